// Stand-in for an ad SDK internal (not the real library): ad request settings; R is the timeout in seconds.
package com.google.android.gms.internal.ads;

public class qw {
    public long R;
}
