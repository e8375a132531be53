// Stand-in for an ad SDK internal (not the real library): an overlay dismiss request: a session token, b app id.
package com.google.android.gms.internal.ads;

public class Tz {
    public final String a;
    public final String b;

    public Tz(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
