// Stand-in for an ad SDK internal (not the real library): a media source; b.h is its analytics listener.
package com.google.android.gms.internal.ads;

public class SL {
    public final Holder b = new Holder();

    public static final class Holder {
        public jM h;
    }
}
