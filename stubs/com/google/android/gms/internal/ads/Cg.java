// Stand-in for an ad SDK internal (not the real library): the ad web view.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class Cg extends WebView {
    public Cg(Context context) {
        super(context);
    }

    public void J0(String script, ValueCallback callback) {
        evaluateJavascript(script, callback);
    }
}
