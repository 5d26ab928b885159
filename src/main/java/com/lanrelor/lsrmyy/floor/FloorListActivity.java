/*
 * Shows the departments of one floor or the results of a search, depending on the "type" extra.
 * Type 0 loads a ListFloorFacultyFragment for the floor id at once. Any other value shows a search
 * box, and the fragment is created only on the first search. Fields come from the launching intent
 * on a fresh start and from Icepick's Bundles after re-creation, and onSaveInstanceState saves
 * them back.
 */
package com.lanrelor.lsrmyy.floor;

import android.os.Bundle;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 科别导诊
 */
public class FloorListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    int type = 0;// 参数类型

    int floorId;

    String keyword;

    private CustomSearchView searchView;

    private ListFloorFacultyFragment facultyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent extras are read only on first creation; after that, the saved bundle restores the
        // fields. The "keywrod" key must match what HospitalViewActivity puts into the intent.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            floorId = getIntent().getIntExtra("id", 0);
            keyword = getIntent().getStringExtra("keywrod");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        if (type == 0) {
            setContentView(R.layout.floor_list_activity);
            facultyFragment = ListFloorFacultyFragment.createForFloor(floorId);
            getSupportFragmentManager().beginTransaction().replace(R.id.floor_fragment, facultyFragment).commit();
        } else {
            setContentView(R.layout.search_list_activity);
            searchView = new CustomSearchView(this);
            searchView.setButtonGone(false)
                    .setText(keyword)
                    .setHint(R.string.search_hint_input).setOnSearchListener(this);
        }
        // Injection runs after setContentView in both branches, because views are looked up in the
        // layout that was just set.
        Views.inject(FloorListActivity.this);
        // In floor mode the header title is the keyword extra, which HospitalViewActivity fills
        // with the tapped area's name.
        if (type == 0) {
            new HeaderView(this).setTitle(keyword);
        } else {
            new HeaderView(this).setTitleRes(R.string.search);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String txt) {
        // In search mode no fragment exists before the first search, so one is created with the
        // text and placed in floor_fragment. Later, the same text is ignored, and a changed text
        // is passed to the existing fragment's search.
        if (facultyFragment == null) {
            keyword = txt;
            facultyFragment = ListFloorFacultyFragment.createForSearch(txt);
            getSupportFragmentManager().beginTransaction().replace(R.id.floor_fragment, facultyFragment).commit();
        } else if (facultyFragment != null && !keyword.equals(txt)) {
            keyword = txt;
            facultyFragment.search(txt);
        }
    }

    @Override
    public final boolean isSearchEnabled() {
        return true;
    }
}
