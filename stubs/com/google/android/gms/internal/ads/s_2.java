// Stand-in for an ad SDK internal (not the real library): a queued request.
package com.google.android.gms.internal.ads;

public class s_2 {
}
