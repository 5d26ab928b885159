/*
 * Shows one result string, handed over by another screen such as ToolSmokeActivity, under a fixed
 * header title. The string is kept across recreation through the Icepick bundle helpers.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {
    TextView resultTV;

    String result;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activitys_tools_result_act );
        Views.inject( this );

        // On first launch the text comes from the "result" extra. After recreation the saved
        // bundle is restored instead of reading the intent again.
        if ( savedInstanceState == null ) {
            result = getIntent().getStringExtra( "result" );
        } else {
            Bundles.restoreInstanceState( this, savedInstanceState );
        }
        resultTV.setText( result );

        new HeaderView( this ).setTitleRes( R.string.tool_result_title );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        Bundles.saveInstanceState( this, outState );
    }
}
