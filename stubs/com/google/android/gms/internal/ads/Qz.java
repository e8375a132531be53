// Stand-in for an ad SDK internal (not the real library): the overlay display service proxy.
package com.google.android.gms.internal.ads;

public class Qz extends l6 implements Sz {
    public Qz() {
        super("overlay.IOverlayDisplayService");
    }
}
