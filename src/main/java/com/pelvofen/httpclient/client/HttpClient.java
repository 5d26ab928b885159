/*
 * Reads the server address from a raw properties resource and the app's version name once, when
 * the client is built. post then sends each request as one URL-encoded form field and returns the
 * whole answer body as UTF-8 text.
 */
package com.pelvofen.httpclient.client;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * Posts the requestData form field to the address set as url in res/raw/lanrelor_config.
 */
public class HttpClient {

	/**
	 * Taken from the url key of the resource, and null if the resource lacks that key.
	 */
	private final String url;
	private String clientId;

	public HttpClient(Context context) {
		Properties props = new Properties();
		try {
			// The raw resource is looked up by name at run time, without the .properties
			// extension, instead of through a generated R id.
			int id = context.getResources().getIdentifier("lanrelor_config", "raw",
					context.getPackageName());
			props.load(context.getResources().openRawResource(id));
		} catch (IOException e) {
			throw new IllegalStateException("lanrelor_config.properties can't be read", e);
		}
		url = props.getProperty("url");
		try {
			// This is the versionName of this package, and an empty string is used if the package
			// manager can't find the package.
			clientId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			clientId = "";
		}
	}

	/**
	 * The client's version name, sent with every request.
	 */
	public final String getClientId() {
		return clientId;
	}

	/**
	 * Blocks until the answer is read: call it off the main thread.
	 */
	public final String post(String requestData) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// A connect waits up to 10 s and each read up to 20 s, and a timeout reaches the
			// caller as an IOException.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(20000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			// The JSON text is the value of the single form field requestData, and encoding stops
			// characters such as & and = from splitting it. For example, {"a":1} is sent as
			// requestData=%7B%22a%22%3A1%7D.
			out.write(("requestData=" + URLEncoder.encode(requestData, "UTF-8")).getBytes("UTF-8"));
			out.close();
			// HttpURLConnection throws an IOException here for a status of 400 or more, so only
			// accepted answers are read.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			// The bytes are decoded only after all of them are collected, so a multi-byte UTF-8
			// character split across two reads stays intact.
			return answer.toString("UTF-8");
		} finally {
			// This runs after a return and after any exception.
			connection.disconnect();
		}
	}
}
