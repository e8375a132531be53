// Stand-in for an ad SDK internal (not the real library): an analytics event about a load.
package com.google.android.gms.internal.ads;

public final class vM {
    public final kM time;
    public final q_2 load;
    public final jL data;
    public final int kind;

    public vM(kM time, q_2 load, jL data, int kind) {
        this.time = time;
        this.load = load;
        this.data = data;
        this.kind = kind;
    }
}
