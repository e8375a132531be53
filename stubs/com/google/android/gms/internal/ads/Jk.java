// Stand-in for an ad SDK internal (not the real library): a future callback; type 16 gives a pr its load's outcome.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FutureCallback;

public final class Jk implements FutureCallback<Object> {
    public final int type;
    public final Object target;

    public Jk(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((pr) target).result = result;
    }

    @Override
    public void onFailure(Throwable error) {
        ((pr) target).error = error;
    }
}
