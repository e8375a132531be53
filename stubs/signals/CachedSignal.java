// Stand-in for an ad SDK internal: a signal query kept until expiresAtMs.
package signals;

public class CachedSignal {
    public final String query;
    public final long expiresAtMs;

    public CachedSignal(String query, long expiresAtMs) {
        this.query = query;
        this.expiresAtMs = expiresAtMs;
    }
}
