// Stand-in for an ad SDK internal (not the real library): a network response: o the result, q the error or null, b intermediate.
package com.google.android.gms.internal.ads;

public class U3_2 {
    public final Object o;
    public final Object q;
    public final boolean b;

    public U3_2(Object o, Object q, boolean b) {
        this.o = o;
        this.q = q;
        this.b = b;
    }
}
