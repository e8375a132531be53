// Stand-in for an ad SDK internal (not the real library): an ad request.
package com.google.android.gms.internal.ads;

public class ww {
}
