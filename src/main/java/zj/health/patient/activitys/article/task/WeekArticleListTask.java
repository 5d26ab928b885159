/*
 * Follows the same paging flow as ArticleListTask but calls "api.article.list". A shared
 * AppHttpPageRequest carries the class_id parameter, parse turns the response's "list" array into
 * ListItemActicleModel objects, and onResult passes them to the listener cast to
 * ArticleListFragment. request maps to reload, requestNext maps to request, and hasMore reports
 * hasNextPage.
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

public class WeekArticleListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	public WeekArticleListTask(Activity activity, Object listener) {
		super(activity, listener);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.article.list");
	}

	/**
	 * Adds to the page request's parameters, so call it before request. It returns this for
	 * chaining, as in new WeekArticleListTask(a, f).setClassId(id).request().
	 */
	public final WeekArticleListTask setClassId(int value) {
		pageRequest.addParam("class_id", Integer.valueOf(value));
		return this;
	}

	@Override
	public final int getStartPage() {
		return 0;
	}

	@Override
	public final int getPageSize() {
		return 0;
	}

	@Override
	public final void requestNext() {
		pageRequest.request();
	}

	@Override
	public final Object parse(JSONObject jsonObject) {
		JSONArray arr = jsonObject.optJSONArray("list");
		ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(list, arr, ListItemActicleModel.class);
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onResult(Object result) {
		// The unchecked cast matches the ArrayList that parse builds. The listener given to the
		// constructor has to be an ArticleListFragment, or the next cast fails at run time.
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
