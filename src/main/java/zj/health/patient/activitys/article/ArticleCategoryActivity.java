/*
 * Shows a list of article categories and opens the article list for the tapped one. onCreate binds
 * listView, attaches a ListIemCategoryAdapter and registers the activity as its click listener. It
 * then fills the adapter with items that ArrayResLoadUitls builds from three array resources.
 * onItemClick reads the tapped row's model back from the same adapter and passes its id and name
 * on to ArticleListActivity.
 */
package zj.health.patient.activitys.article;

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
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class ArticleCategoryActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	ListView listView;

	private ListIemCategoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_class);
		// Must come after setContentView, since it looks listView up in the inflated layout and
		// throws if it is missing. listView is used right below, so it cannot run later.
		Views.inject(this);

		HeaderView header = new HeaderView(this);
		header.setLeftSmallIcon().setTitleRes(R.string.article_category);

		adapter = new ListIemCategoryAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		ArrayList<ListItemIcoCategoryModel> items = ArrayResLoadUitls
				.loadCategoryItems(getApplicationContext(), R.array.article_class_name0,
						R.array.article_class_name1, R.array.article_class_id);
		// The adapter is handed the list and then the list is cleared, so this only keeps the rows
		// on screen if setItems copies the elements rather than keeping this list.
		adapter.setItems(items);
		items.clear();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, ArticleListActivity.class);
		ListItemIcoCategoryModel model = (ListItemIcoCategoryModel) adapter
				.getItem(position);
		// ArticleListActivity reads both extras back under these same keys.
		intent.putExtra("class_id", model.id);
		intent.putExtra("class_name", model.name);
		startActivity(intent);
	}

}
