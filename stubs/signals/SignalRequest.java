// Stand-in for an ad SDK internal: a request for ad signals from a web view.
package signals;

import android.content.Context;
import android.webkit.WebView;

public class SignalRequest {
    public final Context context;
    public final WebView webView;

    public SignalRequest(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
