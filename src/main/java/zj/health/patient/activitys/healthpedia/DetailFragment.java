/*
 * newInstance puts id and type into the fragment's arguments, and onCreate reads them back.
 * createRequestListener then builds a DetailTask that sends both as parameters to
 * api.encyclopedia.detail. The answer's sections are flattened into alternating title and content
 * rows, which go to onLoadFinish and are shown by DetailAdapter. The request carries no paging
 * parameters, so the whole entry arrives in one answer.
 */
package zj.health.patient.activitys.healthpedia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * The detail of one encyclopedia entry: each section's title row, then its content row. type is
 * the entry kind: 1 disease, 2 medicine, 3 first aid, 4 vaccine, 5 lab test.
 */
public class DetailFragment extends PagedItemFragment {

	/**
	 * Package-private so that DetailTask can read id and type in its constructor.
	 */
	long id;
	int type;

	public static DetailFragment newInstance(long id, int type) {
		DetailFragment fragment = new DetailFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must be set, so build the fragment through newInstance; a missing key
		// reads as 0.
		id = getArguments().getLong("id");
		type = getArguments().getInt("type");
	}

	@Override
	protected final List createItemList() {
		return new ArrayList();
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		return new DetailAdapter(getActivity(), items);
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new DetailTask(getActivity(), this);
	}

	/**
	 * Loads api.encyclopedia.detail once; the sections come as list[{title, content}].
	 */
	static class DetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
		private final AppHttpRequest request;

		DetailTask(Activity activity, DetailFragment fragment) {
			super(activity, fragment);
			request = new AppHttpRequest(activity, this);
			request.setApiName("api.encyclopedia.detail");
			// The task copies these fields here, so it must be built after onCreate has set them.
			request.addParam("id", fragment.id);
			request.addParam("type", fragment.type);
		}

		@Override
		public final Object parse(JSONObject json) {
			ArrayList<ArrayResLoadUitls.DetailItem> rows = new ArrayList<ArrayResLoadUitls.DetailItem>();
			JSONArray sections = json.optJSONArray("list");
			// A missing list leaves rows empty, and the fragment shows nothing.
			for (int i = 0; sections != null && i < sections.length(); i++) {
				JSONObject section = sections.optJSONObject(i);
				// Two sections give four rows: title 1, content 1, title 2, content 2. A missing
				// field becomes "".
				rows.add(new ArrayResLoadUitls.DetailItem(DetailAdapter.ITEM_TITLE, section.optString("title")));
				rows.add(new ArrayResLoadUitls.DetailItem(DetailAdapter.ITEM_CONTENT, section.optString("content")));
			}
			return rows;
		}

		@Override
		public final void onResult(Object rows) {
			((DetailFragment) getListener()).onLoadFinish((List) rows);
		}

		@Override
		public final int getStartPage() {
			return 0;
		}

		@Override
		public final int getPageSize() {
			// Together with start page 0, this tells the pager that the whole list comes in this
			// one request.
			return -1;
		}

		@Override
		public final void request() {
			request.execute();
		}
	}
}
