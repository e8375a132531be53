// Stand-in for an ad SDK internal (not the real library): a media period id.
package com.google.android.gms.internal.ads;

public class wO {
}
