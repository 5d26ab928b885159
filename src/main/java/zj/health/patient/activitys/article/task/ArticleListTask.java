/*
 * Fetches pages of articles from the "api.article.else.list" API through one AppHttpPageRequest
 * and hands each parsed page to the listener, which must be an ArticleListFragment. request maps
 * to the page request's reload, requestNext maps to its request, and hasMore reports its
 * hasNextPage. setClassId adds class_id to that same shared request, so it has to be called before
 * requesting.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ArticleListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	public ArticleListTask(Activity activity, Object listener) {
		super(activity, listener);
		// Passing this as the callback routes the page request's responses back into parse and
		// onResult here.
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.article.else.list");
	}

	public final ArticleListTask setClassId(int value) {
		pageRequest.addParam("class_id", Integer.valueOf(value));
		return this;
	}

	@Override
	public final int getStartPage() {
		return 0;
	}

	@Override
	public final int getPageSize() {
		return -1;
	}

	@Override
	public final void requestNext() {
		pageRequest.request();
	}

	@Override
	public final Object parse(JSONObject jsonObject) {
		// optJSONArray returns null rather than throwing when "list" is absent or is not an array,
		// and that value goes straight to ParseUtil.parseList.
		JSONArray arr = jsonObject.optJSONArray("list");
		ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(list, arr, ListItemActicleModel.class);
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onResult(Object result) {
		// The cast holds because parse always returns an ArrayList; the listener must be
		// an ArticleListFragment or this throws ClassCastException.
		ArrayList<ListItemActicleModel> list = (ArrayList<ListItemActicleModel>) result;
		((ArticleListFragment) getListener()).onLoadFinish(list);
	}

	@Override
	public final void request() {
		pageRequest.reload();
	}

	@Override
	public final boolean hasMore() {
		return pageRequest.hasNextPage();
	}
}
