// Stand-in for an ad SDK internal (not the real library): the analytics collector; keeps each event with its id.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AM implements jM {
    public Ia g = new Ia();
    public zM d = new zM();
    public final List<Pair<Integer, Object>> events = new ArrayList<>();

    public kM l() {
        return new kM(SystemClock.elapsedRealtime());
    }

    public void i(kM time, int eventId, Object event) {
        events.add(Pair.create(eventId, event));
    }

    public void e(int windowIndex, wO period, uM info) {
        i(l(), windowIndex, Pair.create(period, info));
    }
}
