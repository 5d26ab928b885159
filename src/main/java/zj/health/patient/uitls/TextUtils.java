package zj.health.patient.uitls;

import android.widget.EditText;

/**
 * Reads the text of input fields.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * The text without leading and trailing white space.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The trimmed text, or null when nothing is left.
     */
    public static String getTextOrNull(EditText editText) {
        String text = getText(editText);
        return text.length() == 0 ? null : text;
    }
}
