/*
 * Shows a paged list of possible diseases for a string of symptom ids and a string of
 * answer-option ids. newInstance stores both id strings as fragment arguments, and onCreate copies
 * them into fields. createRequestListener passes those fields to a PossibleDiseaseListTask. The
 * fields are set only in onCreate, so a listener created earlier would send null ids. Rows are
 * drawn by ListItemPossibleSymptomAdapter over the ArrayList from createItemList.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleDiseaseListTask;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases the server finds for the chosen symptoms and answer options, most likely first.
 */
public class PossiableDiseaseFragment extends PagedItemFragment {

	String symptomIdList;
	String questionOptionIdList;

	public static PossiableDiseaseFragment newInstance(String symptomIdList, String questionOptionIdList) {
		PossiableDiseaseFragment fragment = new PossiableDiseaseFragment();
		Bundle args = new Bundle();
		args.putString("symptom_id_list", symptomIdList);
		args.putString("question_option_id_list", questionOptionIdList);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fragment arguments survive recreation, so reading them here restores both id strings
		// without separate saved state.
		symptomIdList = getArguments().getString("symptom_id_list");
		questionOptionIdList = getArguments().getString("question_option_id_list");
	}

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemPossibleSymptomModel>();
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		return new ListItemPossibleSymptomAdapter(getActivity(), items);
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new PossibleDiseaseListTask(getActivity(), this).setIdLists(symptomIdList, questionOptionIdList);
	}
}
