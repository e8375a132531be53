// Stand-in for an ad SDK internal (not the real library): the media period queue tracker.
package com.google.android.gms.internal.ads;

import java.util.Collections;

public class zM {
    public final Object a = new Object();
    public IB b = new IB(Collections.emptyList());
    public wO d;
    public wO e;
    public wO f;
    public Object timeline;

    /** The playing period when the queue holds it, else null. */
    public static wO a(Ia player, IB queue, wO playing, Object period) {
        return queue.contains(playing) ? playing : null;
    }

    public void c(Object timeline) {
        this.timeline = timeline;
    }
}
