/*
 * Shows the booking notes in a collapsible section and offers two ways into booking. onCreate
 * binds the views, loads the two toggle icons once, and routes clicks on all four views to the
 * single onClick, which switches on the view id. Both booking buttons pass through isLoggedIn
 * first, so a logged-out user reaches the login screen instead of a booking list.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.user.LoginActivity;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class RegisterNoteActivity extends BaseActivity implements View.OnClickListener {

    TextView openText;

    Button platformButton;

    LinearLayout noteLayout;

    Button departButton;

    private Drawable collapseIcon;
    private Drawable expandIcon;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register_note);
        Views.inject(this);
        new HeaderView(this).setLeftSmallIcon().setTitleRes(R.string.register_note);

        Resources resources = getResources();
        // Both icons are loaded once and reused on every toggle. setCompoundDrawables draws with
        // the drawable's existing bounds, which is why onClick sets the bounds before each use.
        collapseIcon = resources.getDrawable(R.drawable.ic_note_collapse);
        expandIcon = resources.getDrawable(R.drawable.ic_note_expand);

        platformButton.setOnClickListener(this);
        departButton.setOnClickListener(this);
        // Clicks on noteLayout reach onClick but match no case, so they fall to default and do
        // nothing.
        noteLayout.setOnClickListener(this);
        openText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.register_open:
                // The layout's visibility holds the toggle state. If it is visible, a tap hides it
                // and shows the open text with the collapse icon. Otherwise it shows the layout
                // with the close text and the expand icon.
                if (noteLayout.getVisibility() == View.VISIBLE) {
                    noteLayout.setVisibility(View.GONE);
                    openText.setText(R.string.register_open_text);
                    collapseIcon.setBounds(0, 0, collapseIcon.getMinimumWidth(),
                            collapseIcon.getMinimumHeight());
                    openText.setCompoundDrawables(collapseIcon, null, null,
                            null);
                } else {
                    noteLayout.setVisibility(View.VISIBLE);
                    openText.setText(R.string.register_close_text);
                    expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(),
                            expandIcon.getMinimumHeight());
                    openText.setCompoundDrawables(expandIcon, null, null, null);
                }
                break;

            case R.id.register_submit_1:
                if (isLoggedIn()) {
                    startActivity(new Intent(this, RegisterPlatformListActivity.class));
                }
                break;

            case R.id.register_submit_2:
                if (isLoggedIn()) {
                    Intent intent = new Intent(this, RegisterDepartListActivity.class);
                    // RegisterDepartListActivity receives type_code 1, while the platform button
                    // starts its list with no extras.
                    intent.putExtra("type_code", 1);
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    // Opens the login screen when the user is not logged in yet.
    private boolean isLoggedIn() {

        boolean isLogin = true;
        // loggedIn is set by LoginTask on login and cleared on logout, so a logged-in user goes
        // on; otherwise this starts LoginActivity with request code 1001 and "from" = 1 and
        // returns false.
        if (!AppContext.loggedIn) {
            isLogin = false;
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", 1);
            startActivityForResult(intent, 1001);
        }
        return isLogin;
    }
}
