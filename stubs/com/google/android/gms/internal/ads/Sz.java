// Stand-in for an ad SDK internal (not the real library): the overlay display service.
package com.google.android.gms.internal.ads;

public interface Sz {
}
