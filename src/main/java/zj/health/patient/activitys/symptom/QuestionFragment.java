/*
 * Renders a single question as a list of checkable options under a title made from the question's
 * number, the total count and the question text. newInstance packs the Serializable question and
 * the total into arguments, and onCreate unpacks them. onCreateView formats the title, and
 * onActivityCreated wraps question.options in a ListItemCheckAdapter. The question must be read in
 * onCreate before the view or the adapter can use it.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import zj.health.patient.R;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.model.ListItemQuestion;

/**
 * One question with its number and its options; a tapped option flips its check.
 */
public class QuestionFragment extends ListFragment {

	private ListItemQuestion question;
	private int total;
	private ListItemCheckAdapter adapter;

	public static QuestionFragment newInstance(ListItemQuestion model, int total) {
		QuestionFragment fragment = new QuestionFragment();
		Bundle args = new Bundle();
		args.putSerializable("question", model);
		args.putInt("total", total);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		question = (ListItemQuestion) getArguments().getSerializable("question");
		total = getArguments().getInt("total");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.symptom_question_fragment, container, false);
		((TextView) view.findViewById(R.id.question_title)).setText(
				getString(R.string.symptom_question_format, question.number, total, question.title));
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new ListItemCheckAdapter(getActivity(), question.options);
		setListAdapter(adapter);
	}

	/**
	 * adapter is set in onActivityCreated. Rows exist only after that, so adapter is never null
	 * when a row is tapped.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		adapter.toggleCheck(position, v);
	}
}
