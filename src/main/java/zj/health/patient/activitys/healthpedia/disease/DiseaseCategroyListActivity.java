package zj.health.patient.activitys.healthpedia.disease;

import android.support.v4.app.Fragment;

import com.squareup.otto.Subscribe;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.EncyclopediaActivity;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * Disease categories; a category opens its diseases by letter, a disease its detail. The header
 * shows the name of what was opened last.
 */
public class DiseaseCategroyListActivity extends EncyclopediaActivity {

	@Override
	protected int getTitleId() {
		return R.string.healthpedia_disease;
	}

	@Override
	protected Fragment createList(long classId) {
		// Class id 0 shows the categories; any other id shows that category's diseases.
		return classId == 0 ? new DiseaseCategoryFragment() : DiseaseListFragment.newInstance(classId);
	}

	@Override
	protected int getDetailType() {
		return 1;
	}

	/**
	 * Routed by the posted type, not by back stack depth. Category rows post ListItemDepartModel
	 * and disease rows post ListItemDiseaseModel, which keeps the two subscribers apart.
	 */
	@Subscribe
	public void onCategory(ListItemDepartModel category) {
		openList(category.id, category.name);
	}

	@Subscribe
	public void onDisease(ListItemDiseaseModel disease) {
		openDetail(disease.id, disease.name);
	}
}
