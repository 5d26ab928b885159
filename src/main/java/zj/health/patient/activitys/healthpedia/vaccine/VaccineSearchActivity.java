/*
 * Shows vaccine search results for a keyword in a VaccineSearchFragment and lets the user search
 * again from the same screen. The first keyword comes from the intent sent by VaccineActivity.
 * Later searches update the existing fragment and its request task instead of starting a new
 * activity.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

public class VaccineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    String keyword;

    private VaccineSearchFragment fragment;
    private CustomSearchView searchView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_search_content );

        if ( savedInstanceState == null ) {
            keyword = getIntent().getStringExtra( "keyword" );
        } else {
            Bundles.restoreInstanceState( this, savedInstanceState );
        }

        fragment = VaccineSearchFragment.newInstance( keyword );
        getSupportFragmentManager().beginTransaction().replace( R.id.content, fragment ).commit();

        new HeaderView( this ).setTitleRes( R.string.tool_vaccine_list_title );

        searchView = new CustomSearchView( this );
        // The search box starts filled with the current keyword.
        searchView.setText( keyword )
            .setEmptyMessageId( R.string.global_search_hint )
            .setHint( R.string.global_search_hint )
            .setOnSearchListener( this );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        Bundles.saveInstanceState( this, outState );
    }

    @Override
    public final void onSearch( final String keyword ) {
        // Nothing happens when the keyword is unchanged, so repeating a search does not reload.
        // Otherwise the keyword is copied to the activity, the fragment and the task before
        // refresh, because the task was built with the old keyword. The cast holds because the
        // fragment's createRequestListener returns a VaccineSearchListTask.
        if ( fragment != null && !this.keyword.equals( keyword ) ) {
            this.keyword = keyword;
            fragment.setKeyword( keyword );
            final VaccineSearchListTask task = (VaccineSearchListTask) fragment.getRequestListener();
            task.setKeyword( keyword );
            fragment.refresh();
        }
    }

    @Override
    public final boolean isSearchEnabled() {
        return true;
    }
}
