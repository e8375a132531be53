// Stand-in for the work library's settable future, handed on to Guava's AbstractFuture.
package workfuture;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import futures.PendingResult;

/**
 * Made with new here, where the work library's class is made through its static create method.
 */
public final class SettableResult<V> extends AbstractFuture<V> implements PendingResult<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
