// Stand-in for an ad SDK internal (not the real library): list helpers.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public final class pB {
    public static IB l(Collection<?> items) {
        return new IB(items);
    }
}
