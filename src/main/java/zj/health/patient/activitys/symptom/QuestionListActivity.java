/*
 * Loads a symptom's questions with QuestionListTask and shows them in a ViewPager. It collects the
 * ids of checked options from CheckEvent messages on the event bus. The symptom id, name and sex
 * arrive as intent extras: the id and sex go to the task, the name to the header. Bus registration
 * lasts only from onResume to onPause, so checks posted while paused are not recorded. The submit
 * button sends the symptom id and the comma-joined option ids to PossibleDiseaseListActivity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestion;

/**
 * The questions of one symptom, a page each; the checked options and the symptom open the
 * possible diseases.
 */
public class QuestionListActivity extends BaseFragmentActivity implements View.OnClickListener {

	long symptomId;
	private QuestionFragmentStateAdapter adapter;
	/**
	 * Keeps insertion order, so the joined id list follows the order in which options were
	 * checked.
	 */
	private final ArrayList<Long> optionIds = new ArrayList<Long>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.symptom_question_layout);
		symptomId = getIntent().getLongExtra("symptom_id", 0);
		new HeaderView(this).setTitle(getIntent().getStringExtra("symptom_name"));

		adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
		((ViewPager) findViewById(R.id.question_pager)).setAdapter(adapter);
		findViewById(R.id.question_submit).setOnClickListener(this);

		new QuestionListTask(this, this).withIdAndSex(symptomId, getIntent().getStringExtra("sex")).request();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	public final void onLoadFinish(ArrayList<ListItemQuestion> questions) {
		adapter.setQuestions(questions);
		adapter.notifyDataSetChanged();
	}

	@Subscribe
	public void onCheck(CheckEvent event) {
		if (event.checked) {
			optionIds.add(event.id);
		} else {
			// Boxing to Long selects remove(Object), which drops the first matching id by value.
			optionIds.remove(Long.valueOf(event.id));
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
		intent.putExtra("symptom_id_list", String.valueOf(symptomId));
		// Example: checking option 12 and then option 7 sends "12,7".
		intent.putExtra("question_option_id_list", TextUtils.join(",", optionIds));
		startActivity(intent);
	}
}
