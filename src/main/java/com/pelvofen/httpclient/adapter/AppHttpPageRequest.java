package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;

import org.json.JSONObject;

/**
 * A paged call: keeps the page number and the server's total, and sends page_no and page_size
 * with the other parameters.
 */
public class AppHttpPageRequest extends AppHttpRequest {

	static final int PAGE_SIZE = 10;

	/** The last page asked for; 0 before the first. */
	private int pageNo;
	private int total = -1;

	public AppHttpPageRequest(Activity activity, RequestCallback callback) {
		super(activity, callback);
	}

	/**
	 * Sends the first page again.
	 */
	public final void reload() {
		// request() returns early while a call is loading, so the running call is cancelled first.
		cancel();
		pageNo = 0;
		total = -1;
		request();
	}

	/**
	 * Sends the next page; the first call sends page 1.
	 */
	public final void request() {
		if (isLoading()) {
			return;
		}
		JSONObject sent;
		try {
			// Copying params keeps page_no and page_size out of the shared params object.
			sent = new JSONObject(params.toString());
			sent.put("page_no", pageNo + 1);
			sent.put("page_size", PAGE_SIZE);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		send(sent);
	}

	@Override
	public final void execute() {
		request();
	}

	public final boolean hasNextPage() {
		// A total of -1 before any answer keeps this true. With total 25: after page 2, 20 < 25
		// allows page 3; after page 3, 30 < 25 ends paging.
		return total < 0 || pageNo * PAGE_SIZE < total;
	}

	@Override
	protected final void onAnswer(JSONObject returnParams) {
		pageNo = returnParams.optInt("page_no", pageNo + 1);
		// A missing total becomes 0, which ends paging.
		total = returnParams.optInt("total", 0);
	}
}
