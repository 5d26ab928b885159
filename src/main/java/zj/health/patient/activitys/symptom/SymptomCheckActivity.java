/*
 * Ties a BodyPhotoFragment to a symptom list through the event bus. A BodyEvent sets the part
 * label and starts a SymptomListTask for that part and the current sex, and its results replace
 * the adapter's items in onLoadFinish. A ListItemPossibleSymptomModel posted on the bus removes
 * the matching row. Tapping a row opens QuestionListActivity with the symptom's id, name and sex.
 * Bus events reach this activity only between onResume and onPause.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.symptom.task.SymptomListTask;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The body picker; a tapped body part lists its symptoms for the sex shown, a symptom opens its
 * questions and a row's delete button drops it from the list.
 */
public class SymptomCheckActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {

	private BodyPhotoFragment bodyFragment;
	private TextView partText;
	private ListItemSymptomAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.symptom_check_layout);
		new HeaderView(this).setTitleRes(R.string.home_symptom_check);

		partText = (TextView) findViewById(R.id.symptom_part);
		ListView listView = (ListView) findViewById(R.id.symptom_list);
		adapter = new ListItemSymptomAdapter(this, new ArrayList());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// Only a fresh start adds the body fragment. After recreation the fragment manager has
		// already restored it, so it is looked up by container id instead of being added a second
		// time.
		if (savedInstanceState == null) {
			bodyFragment = BodyPhotoFragment.newInstance();
			getSupportFragmentManager().beginTransaction().replace(R.id.body_content, bodyFragment).commit();
		} else {
			bodyFragment = (BodyPhotoFragment) getSupportFragmentManager().findFragmentById(R.id.body_content);
		}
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

	/**
	 * "1" while the male figure is shown, else "2".
	 */
	private String getSex() {
		// Reads the body fragment's radio button directly, so bodyFragment and its sexRadio must
		// exist before any symptom load or row tap.
		return bodyFragment.sexRadio.isChecked() ? "1" : "2";
	}

	@Subscribe
	public void onBody(BodyEvent event) {
		partText.setText(getString(R.string.symptom_part_format, event.name));
		new SymptomListTask(this, this).setBodyAndSex(event.id, getSex()).request();
	}

	public final void onLoadFinish(ArrayList list) {
		// Clearing first makes each body part's results replace the previous list instead of
		// appending to it.
		adapter.items.clear();
		adapter.addItems(list);
	}

	@Subscribe
	public void onDelete(ListItemPossibleSymptomModel symptom) {
		// Removes the first item equal to the posted model. items is changed directly, so the
		// adapter must be told to redraw.
		adapter.items.remove(symptom);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItemPossibleSymptomModel symptom = (ListItemPossibleSymptomModel) adapter.getItem(position);
		Intent intent = new Intent(this, QuestionListActivity.class);
		intent.putExtra("symptom_id", symptom.id);
		intent.putExtra("symptom_name", symptom.name);
		intent.putExtra("sex", getSex());
		startActivity(intent);
	}
}
