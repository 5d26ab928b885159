/*
 * On focus, moves an EditText's hint into its tag and blanks the hint; on focus loss, puts the
 * hint back from that tag.
 */
package com.lanrelor.lsrmyy;

import android.view.View;
import android.widget.EditText;

public class CleanHintFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText tv = (EditText) v;
        if (hasFocus) {
            tv.setTag(tv.getHint().toString());
            tv.setHint("");
        } else {
            tv.setHint(tv.getTag().toString());
        }
    }
}
