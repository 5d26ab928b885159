/*
 * Holds the update-check settings read from the raw resource lanrelor_config and builds the HTTP
 * request body for the update query. When the single instance is built, the constructor reads the
 * application info and the properties, fills in defaults, and rejects a configuration that lacks
 * the required keys. getInstance keeps that instance. buildRequestEntity and getHeader then shape
 * the request in one of two layouts, chosen by http_version: "2" by default, or "3".
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.util.Log;

import com.pelvofen.utils.AndroidUpdataUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Updataconfig {

	public static final boolean debug = UpdataConstants.DEBUG;

	private static Updataconfig instance;

	private DefaultHttpClient httpClient;
	private String storeDir;
	private String url;
	private String clientVersion;
	private String appKey;
	private String appId;
	private String apiName;
	private int appIcon;
	private String appName;
	private String httpVersion;

	/**
	 * Compared against the http_version property to pick the request layout in getHeader and
	 * buildRequestEntity.
	 */
	private final String versionTwoCode = "2";
	private final String versionThreeCode = "3";

	private String deviceId;

	private String appKeyParam = null;
	private String appIdParam = null;
	private String appVersionParam = null;
	private String appChannel = null;
	private String appTypeParam = null;
	private String appExpandParam = null;

	private String appTypeType = null;

	private String appType = null;
	private String appExpand;

	public interface UpdateRequestInterceptListener {

		public void onIntercept();
	}

	private UpdateRequestInterceptListener interceptListener;

	/**
	 * 第一次使用时传入context
	 */
	private Updataconfig(Context context) {
		try {
			// If loadAppInfo throws, the property reads below are skipped and url and apiName stay
			// null, so the check after the catch throws.
			loadAppInfo(context);

			Properties props = loadProperties(context);

			storeDir = props.getProperty("store_dir");
			url = props.getProperty("url");
			appKey = props.getProperty("app_key");
			appId = props.getProperty("app_id");
			apiName = props.getProperty("api_name");

			// Unset keys take these defaults. A file with only url, api_name and app_id therefore
			// gives a layout "2" request whose parameter names are app_id, app_key and
			// client_version.
			httpVersion = props.getProperty("http_version", versionTwoCode);
			appIdParam = props.getProperty("appid_request", "app_id");
			appKeyParam = props.getProperty("appkey_request", "app_key");
			appVersionParam = props.getProperty("appversion_request",
					"client_version");
			appChannel = props.getProperty("app_channel", "1");

			appExpand = props.getProperty("app_expand");
			appExpandParam = props.getProperty("appexpand_request", "expand");

			appType = props.getProperty("app_type", "1");
			appTypeParam = props.getProperty("apptype_request", "type");

			appTypeType = props.getProperty("app_type_type", "String");

			deviceId = AndroidUpdataUtil.getDeviceId(context);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		// url and api_name are always required, and app_id is required only for layout "2". The
		// exception propagates out of getInstance, which leaves instance null.
		if (apiName == null || url == null
				|| (appId == null && versionTwoCode.equals(httpVersion))) {
			throw new NullPointerException(
					"update init params null point exption,"
							+ "you need set it in lanrelor_config.properties");
		}
		httpClient = new DefaultHttpClient();
	}

	/**
	 * 从context中获取应用信息
	 * 
	 * @throws NameNotFoundException
	 */
	public final void loadAppInfo(Context context) throws NameNotFoundException {
		String appPackageName = context.getPackageName();

		PackageManager pm = context.getPackageManager();
		Properties props = loadProperties(context);

		ApplicationInfo appInfo;
		appInfo = pm.getApplicationInfo(appPackageName,
				PackageManager.GET_META_DATA);

		this.appIcon = appInfo.icon;
		this.appName = appInfo.loadLabel(pm).toString();
		// An app_name property, when present, overrides the label from the package manager.
		this.appName = props.getProperty("app_name", appName);

	}

	/**
	 * 获取配置文件中的信息
	 */
	private static Properties loadProperties(Context context) {
		Properties props = new Properties();
		try {
			// Looks up the file by name at runtime as a raw resource in the app's own package. An
			// IOException while reading leaves the Properties empty or partly filled.
			int id = context.getResources().getIdentifier(
					"lanrelor_config",
					"raw",
					context.getPackageName());

			InputStream in = context.getResources().openRawResource(id);
			props.load(in);
			in.close();
		} catch (IOException e) {
			if (debug)
				Log.e("Updataconfig",
						"Could not find the properties file. "
								+ "#file name#" + "lanrelor_config");
		}
		return props;
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance.
	 */
	public static Updataconfig getInstance(Context context) {
		if (instance == null) {
			instance = new Updataconfig(context);
		}
		return instance;
	}

	public final String getAppName() {
		return appName;
	}

	public final void setAppName(String appName) {
		this.appName = appName;
	}

	public final int getAppIcon() {
		return appIcon;
	}

	public final void setAppIcon(int appIcon) {
		this.appIcon = appIcon;
	}

	public final String getStoreDir() {
		return storeDir;
	}

	public final String getUrl() {
		return url;
	}

	public final void setClientVersion(String version) {
		this.clientVersion = version;
	}

	public final DefaultHttpClient getHttpClient() {
		return httpClient;
	}

	public final Header getHeader() {
		// Only layout "3" sends the app key, as header "K"; other layouts return null.
		if (versionThreeCode.equals(httpVersion)) {
			return new BasicHeader("K", appKey);
		} else {
			return null;
		}
	}

	public final HttpEntity buildRequestEntity() {

		JSONObject jsonData = new JSONObject();
		try {
			// build jsonObject in json
			if (versionTwoCode.equals(this.httpVersion)) {

				// build sub jsonObject
				JSONObject subObject = new JSONObject();
				// Layout "2" puts the top-level keys under the configured parameter names and
				// nests type, expand and version_num under "params".
				jsonData.put(appKeyParam, appKey);
				jsonData.put(appIdParam, appId);
				jsonData.put("api_name", apiName);
				jsonData.put("api_Channel", appChannel);
				jsonData.put(appVersionParam, clientVersion);

				// When app_type_type is "int", app_type is parsed, so the default "1" goes out as
				// the number 1 rather than the string "1".
				if ("int".equals(appTypeType)) {
					subObject.put(appTypeParam, Integer.parseInt(appType));
				} else {
					subObject.put(appTypeParam, appType);
				}
				subObject.put(appExpandParam, appExpand);

				subObject.put("version_num", clientVersion);

				// The intercept listener runs after the sub-object is filled and before it is put
				// into jsonData.
				if (interceptListener != null) {
					interceptListener.onIntercept();
				}

				// put sub jsonObject.
				jsonData.put("params", subObject);
			} else if (versionThreeCode.equals(this.httpVersion)) {

				// Layout "3" uses short keys, sends app_type as a number and includes the device
				// ID.
				jsonData.put("TX", apiName);
				jsonData.put("T", appChannel);
				jsonData.put("V", clientVersion);
				jsonData.put("D", deviceId);
				jsonData.put("id", Integer.parseInt(appType));

				jsonData.put("version_num", clientVersion);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// In either layout the whole JSON goes as one form field, requestData, URL-encoded as
		// UTF-8. Any other http_version sends "{}".
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("requestData", jsonData.toString()));

		try {
			return new UrlEncodedFormEntity(params, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// null is returned if UTF-8 is not supported.
			return null;
		}
	}

}
