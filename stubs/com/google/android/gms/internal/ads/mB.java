// Stand-in for an ad SDK internal (not the real library): a media period queue update.
package com.google.android.gms.internal.ads;

public class mB {
    public final IB items;

    public mB(IB items) {
        this.items = items;
    }

    public IB g() {
        return items;
    }
}
