// Stand-in for an ad SDK internal (not the real library): an immutable list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public class IB extends ArrayList<Object> {
    public IB(Collection<?> items) {
        super(items);
    }
}
