package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.R;

/**
 * A list that loads its first page when it is created and the next page when the user scrolls to
 * its end. The task delivers each page to onLoadFinish; the empty view shows the loading text
 * while a page loads and the empty text when nothing came.
 */
public abstract class PagedItemFragment extends ListFragment implements OnLoadingDialogListener,
		AbsListView.OnScrollListener {

	protected List items;
	private BaseAdapter adapter;
	private ListPagerRequestListener requestListener;
	private TextView emptyView;
	private int emptyTextId = R.string.load_empty;
	private int loadingTextId = R.string.list_loading;
	/**
	 * True between showLoading and hideLoading. While it is set, scroll paging is blocked and
	 * items are not clickable.
	 */
	private boolean loading;
	/** Set by refresh: the next page delivered replaces the items. */
	private boolean replaceItems;

	protected abstract List createItemList();

	protected abstract BaseAdapter createAdapter(List items);

	protected abstract ListPagerRequestListener createRequestListener();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Looked up before the first request so that showLoading can set its text; showText
		// ignores a null view.
		emptyView = (TextView) getView().findViewById(android.R.id.empty);
		items = createItemList();
		// The adapter wraps this list, so pages are added to it in place and the list is never
		// replaced.
		adapter = createAdapter(items);
		setListAdapter(adapter);
		getListView().setOnScrollListener(this);
		// Created only after the list and adapter exist, because the results it delivers go to
		// onLoadFinish.
		requestListener = createRequestListener();
		requestListener.request();
	}

	public int getLayoutId() {
		return R.layout.fragment_paged_list;
	}

	public final ListPagerRequestListener getRequestListener() {
		return requestListener;
	}

	/**
	 * Loads the first page again; it replaces the items shown.
	 */
	public void refresh() {
		replaceItems = true;
		requestListener.request();
	}

	public void onLoadFinish(List list) {
		if (replaceItems) {
			// Cleared only when the new page arrives, so the old rows stay visible while the
			// refresh loads.
			items.clear();
			replaceItems = false;
		}
		items.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showLoading() {
		loading = true;
		showText(getLoadingTextId());
	}

	@Override
	public void hideLoading(Message msg) {
		loading = false;
		showText(getEmptyTextId());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Asks for the next page once the last row is visible and at least one row exists. The
		// loading flag keeps repeated scroll events from requesting the same page twice.
		if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& requestListener != null && requestListener.hasMore()) {
			requestListener.requestNext();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	protected final boolean isItemClickable() {
		return !loading;
	}

	public final boolean isListVisible() {
		// False until onActivityCreated has created the adapter.
		return adapter != null && !adapter.isEmpty();
	}

	public final void setEmptyText(int resId) {
		emptyTextId = resId;
		if (!loading) {
			showText(getEmptyTextId());
		}
	}

	public final void setLoadingTextId(int resId) {
		loadingTextId = resId;
		if (loading) {
			showText(getLoadingTextId());
		}
	}

	public int getEmptyTextId() {
		return emptyTextId;
	}

	public int getLoadingTextId() {
		return loadingTextId;
	}

	private void showText(int resId) {
		if (emptyView != null) {
			emptyView.setText(resId);
		}
	}
}
