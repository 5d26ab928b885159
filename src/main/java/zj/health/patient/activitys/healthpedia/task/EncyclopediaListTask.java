package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the whole list of one encyclopedia kind (type 1 disease, 2 medicine, 3 first aid, 5 lab
 * test) into a PagedItemFragment: its categories while classId is 0, else the entries of that
 * category. The rows are parsed into itemClass.
 */
public class EncyclopediaListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private final AppHttpRequest request;
	/**
	 * Set by setClass and needed by parse, so setClass must run before request().
	 */
	private Class itemClass;

	public EncyclopediaListTask(Activity activity, PagedItemFragment fragment) {
		super(activity, fragment);
		request = new AppHttpRequest(activity, this);
	}

	public final EncyclopediaListTask setClass(int type, long classId, Class itemClass) {
		this.itemClass = itemClass;
		// Class id 0 picks the category list API and sends no class_id. For example, type 2 with
		// class 7 sends type=2 and class_id=7 to api.encyclopedia.list.
		request.setApiName(classId == 0 ? "api.encyclopedia.category.list" : "api.encyclopedia.list");
		request.addParam("type", type);
		if (classId != 0) {
			request.addParam("class_id", classId);
		}
		return this;
	}

	@Override
	public final Object parse(JSONObject json) {
		// If the reply has no "list", optJSONArray returns null.
		return ParseUtil.parseList(new ArrayList(), json.optJSONArray("list"), itemClass);
	}

	@Override
	public final void onResult(Object list) {
		((PagedItemFragment) getListener()).onLoadFinish((ArrayList) list);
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
	public final void request() {
		request.execute();
	}
}
