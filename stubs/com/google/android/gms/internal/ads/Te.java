// Stand-in for an ad SDK internal (not the real library): stored app settings and when they were last updated.
package com.google.android.gms.internal.ads;

public final class Te {
    public final long f;
    public final String e;

    public Te(long lastUpdateMs, String json) {
        this.f = lastUpdateMs;
        this.e = json;
    }
}
