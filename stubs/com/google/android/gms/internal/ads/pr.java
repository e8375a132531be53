// Stand-in for an ad SDK internal (not the real library): an ad loader with a timeout; keeps what the load ended with.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class pr {
    public final Queue b = new Queue();
    public final Executor c;
    public final ScheduledExecutorService e;
    public volatile Object result;
    public volatile Throwable error;

    public pr(Executor c, ScheduledExecutorService e) {
        this.c = c;
        this.e = e;
    }

    /** The requests waiting for an answer, each with the future that gets it. */
    public static final class Queue {
        public final Map<ww, SettableFuture<Object>> pending = new ConcurrentHashMap<>();

        public ListenableFuture<Object> b(ww request, qw settings) {
            SettableFuture<Object> future = SettableFuture.create();
            pending.put(request, future);
            return future;
        }
    }
}
