// Stand-in for an ad SDK internal (not the real library): the overlay service connection; j is the bound Sz or null.
package com.google.android.gms.internal.ads;

public class hA {
    public Object j;
}
