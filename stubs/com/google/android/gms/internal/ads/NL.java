// Stand-in for an ad SDK internal (not the real library): a player listener; c is its AM.
package com.google.android.gms.internal.ads;

public class NL {
    public Object c;
}
