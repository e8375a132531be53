// Stand-in for an ad SDK internal (not the real library): a media source event listener.
package com.google.android.gms.internal.ads;

public interface TM {
}
