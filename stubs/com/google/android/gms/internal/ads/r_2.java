// Stand-in for an ad SDK internal (not the real library): a media source listener; p is its wL.
package com.google.android.gms.internal.ads;

public class r_2 {
    public Object p;
}
