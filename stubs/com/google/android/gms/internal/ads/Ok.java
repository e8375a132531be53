// Stand-in for an ad SDK internal (not the real library): web view helpers.
package com.google.android.gms.internal.ads;

import android.webkit.CookieManager;

public final class Ok {
    /** The app's CookieManager, or null where the web view can't be loaded. */
    public static CookieManager j() {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
