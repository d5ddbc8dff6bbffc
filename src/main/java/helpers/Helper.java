/*
 * Logs an exception with its stack trace; a null message is logged as the text null.
 */
package helpers;

import android.util.Log;

public final class Helper {
    public static void logError(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
