/*
 * Keeps user settings as string properties in a file named config inside the app's private config
 * directory. One instance is created on first use with the application context, and each
 * getInstance call also loads the user name and real name from the file while they are still null.
 * Every read loads the whole file again, and every write loads it, sets one key and rewrites the
 * file. Secure values are encrypted and decrypted with the current user name as key, so they
 * depend on the user name being set.
 */
package zj.health.patient;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import zj.health.patient.uitls.AesUtils;

public final class AppConfig {
	private Context context;
	private static AppConfig instance;
	private String userName;
	private String realName;

	private AppConfig(Context context) {
		this.context = context;
	}

	public static AppConfig getInstance(Context c) {
		if (c == null) {
			throw new NullPointerException("AppConfig#Context con't null");
		}
		Context appContext = c.getApplicationContext();
		if (instance == null) {
			instance = new AppConfig(appContext);
		}
		instance.loadUserName();
		if (instance.realName == null) {
			instance.realName = instance.getValue("real_name");
		}
		return instance;
	}

	private void loadUserName() {
		if (userName == null) {
			userName = getValue("user_name");
		}
	}

	public final void setUserName(String name) {
		userName = name;
		saveProperty("user_name", name);
	}

	public final String getUserName() {
		loadUserName();
		return userName;
	}


	/**
	 * 如果没有键值也直接返回NULL
	 */
	public final String getSecureValue(String key) {
		String result = null;
		String value = getValue(key);
		if (!TextUtils.isEmpty(value)) {
			try {
				// Uses the userName field as it stands; an encoding failure is logged and null is
				// returned.
				result = AesUtils.decrypt(userName, value);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 如果值为空，默认设置空否则加密
	 */
	public final AppConfig putSecureValue(String key, String value) {
		if (TextUtils.isEmpty(value)) {
			// Empty or null values are stored as an empty string and are not encrypted.
			saveProperty(key, "");
		} else {
			if ("identify_no".equals(key) || !TextUtils.isEmpty(value)) {
				value = AesUtils.encrypt(userName, value);
				saveProperty(key, value);
			}
		}
		return this;
	}

	public final String getValue(String key) {
		Properties props = loadProperties();
		if (props != null) {
			key = props.getProperty(key);
		} else {
			key = null;
		}
		return key;
	}

	private Properties loadProperties() {
		FileInputStream fis = null;
		Properties props = new Properties();
		try {
			File dirConf = context.getDir("config", Context.MODE_PRIVATE);
			// A missing or unreadable file leaves props empty, so getValue returns null for every
			// key.
			fis = new FileInputStream(dirConf.getPath() + File.separator + "config");
			props.load(fis);
		} catch (Exception e) {
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return props;
	}

	public final void saveProperty(String key, String value) {
		FileOutputStream fos = null;
		Properties props = loadProperties();
		props.setProperty(key, value);
		try {
			File dirConf = context.getDir("config", Context.MODE_PRIVATE);
			File conf = new File(dirConf, "config");
			fos = new FileOutputStream(conf);
			props.store(fos, null);
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}
}
