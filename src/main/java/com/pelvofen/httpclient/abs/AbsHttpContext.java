package com.pelvofen.httpclient.abs;

import android.app.Application;

import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.client.HttpClient;

/**
 * The Application that requests reach for the client, the session token and the fail handler.
 */
public abstract class AbsHttpContext extends Application {

	/**
	 * Declared abstract, so each app supplies its own client, token and fail handler.
	 */
	public abstract HttpClient getHttpClient();

	public abstract String getToken();

	public abstract RequestFail getRequestFail();
}
