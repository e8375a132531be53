package feature;

/**
 * Asks the package manager and sensor manager on HardwareFragment's behalf; the fragment makes the
 * calls itself and keeps this object for its minimum API level and owner.
 */
public final class FeatureChecker {
    public final int minSdk;
    public final Object owner;

    /**
     * Only stores the values; this class makes no calls itself.
     */
    public FeatureChecker(int minSdk, Object owner) {
        this.minSdk = minSdk;
        this.owner = owner;
    }
}
