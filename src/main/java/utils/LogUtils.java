package utils;

import android.util.Log;

public class LogUtils {

    // Logs only while Utils.SHOULD_PRINT_LOG is set.
    public static void e(String tag, String msg) {
        if (Utils.SHOULD_PRINT_LOG) {
            Log.e(tag, msg);
        }
    }
}
