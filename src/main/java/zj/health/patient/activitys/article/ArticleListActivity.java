/*
 * Hosts ArticleListFragment for one article category and titles the header with the category name.
 * On first start classId and className come from the "class_id" and "class_name" extras, with
 * classId 0 if that extra is absent. After recreation they come from saved state instead. Each
 * time onCreate runs, a fragment built for classId replaces the content.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

	int classId;
	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_content2);

		if (savedInstanceState == null) {
			classId = getIntent().getIntExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fragment_content,
						ArticleListFragment.newInstance(classId)).commit();

		HeaderView header = new HeaderView(this);
		header.setTitle(className);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
