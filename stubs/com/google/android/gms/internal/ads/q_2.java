// Stand-in for an ad SDK internal (not the real library): load event details.
package com.google.android.gms.internal.ads;

public class q_2 {
}
