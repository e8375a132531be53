// Stand-in for an ad SDK internal (not the real library): parcel helpers.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;

public final class n6 {
    public static void c(Parcel parcel, Bundle bundle) {
        parcel.writeBundle(bundle);
    }

    public static void e(Parcel parcel, aA listener) {
        parcel.writeStrongBinder(listener);
    }
}
