package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsHttpContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * One call of the hospital API: sends {api_name, client_id, session_id, params} in a background
 * thread and answers the callback on the main thread. return_code 0 is parsed and delivered; any
 * other code goes to the context's RequestFail and shows return_msg.
 */
public class AppHttpRequest {

	/**
	 * Unbounded cached pool: every concurrent request gets its own thread.
	 */
	static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	static final Handler MAIN = new Handler(Looper.getMainLooper());

	protected final Activity activity;
	protected final RequestCallback callback;
	protected final JSONObject params = new JSONObject();
	private String apiName;
	private volatile boolean loading;
	/** Answers of requests started before the last cancel() are dropped. */
	private volatile int generation;

	public AppHttpRequest(Activity activity, RequestCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public final void setApiName(String apiName) {
		this.apiName = apiName;
	}

	/**
	 * Sets the parameter, replacing an earlier value under the same key.
	 */
	public final void addParam(String key, Object value) {
		try {
			params.put(key, value);
		} catch (Exception e) {
			throw new IllegalArgumentException(key, e);
		}
	}

	public void execute() {
		send(params);
	}

	public final boolean isLoading() {
		return loading;
	}

	public final void cancel() {
		generation++;
		loading = false;
	}

	/**
	 * Called on the main thread with the return_params of a successful answer, before onResult.
	 */
	protected void onAnswer(JSONObject returnParams) {
	}

	protected final void send(JSONObject sent) {
		// The Application must be an AbsHttpContext, or this cast throws ClassCastException before
		// anything is sent.
		final AbsHttpContext context = (AbsHttpContext) activity.getApplication();
		final JSONObject body = new JSONObject();
		try {
			body.put("api_name", apiName);
			body.put("client_id", context.getHttpClient().getClientId());
			// A missing token is sent as an empty session_id rather than as JSON null.
			body.put("session_id", context.getToken() == null ? "" : context.getToken());
			// Copies the params, so addParam calls made after send() don't change the body already
			// queued.
			body.put("params", new JSONObject(sent.toString()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// Taken before the background work so that a cancel() made meanwhile drops this answer in
		// finish().
		final int sentGeneration = generation;
		loading = true;
		callback.onLoadStart();
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				int code;
				String text;
				Object result = null;
				JSONObject returnParams = null;
				try {
					JSONObject answer = new JSONObject(context.getHttpClient().post(body.toString()));
					// An answer without return_code counts as -1, like a failed connection.
					code = answer.optInt("return_code", -1);
					text = answer.optString("return_msg");
					if (code == 0) {
						returnParams = answer.optJSONObject("return_params");
						if (returnParams == null) {
							returnParams = new JSONObject();
						}
						// parse runs on the pool thread, not the main thread; anything it throws
						// turns into code -1.
						result = callback.parse(returnParams);
					}
				} catch (Exception e) {
					// Network, JSON and parse errors all become -1, which shows the generic
					// connection message.
					code = -1;
					text = e.toString();
				}
				finish(sentGeneration, code, text, returnParams, result);
			}
		});
	}

	private void finish(final int sentGeneration, final int code, final String text,
			final JSONObject returnParams, final Object result) {
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				// Checked on the main thread, so a cancel() also made there reliably drops the
				// answer; onLoadFinish is then never called.
				if (sentGeneration != generation) {
					return;
				}
				loading = false;
				Message msg = Message.obtain();
				msg.obj = text;
				if (code == 0) {
					onAnswer(returnParams);
					callback.onResult(result);
					// Success is reported to listeners as what 200, not the server's 0.
					msg.what = 200;
				} else {
					msg.what = code;
					((AbsHttpContext) activity.getApplication()).getRequestFail()
							.onRequestFail(false, activity, code, text);
					// Skips the toast for a finishing activity.
					if (!activity.isFinishing()) {
						Toast.makeText(activity, code == -1 ? "网络连接失败，请稍后再试" : text,
								Toast.LENGTH_SHORT).show();
					}
				}
				callback.onLoadFinish(msg);
			}
		});
	}
}
