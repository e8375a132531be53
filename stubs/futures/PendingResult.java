// Stand-in for the work library's future type, handed on to Guava's ListenableFuture.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult<V> extends ListenableFuture<V> {
}
