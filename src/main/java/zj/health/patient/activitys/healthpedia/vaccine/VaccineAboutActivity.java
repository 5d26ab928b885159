/*
 * Shows a titled list of detail entries loaded from array resources through ArrayResLoadUitls and
 * rendered by DetailAdapter.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class VaccineAboutActivity extends BaseActivity {
    ListView listView;

    private DetailAdapter adapter;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragment_listview );
        // Injection must come after setContentView and before the adapter is set, because listView
        // is only assigned by the injector.
        Views.inject( this );

        new HeaderView( this ).setTitleRes( R.string.tool_vaccine_about );

        adapter = new DetailAdapter( this, ArrayResLoadUitls.load( this ) );
        listView.setAdapter( adapter );
    }
}
