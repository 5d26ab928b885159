/*
 * Shows one booking's details and lets the user cancel it. onCreate binds the views and takes
 * bookId and sourceFrom from the "id" and "from" extras or from restored state. It sets the fixed
 * texts and requests RegisterBookDetailTask for bookId; showHistoryList then fills the list with
 * the key-value rows it receives. A sourceFrom of 0 switches the screen to its post-booking form:
 * small back icon, booking step 5 highlighted, a fixed success title, and a back key that returns
 * to HomeActivity by clearing the stack. Confirming the cancel dialog sends bookId to
 * CancleBookRegisterHistoryTask.
 */
package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.RegisterHeaderView;
import com.lanrelor.lsrmyy.adapter.ListItemKeyValueNoBackgroundAdapter;
import com.lanrelor.lsrmyy.user.task.CancleBookRegisterHistoryTask;
import com.lanrelor.lsrmyy.user.task.RegisterBookDetailTask;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.UIHelper;

/**
 * 预约挂号历史详情
 * 预约挂号成功
 */
public class RegisterBookDetailActivity extends BaseLoadViewActivity implements DialogInterface.OnClickListener {

    TextView tagTextView;
    LinearListView listView;
    Button cancelButton;

    /**
     * This is 0 when the "id" extra is missing, and the same value is passed to both the detail
     * task and the cancel task.
     */
    long bookId;
    /**
     * This defaults to -1, so only an explicit "from" of 0 selects the post-booking behaviour.
     */
    int sourceFrom;


    @Override
    protected final int getLoadResId() {
        return R.id.book_detail_loading;
    }

    @Override
    protected final int getContentResId() {
        return R.id.book_detail_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_book_detail);

        Views.inject(this);

        // Only a fresh start reads the intent. On recreation, both fields come from the state
        // saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            bookId = getIntent().getLongExtra("id", 0);
            sourceFrom = getIntent().getIntExtra("from", -1);

        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        HeaderView headerView = new HeaderView(this)
                .setTitleRes(R.string.book_detail_title);

        cancelButton.setText(R.string.book_cancel);
        tagTextView.setText(R.string.book_tag);

        if (sourceFrom == 0) {
            headerView.setLeftSmallIcon();
            new RegisterHeaderView(this).activateBookingStep5();
            // This comes after the title resource was applied above, so for sourceFrom 0 it is the
            // last title set.
            headerView.setTitle("预约成功");
        }
        // The request goes out on every onCreate, including after recreation, using the current
        // bookId.
        new RegisterBookDetailTask(this, this).withId(bookId).request();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public final void onCancelClick() {
        Dialog dialog = UIHelper.createCancelDialog(this, this);
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            CancleBookRegisterHistoryTask cancleBookRegisterHistoryTask = new CancleBookRegisterHistoryTask(this, this);
            cancleBookRegisterHistoryTask.withId(bookId).request();
        }
    }

    /**
     * The list shows exactly the models passed in, with no copying or filtering here.
     */
    public final void showHistoryList(ArrayList keyValueModels) {
        ListItemKeyValueNoBackgroundAdapter adapter = new ListItemKeyValueNoBackgroundAdapter(this, keyValueModels);
        listView.setAdapter(adapter);
    }

    /**
     * The back key is consumed, returning true, only when sourceFrom is 0; otherwise super handles
     * it as usual. Any other key returns false without calling super, so it is reported as
     * unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sourceFrom == 0) {
                ActivityUtils.startActivityClearTop(this, HomeActivity.class);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return false;
        }
    }


}
