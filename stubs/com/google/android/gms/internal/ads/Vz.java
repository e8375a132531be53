// Stand-in for an ad SDK internal (not the real library): an overlay show request.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class Vz {
    public final IBinder a;
    public final String b;
    public final int c;
    public final float d;
    public final int e;
    public final String f;

    /** Window token, app id, gravity, vertical margin, window width, session token. */
    public Vz(IBinder a, String b, int c, float d, int e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
