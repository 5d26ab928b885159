/*
 * Hosts PossiableDiseaseFragment for a set of symptoms and question answers. On a fresh start the
 * two id lists come from the intent extras symptom_id_list and question_option_id_list; on
 * recreation Bundles restores state instead. In both cases a new fragment built from the fields
 * replaces the content container.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

	String symptomIdList;
	String questionOptionIdList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.symptom_disease_layout);
		Views.inject(this);

		new HeaderView(this).setTitleRes(R.string.symptom_possible_disease)
				.setTargetActivity(SymptomCheckActivity.class);

		if (savedInstanceState == null) {
			symptomIdList = getIntent().getStringExtra("symptom_id_list");
			questionOptionIdList = getIntent().getStringExtra("question_option_id_list");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// The replace runs on every onCreate, so a recreated screen gets a fresh fragment rather
		// than keeping the restored one.
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.replace(R.id.content_fragment,
				PossiableDiseaseFragment.newInstance(symptomIdList, questionOptionIdList));
		trans.commit();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
