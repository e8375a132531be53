// Stand-in for an ad SDK internal (not the real library): platform facts.
package com.google.android.gms.internal.ads;

public final class hs {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
