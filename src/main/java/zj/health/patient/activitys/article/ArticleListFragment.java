/*
 * Paged list of articles for one category, where classId decides which task loads the list, which
 * adapter shows it and which screen a tap opens. classId comes from the "class_id" argument set by
 * newInstance, or from saved state after recreation. Below 10 the list loads through
 * WeekArticleListTask, otherwise through ArticleListTask, and category 3 uses MedicineNewsAdapter
 * instead of ListItemActicleAdapter. The create methods supply PagedItemFragment with the item
 * list, adapter and request listener. A tap starts the matching detail screen and passes the
 * tapped model as "list_item".
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ArticleListFragment extends PagedItemFragment {

	int classId;

	/**
	 * Build the fragment through this method: onCreate reads classId from the "class_id" argument,
	 * and getArguments returns null if no arguments were set.
	 */
	public static ArticleListFragment newInstance(int classId) {
		Bundle args = new Bundle();
		args.putInt("class_id", classId);
		ArticleListFragment fragment = new ArticleListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			classId = getArguments().getInt("class_id");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.load_empty);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.layout_retry;
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// Example: classId 3 or 7 uses WeekArticleListTask, while 10 or 42 uses ArticleListTask.
		if (classId < 10) {
			return new WeekArticleListTask(getActivity(), this)
					.setClassId(classId);
		} else {
			return new ArticleListTask(getActivity(), this).setClassId(classId);
		}
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// isItemClickable gates the tap, so an item opens only when the base fragment allows it.
		if (isItemClickable()) {
			ListItemActicleModel model = (ListItemActicleModel) l
					.getItemAtPosition(position);

			Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
			// 3 is also below 10, so it must be tested first. For example, 3 opens
			// MedinineNewsDetailActivity, 5 opens WeekArticleDetailActivity, and 12 keeps
			// ArticleDetailActivity.
			if (classId ==3) {
				intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
			}else if (classId < 10) {
				intent.setClass(getActivity(), WeekArticleDetailActivity.class);
			}
			intent.putExtra("list_item", model);
			startActivity(intent);
		}

	}

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemActicleModel>();
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		FactoryAdapter adapter;
		switch (classId) {
		case 3:
			adapter = new MedicineNewsAdapter(getActivity(), items);
			break;
		default:
			adapter = new ListItemActicleAdapter(getActivity(), items);
			break;
		}
		return adapter;
	}

}
