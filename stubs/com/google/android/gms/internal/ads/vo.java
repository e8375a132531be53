// Stand-in for an ad SDK internal (not the real library): a pinger with base parameters; keeps what it would send.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class vo {
    public final Map<String, String> a = new HashMap<>();
    public final List<Map> sent = new ArrayList<>();

    public void b(Map params, boolean immediately) {
        sent.add(params);
    }
}
