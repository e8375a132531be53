// Stand-in for an ad SDK internal (not the real library): a media source listener; p is its TM.
package com.google.android.gms.internal.ads;

public class wM {
    public Object p;
}
