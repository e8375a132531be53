// Stand-in for an ad SDK internal: its shared services.
package adsinternal;

import adsutil.WebViewUtils;

import android.util.Pair;

import java.time.Clock;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final WebViewUtils webViewUtils = new WebViewUtils();
    public final Clock clock = Clock.systemUTC();

    /** Keeps each error reported, with where it happened. */
    public static final class ErrorReporter {
        public final List<Pair<String, Throwable>> reports = new CopyOnWriteArrayList<>();

        public void report(String where, Throwable error) {
            reports.add(Pair.create(where, error));
        }
    }
}
