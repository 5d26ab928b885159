/*
 * Vaccine home screen with a date picker, a search box, and buttons that open the about page or
 * the vaccine list. A search sends the keyword to VaccineSearchActivity. Both list actions pass
 * the picked year, month and day plus a scope value to VaccineListActivity, which reads them back
 * under the same extra keys.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Views;

import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements CustomSearchView.OnSearchListener {
    WheelDatePicker datePicker;

    private CustomSearchView searchView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activitys_vaccine_act );
        Views.inject( this );

        new HeaderView( this ).setTitleRes( R.string.tool_vaccine ).setRightSmallIcon(
            R.drawable.bt_about );

        // The activity registers itself as the search listener, so onSearch below receives each
        // submitted keyword.
        searchView = new CustomSearchView( this );
        searchView.setEmptyMessageId( R.string.global_search_hint )
            .setOnSearchListener( this )
            .setHint( R.string.global_search_hint );
    }

    @Override
    public final void onSearch( final String keyword ) {
        Intent intent = new Intent( this, VaccineSearchActivity.class );
        intent.putExtra( "keyword", keyword );
        startActivity( intent );
    }

    public final void openAbout() {
        Intent intent = new Intent( this, VaccineAboutActivity.class );
        startActivity( intent );
    }

    public final void listAll() {
        Intent intent = new Intent( this, VaccineListActivity.class );
        // getDate is read as year, month and day at indexes 0 to 2. The values go in as longs
        // because VaccineListActivity reads them with getLongExtra.
        long[] date = datePicker.getDate();
        intent.putExtra( "year", date[0] );
        intent.putExtra( "month", date[1] );
        intent.putExtra( "day", date[2] );
        intent.putExtra( "scope", 216l );
        startActivity( intent );
    }

    public final void listNow() {
        Intent intent = new Intent( this, VaccineListActivity.class );
        long[] date = datePicker.getDate();
        intent.putExtra( "year", date[0] );
        intent.putExtra( "month", date[1] );
        intent.putExtra( "day", date[2] );
        // The only difference from listAll is this scope value, 3 instead of 216.
        intent.putExtra( "scope", 3l );
        startActivity( intent );
    }

    @Override
    public final boolean isSearchEnabled() {
        return true;
    }
}
