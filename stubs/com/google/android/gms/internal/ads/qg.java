// Stand-in for an ad SDK internal (not the real library): the web view event listener; keeps the events it gets.
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class qg implements ib {
    public final List<Pair<String, Map>> events = new ArrayList<>();

    @Override
    public void b(String eventName, Map params) {
        events.add(Pair.create(eventName, params));
    }
}
