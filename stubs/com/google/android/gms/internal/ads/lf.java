// Stand-in for an ad SDK internal (not the real library): a video player; C is its listener.
package com.google.android.gms.internal.ads;

public class lf {
    public mf C;
}
