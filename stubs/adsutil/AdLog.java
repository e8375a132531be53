// Stand-in for an ad SDK internal: its error log, written through android.util.Log.
package adsutil;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
