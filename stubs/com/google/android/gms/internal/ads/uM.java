// Stand-in for an ad SDK internal (not the real library): media load information.
package com.google.android.gms.internal.ads;

public class uM {
}
