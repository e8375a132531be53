// Stand-in for an ad SDK internal (not the real library): a player; m() is its current timeline.
package com.google.android.gms.internal.ads;

public class Ia {
    public Object timeline;

    public Object m() {
        return timeline;
    }
}
