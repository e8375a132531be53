// Stand-in for an ad SDK internal (not the real library): an analytics event time.
package com.google.android.gms.internal.ads;

public final class kM {
    public final long realtimeMs;

    public kM(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
