/*
 * Shows one vaccine's details in a DetailFragment placed into the content container, with the
 * vaccine name as the title. The id and name arrive as "class_id" and "class_name" extras, sent by
 * VaccineListActivity and VaccineSearchFragment. They are kept across recreation by the Icepick
 * bundle helpers.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class VaccineDetailActivity extends BaseFragmentActivity {
    long classId;
    String className;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_content );

        if ( savedInstanceState == null ) {
            // Without the extras the id defaults to 0 and the name is null.
            classId = getIntent().getLongExtra( "class_id", 0 );
            className = getIntent().getStringExtra( "class_name" );
        } else {
            Bundles.restoreInstanceState( this, savedInstanceState );
        }

        // Using replace rather than add keeps a single fragment in the container each time
        // onCreate runs.
        Fragment vaccineDetailFragment = DetailFragment.newInstance( classId, 4 );
        getSupportFragmentManager().beginTransaction().replace( R.id.content,
            vaccineDetailFragment ).commit();

        new HeaderView( this ).setTitle( className );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        Bundles.saveInstanceState( this, outState );
    }
}
