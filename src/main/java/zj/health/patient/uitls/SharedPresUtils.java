package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The choices of the symptom check kept between visits: the sex shown and the age.
 */
public final class SharedPresUtils {

    private static final String NAME = "symptom_config";
    private static final String KEY_SEX = "sex_flag";
    private static final String KEY_AGE = "age";

    private SharedPresUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Private mode means only this app reads the file.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * True for male, the default.
     */
    public static boolean getSexFlag(Context context) {
        return prefs(context).getBoolean(KEY_SEX, true);
    }

    public static void setSexFlag(Context context, boolean flag) {
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        prefs(context).edit().putBoolean(KEY_SEX, flag).commit();
    }

    /**
     * "20" until an age is chosen.
     */
    public static String getAge(Context context) {
        return prefs(context).getString(KEY_AGE, "20");
    }

    public static void setAge(Context context, String age) {
        prefs(context).edit().putString(KEY_AGE, age).commit();
    }
}
