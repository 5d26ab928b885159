/*
 * Pages a list of department items for either a floor or a keyword search, choosing its request
 * task from the mode in its arguments. The two factories write the "type", "id" and "key"
 * arguments, which onCreate reads on first creation; after re-creation, Icepick's Bundles restores
 * the fields instead. createRequestListener then builds a ListFloorTask or a ListFloorSearchTask,
 * whose results come back through onLoadFinish for the adapter to render.
 */
package com.lanrelor.lsrmyy.floor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.lsrmyy.floor.task.ListFloorSearchTask;
import com.lanrelor.lsrmyy.floor.task.ListFloorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ListFloorFacultyFragment extends PagedItemMultiTypeFragment {

	int mode;// 参数类型

	long floorId;// 导诊ID

	String keyword;// 关键字

	public static ListFloorFacultyFragment createForFloor(long floorId) {
		ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
		Bundle b = new Bundle();
		b.putInt("type", 0);
		b.putLong("id", floorId);
		fragment.setArguments(b);
		return fragment;
	}

	public static ListFloorFacultyFragment createForSearch(String keyword) {
		ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
		Bundle b = new Bundle();
		b.putInt("type", 1);
		b.putString("key", keyword);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Bundle b = getArguments();
			if (b != null) {
				mode = b.getInt("type");
				floorId = b.getLong("id");
				keyword = b.getString("key");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	/**
	 * Valid only on a search-mode fragment, because the cast assumes the current request listener
	 * is a ListFloorSearchTask. It sets the task's keyword parameter, and refresh then reloads the
	 * list.
	 */
	public final void search(String keyword) {
		this.keyword = keyword;
		((ListFloorSearchTask) getRequestListener()).setKeyword(keyword);
		refresh();
	}

	@Override
	protected final List createItemList() {
		return new ArrayList();
	}

	@Override
	protected final MultiTypeFactoryAdapter createAdapter(List list) {
		return new ListItemFloorFacultyAdapter(getActivity(), list);
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		ListPagerRequestListener listener = null;
		switch (mode) {
		case 0:
			listener = new ListFloorTask(getActivity(), this).setFloorId(floorId);
			break;
		case 1:
			listener = new ListFloorSearchTask(getActivity(), this).setKeyword(keyword);
			break;
		// Any mode other than 0 or 1 yields a null listener.
		default:
			break;
		}
		return listener;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
