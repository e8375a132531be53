// Stand-in for an ad SDK internal (not the real library): a listener of web view events.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface ib {
    void b(String eventName, Map params);
}
