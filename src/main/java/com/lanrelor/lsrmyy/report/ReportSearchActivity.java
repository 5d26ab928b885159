/*
 * Collects a patient name and a second value, then opens ReportListActivity with them and the
 * report type. onCreate binds the views, reads the type from the intent or restores the saved
 * fields and text, sets the title by type, and attaches hint-clearing focus listeners and one
 * shared text watcher. The watcher and onResume keep the submit button enabled only while both
 * fields hold non-blank text.
 */
package com.lanrelor.lsrmyy.report;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.CleanHintFocusChangeListener;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class ReportSearchActivity extends BaseActivity {
     EditText nameEditText;

     EditText treatEditText;

     Button submitButton;

    String nameText;
    String treatText;
    int searchType;

    private CleanHintFocusChangeListener focusListener;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_search);

        // Views are bound before retrieveState runs, because it writes the restored text into the
        // EditTexts.
        Views.inject(this);

        header = new HeaderView(this);

        if (savedInstanceState == null) {
            retrieveExtras();
        } else {
            retrieveState(savedInstanceState);
        }
        nameEditText.clearFocus();
        treatEditText.clearFocus();

        switch (searchType) {
            case 0:
                header.setTitleRes(R.string.report_inspection_search);
                break;
            case 1:
                header.setTitleRes(R.string.report_ct_search);
                break;
            case 2:
                header.setTitleRes(R.string.report_other_search);
                break;
            default:
                break;
        }

        // The hint is copied into the tag before the focus listener is attached, so the original
        // hint stays available from the view itself.
        nameEditText.setTag(nameEditText.getHint());
        treatEditText.setTag(treatEditText.getHint());

        focusListener = new CleanHintFocusChangeListener();
        nameEditText.setOnFocusChangeListener(focusListener);
        treatEditText.setOnFocusChangeListener(focusListener);

        // Both fields share one watcher, so an edit in either one re-checks both.
        nameEditText.addTextChangedListener(textWatcher);
        treatEditText.addTextChangedListener(textWatcher);
    }

    private void retrieveExtras() {

        Intent intent = getIntent();

        searchType = intent.getIntExtra("type", 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the current text into fields before the save, so that Bundles.saveInstanceState stores it.
        nameText = nameEditText.getText().toString();
        treatText = treatEditText.getText().toString();
        Bundles.saveInstanceState(this, outState);
    }

    private void retrieveState(Bundle savedInstanceState) {

        Bundles.restoreInstanceState(this, savedInstanceState);

        // The text watcher is not yet attached at this point in onCreate, so restoring the text
        // does not toggle the button; onResume sets its state afterwards.
        nameEditText.setText(nameText);
        treatEditText.setText(treatText);

    }

    final boolean isInputValid() {
        // Trimming makes input of only spaces count as empty: a name of "  " gives false whatever
        // the other field holds.
        return !TextUtils.isEmpty(nameEditText.getText().toString().trim())
                && !TextUtils.isEmpty(treatEditText.getText().toString().trim());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on resume because restored or unchanged text fires no watcher event.
        submitButton.setEnabled(isInputValid());
    }

    /**
     * Created with the instance, before onCreate runs, so it already exists when
     * addTextChangedListener is called.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(final Editable s) {
            submitButton.setEnabled(isInputValid());
        }

    };

    public static void onCodeClick() {
    }

    /**
     * The second field's untrimmed text goes out as "pat_ext1" and the name as "name", matching
     * the extras ReportListActivity reads.
     */
    public final void openList() {
        Intent intent = new Intent(this, ReportListActivity.class);
        intent.putExtra("type", searchType);
        intent.putExtra("pat_ext1", treatEditText.getText().toString());
        intent.putExtra("name", nameEditText.getText().toString());
        startActivity(intent);
    }

   

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
