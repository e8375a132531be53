// Stand-in for Play services' lifecycle callback: keeps the calls it gets, in order.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleCallback {
    public final List<String> calls = new ArrayList<>();
    public Bundle restored;

    /** onCreate, with the saved state. */
    public void d(Bundle savedState) {
        calls.add("d");
        restored = savedState;
    }

    /** onStart. */
    public void g() {
        calls.add("g");
    }

    /** onResume. */
    public void e() {
        calls.add("e");
    }

    /** onStop. */
    public void h() {
        calls.add("h");
    }
}
