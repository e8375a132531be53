// Stand-in for an ad SDK internal: client settings.
package adsconfig;

public final class AdsClientSettings {
    public static final AdsClientSettings INSTANCE = new AdsClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public volatile boolean enabled;
    }
}
