package com.pelvofen.httpclient;

import android.os.Message;

import org.json.JSONObject;

/**
 * What a request asks of its caller: loading start and finish, and the parse and delivery of a
 * successful answer's return_params.
 */
public interface RequestCallback {

	void onLoadStart();

	/**
	 * msg.what is 200 on success, else the server's return code (-1 when the server was not
	 * reached); msg.obj holds the message text.
	 */
	void onLoadFinish(Message msg);

	int getRequestType();

	int getRequestCode();

	/**
	 * Runs off the main thread.
	 */
	Object parse(JSONObject json) throws Exception;

	/**
	 * View updates must not be made from parse, which runs off the main thread.
	 */
	void onResult(Object result);
}
