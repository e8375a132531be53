// Stand-in for the ad SDK's overlay display callback.
package overlay;

public interface DisplayCallback {
}
