/*
 * Lists vaccines for a date and scope handed over by VaccineActivity, using a VaccineFragment in
 * the content container. While in the foreground it listens on the shared Otto bus for
 * VaccineEvent and opens VaccineDetailActivity for the chosen item. The four long values come from
 * intent extras on first launch and from the Icepick saved bundle after recreation.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

public class VaccineListActivity extends BaseFragmentActivity {
    private HeaderView header;

    long scope;
    long year;
    long month;
    long day;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_content );

        if ( savedInstanceState == null ) {
            Intent intent = getIntent();
            // A null intent, or any missing extra, leaves the matching field at 0.
            if ( intent != null ) {
                scope = intent.getLongExtra( "scope", 0 );
                year = intent.getLongExtra( "year", 0 );
                month = intent.getLongExtra( "month", 0 );
                day = intent.getLongExtra( "day", 0 );
            }
        } else {
            Bundles.restoreInstanceState( this, savedInstanceState );
        }

        header = new HeaderView( this );
        header.setTitleRes( R.string.tool_vaccine_list_title );

        VaccineFragment fragment = VaccineFragment.newInstance( scope, year, month, day );
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace( R.id.content, fragment );
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        Bundles.saveInstanceState( this, outState );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so events posted while the screen is
        // paused or gone are not delivered here.
        BusProvider.getInstance().register( this );
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister( this );
    }

    @Subscribe
    public void onItemOnClick( VaccineEvent event ) {
        Intent intent = new Intent( this, VaccineDetailActivity.class );
        intent.putExtra( "class_id", event.id );
        intent.putExtra( "class_name", event.name );
        startActivity( intent );
    }
}
