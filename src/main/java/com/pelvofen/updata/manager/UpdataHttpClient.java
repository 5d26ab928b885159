package com.pelvofen.updata.manager;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

/**
 * Sends the update request built by Updataconfig and returns the answer's text.
 */
final class UpdataHttpClient {

	// one request at a time: the config's client holds one connection
	static synchronized String requestUpdateInfo(Updataconfig config)
			throws UpdataHttpException {
		HttpPost post = new HttpPost(config.getUrl());
		// The extra header is optional.
		Header header = config.getHeader();
		if (header != null) {
			post.addHeader(header);
		}
		post.setEntity(config.buildRequestEntity());
		try {
			HttpResponse response = config.getHttpClient().execute(post);
			int status = response.getStatusLine().getStatusCode();
			if (status != HttpStatus.SC_OK) {
				// Reads the rejected body to the end so the client's one connection is released
				// for the next call.
				EntityUtils.consume(response.getEntity());
				throw new UpdataHttpException("http status " + status);
			}
			// UTF-8 applies only when the answer declares no charset.
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (IOException e) {
			// Connection errors reach the caller as UpdataHttpException.
			throw new UpdataHttpException(e);
		}
	}

}
