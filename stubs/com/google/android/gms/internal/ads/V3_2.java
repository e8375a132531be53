// Stand-in for an ad SDK internal (not the real library): a network error.
package com.google.android.gms.internal.ads;

public class V3_2 extends Exception {
    public V3_2(String message) {
        super(message);
    }
}
