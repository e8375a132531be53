// Stand-in for an ad SDK internal (not the real library): a network error listener.
package com.google.android.gms.internal.ads;

public interface T3_2 {
    void n(V3_2 error);
}
