// Stand-in for an ad SDK internal (not the real library): an analytics listener.
package com.google.android.gms.internal.ads;

public interface jM {
}
