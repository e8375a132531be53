// Stand-in for an ad SDK internal (not the real library): the video player listener; keeps the events it gets.
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class qf implements mf {
    public final List<Pair<String, String[]>> events = new ArrayList<>();

    public void c(String event, String[] params) {
        events.add(Pair.create(event, params));
    }
}
