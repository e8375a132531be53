// Stand-in for an ad SDK internal: signals cached, and callbacks waiting, by cookie setting.
package signals;

import android.util.Pair;

import java.util.HashMap;

import query.QueryCallback;

public class SignalCache {
    public final HashMap<Boolean, CachedSignal> cachedSignals = new HashMap<>();
    public final HashMap<Boolean, Object> pendingCallbacks = new HashMap<>();

    /** Gives the signal's query to the QueryCallback that comes first in the pair. */
    public void deliver(CachedSignal signal, Pair callback, boolean fromCache) {
        ((QueryCallback) callback.first).onSuccess(signal.query);
    }
}
