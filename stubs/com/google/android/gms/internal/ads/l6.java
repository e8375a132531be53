// Stand-in for an ad SDK internal (not the real library): a binder proxy; keeps the parcel and code it transacts.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class l6 {
    public final String descriptor;
    public Parcel sent;
    public int code;

    public l6(String descriptor) {
        this.descriptor = descriptor;
    }

    public Parcel S0() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void F1(Parcel data, int code) throws RemoteException {
        this.sent = data;
        this.code = code;
    }
}
