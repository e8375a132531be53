// Stand-in for an ad SDK internal (not the real library): the overlay display client: a its service, b the caller package.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class bA {
    public static final Logger c = new Logger();
    public final hA a;
    public final String b;

    public bA(hA a, String b) {
        this.a = a;
        this.b = b;
    }

    /** Puts value through put unless it is null. */
    public static void b(Object value, Yz put) {
        if (value != null) {
            put.accept(value);
        }
    }

    public static final class Logger {
        public void d(Throwable error, String format, Object[] args) {
            Log.e("OverlayDisplay", String.format(format, args), error);
        }
    }
}
