package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * Told of every failed request with the server's return code.
 */
public interface RequestFail {

	/**
	 * vars is empty when a caller passes no extra strings.
	 */
	void onRequestFail(boolean isCache, Activity activity, int responseCode, String... vars);
}
