/*
 * Static checks for phone numbers, e-mail addresses, password length, string equality and mainland
 * ID numbers. The string checks return false for null, and the isValid and isSame methods only
 * delegate to them. The patterns are compiled once and shared, and each call makes its own
 * matcher.
 */
package zj.health.patient.uitls;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input checks. Null never passes.
 */
public final class ValidUtils {

    /**
     * matches() needs the whole string to match, so only a 1 followed by exactly ten digits
     * passes; twelve digits or surrounding spaces fail.
     */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    private static final Pattern ID_15 = Pattern.compile("\\d{15}");
    private static final Pattern ID_18 = Pattern.compile("\\d{17}[\\dXx]");

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11; a remainder of 2, for example, selects 'X'.
     */
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private ValidUtils() {
    }

    /**
     * An 11-digit mainland mobile number, starting with 1.
     */
    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isValidPhone(String text) {
        return isPhone(text);
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * 6 to 16 characters.
     */
    public static boolean isPassword(String text) {
        return text != null && text.length() >= 6 && text.length() <= 16;
    }

    public static boolean isValidPassword(String text) {
        return isPassword(text);
    }

    public static boolean isEqual(String a, String b) {
        // A null first argument fails even when both arguments are null.
        return a != null && a.equals(b);
    }

    public static boolean isSamePassword(String a, String b) {
        return isEqual(a, b);
    }

    /**
     * A 15-digit ID number, or an 18-character one whose last character is the check digit of
     * the first 17 (GB 11643).
     */
    public static boolean isValidIdCard(EditText editText) {
        // Trimmed, so surrounding spaces pass; a 15-digit number passes with no checksum.
        String id = editText.getText().toString().trim();
        if (ID_15.matcher(id).matches()) {
            return true;
        }
        if (!ID_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Upper-casing lets a lowercase x match 'X'.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK[sum % 11];
    }
}
