/*
 * Wraps the context's default SharedPreferences, holding one Editor for writes. getBoolean returns
 * false for a missing key. The no-argument constructor leaves pref and edit null, so reads and
 * writes need an instance built with a Context.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Utils {
    Context ctx;
    public static final boolean IS_DEBUG = true;
    SharedPreferences pref;
    SharedPreferences.Editor edit;
    public static String IS_RATE = "is_rate";

    // Should print log or not in Application.
    public static final boolean SHOULD_PRINT_LOG = true;

    // shared preferance
    public void setBoolean(String key, boolean data)
    {
        edit.putBoolean(key, data);
        // commit writes to storage synchronously before returning; its boolean success result is
        // not used here.
        edit.commit();

    }
    public boolean getBoolean(String key)
    {
      return  pref.getBoolean(key, false);

    }

    public Utils(Context context) {
        this.ctx = context;
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();
    }

    public Utils() {
    }
}
