// Stand-in for an ad SDK internal (not the real library): the binder that tells an overlay client's callback of display events.
package com.google.android.gms.internal.ads;

import android.os.Binder;

import overlay.DisplayCallback;

public class aA extends Binder {
    public final bA client;
    public final DisplayCallback callback;

    public aA(bA client, DisplayCallback callback) {
        this.client = client;
        this.callback = callback;
    }
}
