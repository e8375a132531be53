// Stand-in for an ad SDK internal (not the real library): puts an optional request value into a bundle, under the key its kind names.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class Yz {
    public final int kind;
    public final Bundle bundle;

    public Yz(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    public void accept(Object value) {
        String key = kind == 6 || kind == 8 ? "sessionToken" : kind == 3 || kind == 7 ? "appId" : "option" + kind;
        bundle.putString(key, String.valueOf(value));
    }
}
