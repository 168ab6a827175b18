package g.main;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The SDK's store of strings, kept in the app's default SharedPreferences.
 */
public class auq {

    public static void c(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static String a(String key, Context context, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
