package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.task.EncyclopediaListTask;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The categories (class id 0) of one encyclopedia kind or the entries of one category; a click
 * posts the subclass's event for the row.
 */
public abstract class EncyclopediaListFragment extends PagedItemFragment {

	private long classId;

	/**
	 * The class id is the only argument. onCreate reads it, so subclasses must be created through
	 * this.
	 */
	protected static <T extends EncyclopediaListFragment> T withClass(T fragment, long classId) {
		Bundle args = new Bundle();
		args.putLong("class_id", classId);
		fragment.setArguments(args);
		return fragment;
	}

	/** The encyclopedia kind (see EncyclopediaListTask). */
	protected abstract int getType();

	/** The bus event a click on the row posts. */
	protected abstract Object createEvent(ListItemDepartModel model);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the arguments hold no "class_id", getLong gives 0 and the categories load.
		classId = getArguments().getLong("class_id");
	}

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemDepartModel>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new EncyclopediaListTask(getActivity(), this).setClass(getType(), classId, ListItemDepartModel.class);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		// Clicks are dropped while isItemClickable() is false.
		if (isItemClickable()) {
			ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
			BusProvider.getInstance().post(createEvent(model));
		}
	}
}
