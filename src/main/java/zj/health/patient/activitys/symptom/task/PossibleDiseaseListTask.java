/*
 * Sends one api.check.disease.list request carrying the symptom and option id strings, and
 * delivers the parsed ListItemPossibleSymptomModel list to the fragment's onLoadFinish. It uses a
 * plain AppHttpRequest rather than a paged one, and request() executes it once. The start page and
 * page size are fixed values.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the diseases that fit the chosen symptoms and answer options, most likely first, into
 * PossiableDiseaseFragment.
 */
public class PossibleDiseaseListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private final AppHttpRequest request;

	public PossibleDiseaseListTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.check.disease.list");
	}

	/**
	 * Both are comma separated ids.
	 */
	public final PossibleDiseaseListTask setIdLists(String symptomIdList, String questionOptionIdList) {
		// Each string is sent exactly as given, for example "12,7".
		request.addParam("symptom_id_list", symptomIdList);
		request.addParam("question_option_id_list", questionOptionIdList);
		return this;
	}

	@Override
	public final Object parse(JSONObject json) {
		return ParseUtil.parseList(new ArrayList<ListItemPossibleSymptomModel>(), json.optJSONArray("list"),
				ListItemPossibleSymptomModel.class);
	}

	/**
	 * The listener must be a PossiableDiseaseFragment, otherwise this cast fails.
	 */
	@Override
	public final void onResult(Object list) {
		((PossiableDiseaseFragment) getListener()).onLoadFinish((ArrayList) list);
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
