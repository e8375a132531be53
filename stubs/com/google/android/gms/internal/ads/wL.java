// Stand-in for an ad SDK internal (not the real library): a media source event dispatcher; b.p is its AM.
package com.google.android.gms.internal.ads;

public class wL implements TM {
    public final Holder b = new Holder();

    public static final class Holder {
        public Object p;
    }
}
