// Stand-in for an ad SDK internal: its error log, written through android.util.Log.
package adsclient;

import android.util.Log;

public final class ClientLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
