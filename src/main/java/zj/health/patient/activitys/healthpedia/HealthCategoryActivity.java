/*
 * Shows the health encyclopedia's top-level categories. onCreate binds the list, fills its adapter
 * from three array resources loaded by ArrayResLoadUitls, and registers the activity as the item
 * click listener. A click maps the row position to one of six category screens. The order of the
 * array entries must therefore match the switch cases, or a row opens another category's screen.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Views;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	ListView listView;

	private ListIemCategoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_health_category_layout);
		Views.inject(this);

		new HeaderView(this).setLeftSmallIcon().setTitleRes(R.string.healthpedia_title);

		adapter = new ListIemCategoryAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		ArrayList list = ArrayResLoadUitls.loadList(getApplicationContext(),
				R.array.health_cagegory_name, R.array.health_cagegory_title, R.array.health_cagegory_imagedrawble);
		adapter.setItems(list);
		list.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = null;
		// Each position from 0 to 5 opens its own screen, from DiseaseCategroyListActivity at 0 to
		// VaccineActivity at 5. A position past 5 leaves intent null, so that click starts
		// nothing.
		switch (position) {
			case 0:
				intent = new Intent(this, DiseaseCategroyListActivity.class);
				break;
			case 1:
				intent = new Intent(this, MedicineCategroyListActivity.class);
				break;
			case 2:
				intent = new Intent(this, FristAidFristListActivity.class);
				break;
			case 3:
				intent = new Intent(this, AssayCategoryActivity.class);
				break;
			case 4:
				intent = new Intent(this, ToolListActivity.class);
				break;
			case 5:
				intent = new Intent(this, VaccineActivity.class);
				break;

			default:
				break;
		}
		if (intent != null) {
			startActivity(intent);
		}
	}
}
