/*
 * Shows a one-row list in the fragment_listview layout, labelled with tool_main_activity_tobacco.
 * Clicking a row starts the activity at the same position in TOOLS.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Lists the health tools; a row opens its tool.
 */
public class ToolListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Indexed by row position, so its order and length must match the label array below; a row
     * with no class here throws ArrayIndexOutOfBoundsException.
     */
    private static final Class[] TOOLS = { ToolSmokeActivity.class };

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragment_listview );

        new HeaderView( this ).setTitleRes( R.string.tool_list_title );

        ListView listView = (ListView) findViewById( R.id.listview );
        listView.setAdapter( new ArrayAdapter<String>( this, android.R.layout.simple_list_item_1,
            new String[] { getString( R.string.tool_main_activity_tobacco ) } ) );
        listView.setOnItemClickListener( this );
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
        // Position 0, the only row, starts ToolSmokeActivity.
        startActivity( new Intent( this, TOOLS[position] ) );
    }
}
