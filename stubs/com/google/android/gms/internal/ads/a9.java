// Stand-in for an ad SDK internal (not the real library): a flag store; g is the flag that drops stored app settings.
package com.google.android.gms.internal.ads;

public final class a9 {
    public static final a9 g = new a9();
    public volatile Boolean value = Boolean.FALSE;

    public Object j() {
        return value;
    }
}
