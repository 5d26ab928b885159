package com.pelvofen.utils;

import android.content.Context;
import android.provider.Settings;

public class AndroidUpdataUtil {

	/**
	 * An id for this device. The IMEI can't be read by apps on current Android versions, so this is
	 * the ANDROID_ID.
	 */
	public static String getDeviceId(Context context) {
		// Changes on factory reset; since Android 8 it also differs per app signing key and user.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
