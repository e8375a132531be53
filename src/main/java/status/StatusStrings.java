package status;

/** The localized present/absent text of each feature row, computed from context. */
public final class StatusStrings {
    /**
     * These are held as Object; readers cast each back to what was stored.
     */
    public Object context;
    public Object bluetooth;
    public Object bluetoothLe;
    public Object wifi;
    public Object wifiAware;
    public Object wifiDirect;
    public Object wifiPasspoint;
    public Object dualBand;
    public Object wifiP2p;
    public Object nfc;
    public Object nfcHce;
    public Object usbHost;
}
