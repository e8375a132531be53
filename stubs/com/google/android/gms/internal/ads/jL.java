// Stand-in for an ad SDK internal (not the real library): media load data.
package com.google.android.gms.internal.ads;

public class jL {
}
