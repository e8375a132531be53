// Stand-in for an ad SDK internal (not the real library): a network request; keeps its delivered response and markers.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class R3_2 {
    public final Object r = new Object();
    public T3_2 s;
    public Object delivered;
    public final List<String> markers = new ArrayList<>();
    public boolean finished;

    public void e(Object response) {
        delivered = response;
    }

    public void d(String marker) {
        markers.add(marker);
    }

    public void f(String marker) {
        markers.add(marker);
        finished = true;
    }
}
