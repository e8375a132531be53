// Stand-in for an ad SDK internal (not the real library): the app-event pinger.
package com.google.android.gms.internal.ads;

public class to extends vo {
}
