package zj.health.patient.uitls;

import android.widget.EditText;

/**
 * Reads the text of input fields.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * The text without leading and trailing white space, or null when nothing is left.
     */
    public static String getText(EditText editText) {
        String text = editText.getText().toString().trim();
        // Whitespace-only input counts as empty, so callers need to check only for null.
        return text.length() == 0 ? null : text;
    }
}
