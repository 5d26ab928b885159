/*
 * Controls a search bar made of an input field, a search button and a clear button, bound from the
 * activity's views. As a text watcher it hides the clear button and disables search while the text
 * is empty, and it passes every change to an optional filter for live results. A tap on search
 * either shows a message for blank input or hands the trimmed text to the listener. Setters return
 * this so they can be chained.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Views;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class CustomSearchView implements TextWatcher {

    EditText inputView;

    ImageButton searchButton;

    ImageView clearButton;

    private OnSearchListener searchListener;
    private Filter filter;
    /**
     * Zero means no custom message, so the default input prompt is shown.
     */
    private int emptyMessageId;

    public CustomSearchView(Activity activity) {
        Views.inject(this, activity);
        inputView.addTextChangedListener(this);
        // The button stays disabled until afterTextChanged sees text.
        searchButton.setEnabled(false);
    }

    public final CustomSearchView setFilter(Filter f) {
        this.filter = f;
        // Setting any filter, null included, hides the search button, and nothing here shows it
        // again.
        setButtonGone(true);
        return this;
    }

    public final CustomSearchView setHint(int hintRes) {
        inputView.setHint(hintRes);
        return this;
    }

    public final CustomSearchView setOnSearchListener(
            OnSearchListener l) {
        searchListener = l;
        return this;
    }

    public final CustomSearchView setEmptyMessageId(int messageId) {
        this.emptyMessageId = messageId;
        return this;
    }

    public final CustomSearchView setButtonGone(boolean gone) {
        ViewUtils.setGone(searchButton, gone);
        return this;
    }

    public final CustomSearchView setText(String text) {
        inputView.setText(text);
        // A null text puts the cursor at 0; otherwise the cursor goes after the last character.
        inputView.setSelection(text == null ? 0 : text.length());
        return this;
    }

    public final void clearText() {
        inputView.setText(null);
    }

    /**
     * The input is trimmed, so whitespace alone counts as empty and shows emptyMessageId or the
     * default message. onSearch runs only when the listener's isSearchEnabled returns true, and
     * nothing happens without a listener.
     */
    public final void onSearchClick(ImageButton self) {
        String input = this.inputView.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            if (this.emptyMessageId != 0) {
                Toaster.show(self.getContext().getApplicationContext(),
                        this.emptyMessageId);
            } else {
                Toaster.show(self.getContext().getApplicationContext(),
                        R.string.input_string);
            }
        } else if (this.searchListener != null && this.searchListener.isSearchEnabled()) {
            this.searchListener.onSearch(input);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text hides the clear button and disables search.
        boolean empty = s == null
                || TextUtils.isEmpty(s.toString());
        ViewUtils.setGone(clearButton, empty);
        // The check is not trimmed, so whitespace-only text enables the button, and onSearchClick
        // then shows the empty-input message.
        searchButton.setEnabled(!empty);
        if (this.filter != null) {
            // The filter also receives empty text, as after clearText.
            this.filter.filter(s.toString());
        }
    }

    /**
     * Receives the trimmed, non-empty input when the search button is pressed.
     */
    public interface OnSearchListener {
        boolean isSearchEnabled();

        void onSearch(String keyword);
    }
}
