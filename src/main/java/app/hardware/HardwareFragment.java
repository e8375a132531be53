/*
 * Builds a hardware summary screen in a single callback: onCreateView inflates a layout, binds
 * thirty text views and a camera list, and gives each text view a supported or not-supported
 * label. Support is decided by PackageManager feature flags, SensorManager default sensors, a
 * WifiP2pManager lookup or a reflective WifiManager call. Cameras are listed through the legacy
 * Camera API into a CameraHolder, and an AdapterTimer attaches that holder's adapter to the list
 * later rather than at once. Labels come either from literal strings or from two string resources;
 * the resource-backed ones are first stored on a StatusStrings instance and then shown.
 */
package app.hardware;

import camera.CameraHolder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import feature.FeatureChecker;

import adapter.CameraAdapter;

import java.util.ArrayList;

import status.StatusStrings;

import model.CameraItem;

public final class HardwareFragment extends Fragment {
    public TextView ambientTemperatureText;
    public TextView accelerometerText;
    public TextView barometerText;
    /**
     * Must be set before onCreateView runs, because it is read first without a null check and
     * feeds the package manager, the sensor service and StatusStrings.
     */
    public Context context;
    public TextView gravityText;
    public TextView gyroscopeText;
    public TextView liveWallpaperText;
    public TextView lightText;
    public TextView bluetoothText;
    public TextView bluetoothClassicText;
    public TextView bluetoothLeText;
    public TextView wifiText;
    public TextView wifiStatusText;
    public TextView wifiAwareText;
    public TextView wifiDirectText;
    public TextView dualBandText;
    public TextView wifiP2pText;
    public TextView wifiPasspointText;
    public TextView gpsText;
    public TextView magnetometerText;
    public TextView microphoneText;
    public TextView nfcText;
    public TextView nfcStatusText;
    public TextView nfcHceText;
    public TextView linearAccelerationText;
    public TextView orientationText;
    public TextView pressureText;
    public TextView proximityText;
    public TextView rotationVectorText;
    public TextView usbHostText;
    public TextView compassText;
    /**
     * Gets its adapter only when an AdapterTimer finishes, so it is empty for about 1.5 seconds,
     * and stays empty if no camera is reported.
     */
    public RecyclerView cameraList;
    public FeatureChecker featureChecker;
    public PackageManager packageManager;
    public SensorManager sensorManager;
    /**
     * Holds the resource-backed label for each status row; each field is written just before the
     * matching text view shows it.
     */
    public StatusStrings statusStrings;
    /**
     * Root of the inflated layout; every view field is found under it, and it is the method's
     * return value.
     */
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later lookups in this method go through this local or through statusStrings.context,
        // which is set to the same object.
        Context context = this.context;
        // Both managers are kept in fields and queried by the support checks further down.
        this.packageManager = context.getPackageManager();
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.featureChecker = new FeatureChecker(17, null);
        // Inflated without attaching to container (false), since a fragment's view is attached by
        // the fragment manager; every findViewById below depends on this root.
        this.rootView = inflater.inflate(2131558504, container, false);
        this.bluetoothText = (TextView) rootView.findViewById(2131362671);
        this.wifiText = (TextView) rootView.findViewById(2131362755);
        this.gpsText = (TextView) rootView.findViewById(2131362696);
        this.liveWallpaperText = (TextView) rootView.findViewById(2131362712);
        this.microphoneText = (TextView) rootView.findViewById(2131362715);
        this.accelerometerText = (TextView) rootView.findViewById(2131362653);
        this.barometerText = (TextView) rootView.findViewById(2131362664);
        this.compassText = (TextView) rootView.findViewById(2131362680);
        this.gyroscopeText = (TextView) rootView.findViewById(2131362702);
        this.lightText = (TextView) rootView.findViewById(2131362710);
        this.magnetometerText = (TextView) rootView.findViewById(2131362713);
        this.linearAccelerationText = (TextView) rootView.findViewById(2131362711);
        this.orientationText = (TextView) rootView.findViewById(2131362704);
        this.pressureText = (TextView) rootView.findViewById(2131362726);
        this.proximityText = (TextView) rootView.findViewById(2131362727);
        this.nfcText = (TextView) rootView.findViewById(2131362718);
        this.rotationVectorText = (TextView) rootView.findViewById(2131362731);
        this.ambientTemperatureText = (TextView) rootView.findViewById(2131362745);
        this.gravityText = (TextView) rootView.findViewById(2131362701);
        this.cameraList = (RecyclerView) rootView.findViewById(2131361993);
        this.bluetoothClassicText = (TextView) rootView.findViewById(2131362770);
        this.bluetoothLeText = (TextView) rootView.findViewById(2131362672);
        // The holder is shared with each timer started in the loop, so a timer reads the adapter
        // field when it fires, not when it is created.
        CameraHolder state = new CameraHolder();
        state.cameras = new ArrayList();
        state.fragment = this;
        // Indices 0 through count - 1 are passed to getCameraInfo; with zero cameras the loop body
        // never runs, no timer starts and cameraList gets no adapter.
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i += 1) {
            // A fresh CameraInfo for each index, so the holder's field ends up referencing the
            // last camera's info.
            state.cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, state.cameraInfo);
            int facing = state.cameraInfo.facing;
            // Any other facing value gets the "UnKnown" label exactly as spelled.
            String facingLabel = facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "Front Camera" : facing == Camera.CameraInfo.CAMERA_FACING_BACK ? "Back Camera" : "UnKnown";
            // The raw orientation in degrees turned into text, for example 90 becomes "90".
            String orientation = String.valueOf(state.cameraInfo.orientation);
            CameraItem cameraItem = new CameraItem();
            cameraItem.facing = facingLabel;
            cameraItem.orientation = orientation;
            ((ArrayList) state.cameras).add(cameraItem);
            // A new adapter over the same growing list replaces the previous one on every
            // iteration.
            state.adapter = new CameraAdapter((ArrayList) state.cameras);
            // One timer starts per camera, and its callbacks run on this thread's looper, so none
            // can fire before this method returns; with two cameras, both timers install the
            // second adapter, which lists both items.
            new AdapterTimer(state, this).start();
        }
        // Must be created, with its context set, before the status blocks below read
        // statusStrings.context.
        StatusStrings statusStrings = new StatusStrings();
        statusStrings.context = context;
        this.statusStrings = statusStrings;
        // Second batch of status views, bound from the same root before any of them is written.
        this.wifiStatusText = (TextView) this.rootView.findViewById(2131362756);
        this.wifiAwareText = (TextView) this.rootView.findViewById(2131362757);
        this.wifiDirectText = (TextView) this.rootView.findViewById(2131362758);
        this.wifiPasspointText = (TextView) this.rootView.findViewById(2131362761);
        this.dualBandText = (TextView) this.rootView.findViewById(2131362759);
        this.wifiP2pText = (TextView) this.rootView.findViewById(2131362760);
        this.nfcStatusText = (TextView) this.rootView.findViewById(2131362719);
        this.nfcHceText = (TextView) this.rootView.findViewById(2131362720);
        this.usbHostText = (TextView) this.rootView.findViewById(2131362722);
        // Raises the calling thread's priority one step above the default.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
        // These rows use literal labels and feature flags; bluetooth, wifi and nfc are checked
        // again further down with resource-backed labels into separate views.
        this.bluetoothText.setText(this.packageManager.hasSystemFeature("android.hardware.bluetooth") ? "Supported" : "Not Supported");
        this.wifiText.setText(this.packageManager.hasSystemFeature("android.hardware.wifi") ? "Supported" : "Not Supported");
        this.gpsText.setText(this.packageManager.hasSystemFeature("android.hardware.location.gps") ? "Supported" : "Not Supported");
        this.liveWallpaperText.setText(this.packageManager.hasSystemFeature("android.software.live_wallpaper") ? "Supported" : "Not Supported");
        this.microphoneText.setText(this.packageManager.hasSystemFeature("android.hardware.microphone") ? "Supported" : "Not Supported");
        this.accelerometerText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.accelerometer") ? "Supported" : "Not Supported");
        this.barometerText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.barometer") ? "Supported" : "Not Supported");
        this.compassText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.compass") ? "Supported" : "Not Supported");
        this.gyroscopeText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.gyroscope") ? "Supported" : "Not Supported");
        this.lightText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.light") ? "Supported" : "Not Supported");
        // A null default sensor means none is present.
        this.magnetometerText.setText(this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null ? "Supported" : "Not Supported");
        this.linearAccelerationText.setText(this.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) != null ? "Supported" : "Not Supported");
        this.orientationText.setText(this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null ? "Supported" : "Not Supported");
        // A sensor check separate from the barometer feature flag above.
        this.pressureText.setText(this.sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null ? "Supported" : "Not Supported");
        // Proximity and NFC go back to feature flags, unlike the sensor lookups around them.
        this.proximityText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.proximity") ? "Supported" : "Not Supported");
        this.nfcText.setText(this.packageManager.hasSystemFeature("android.hardware.nfc") ? "Supported" : "Not Supported");
        this.rotationVectorText.setText(this.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null ? "Supported" : "Not Supported");
        this.ambientTemperatureText.setText(this.sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE) != null ? "Supported" : "Not Supported");
        this.gravityText.setText(this.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null ? "Supported" : "Not Supported");
        // Each block below follows one pattern: check support, store one of two string resources
        // on the matching StatusStrings field, then show that field; the same two resource ids
        // serve as the positive and negative label in every block.
        StatusStrings statusStrings2 = this.statusStrings;
        if (((Context) statusStrings2.context).getPackageManager().hasSystemFeature("android.hardware.bluetooth")) {
            statusStrings2.bluetooth = ((Context) statusStrings2.context).getString(2131886190);
        } else {
            statusStrings2.bluetooth = ((Context) statusStrings2.context).getString(2131886502);
        }
        // Reuses the plain bluetooth flag from the first row, but shows the resource-backed
        // string.
        this.bluetoothClassicText.setText((String) statusStrings2.bluetooth);
        StatusStrings statusStrings3 = this.statusStrings;
        // Bluetooth LE has its own feature flag, so this row can differ from the classic one.
        if (((Context) statusStrings3.context).getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            statusStrings3.bluetoothLe = ((Context) statusStrings3.context).getString(2131886190);
        } else {
            statusStrings3.bluetoothLe = ((Context) statusStrings3.context).getString(2131886502);
        }
        this.bluetoothLeText.setText((String) statusStrings3.bluetoothLe);
        StatusStrings statusStrings4 = this.statusStrings;
        if (((Context) statusStrings4.context).getPackageManager().hasSystemFeature("android.hardware.wifi")) {
            statusStrings4.wifi = ((Context) statusStrings4.context).getString(2131886190);
        } else {
            statusStrings4.wifi = ((Context) statusStrings4.context).getString(2131886502);
        }
        // Same wifi flag as the earlier wifi row, shown here with the resource-backed label.
        this.wifiStatusText.setText((String) statusStrings4.wifi);
        StatusStrings statusStrings5 = this.statusStrings;
        if (((Context) statusStrings5.context).getPackageManager().hasSystemFeature("android.hardware.wifi.aware")) {
            statusStrings5.wifiAware = ((Context) statusStrings5.context).getString(2131886190);
        } else {
            statusStrings5.wifiAware = ((Context) statusStrings5.context).getString(2131886502);
        }
        this.wifiAwareText.setText((String) statusStrings5.wifiAware);
        StatusStrings statusStrings6 = this.statusStrings;
        if (((Context) statusStrings6.context).getPackageManager().hasSystemFeature("android.hardware.wifi.direct")) {
            statusStrings6.wifiDirect = ((Context) statusStrings6.context).getString(2131886190);
        } else {
            statusStrings6.wifiDirect = ((Context) statusStrings6.context).getString(2131886502);
        }
        this.wifiDirectText.setText((String) statusStrings6.wifiDirect);
        StatusStrings statusStrings7 = this.statusStrings;
        if (((Context) statusStrings7.context).getPackageManager().hasSystemFeature("android.hardware.wifi.passpoint")) {
            statusStrings7.wifiPasspoint = ((Context) statusStrings7.context).getString(2131886190);
        } else {
            statusStrings7.wifiPasspoint = ((Context) statusStrings7.context).getString(2131886502);
        }
        this.wifiPasspointText.setText((String) statusStrings7.wifiPasspoint);
        StatusStrings statusStrings8 = this.statusStrings;
        // The call's result decides; a failing reflective lookup counts as not supported.
        try {
            // The service comes from the application context and the method is found by name at
            // run time; a null result from invoke would fail unboxing and also end in the catch.
            boolean dualBand = (Boolean) Class.forName("android.net.wifi.WifiManager").getMethod("isDualBandSupported").invoke((WifiManager) ((Context) statusStrings8.context).getApplicationContext().getSystemService("wifi"));
            // True selects the first resource id and false the second, as in the other blocks.
            statusStrings8.dualBand = ((Context) statusStrings8.context).getString(dualBand ? 2131886190 : 2131886502);
        } catch (Exception e) {
            statusStrings8.dualBand = ((Context) statusStrings8.context).getString(2131886502);
        }
        this.dualBandText.setText((String) statusStrings8.dualBand);
        StatusStrings statusStrings9 = this.statusStrings;
        // Presence here means the system returned a Wi-Fi P2P service object, not that a feature
        // flag is declared.
        if (((WifiP2pManager) ((Context) statusStrings9.context).getSystemService("wifip2p")) != null) {
            statusStrings9.wifiP2p = ((Context) statusStrings9.context).getString(2131886190);
        } else {
            statusStrings9.wifiP2p = ((Context) statusStrings9.context).getString(2131886502);
        }
        this.wifiP2pText.setText((String) statusStrings9.wifiP2p);
        StatusStrings statusStrings10 = this.statusStrings;
        // NFC is checked a second time for the resource-backed row; HCE below has its own flag.
        if (((Context) statusStrings10.context).getPackageManager().hasSystemFeature("android.hardware.nfc")) {
            statusStrings10.nfc = ((Context) statusStrings10.context).getString(2131886190);
        } else {
            statusStrings10.nfc = ((Context) statusStrings10.context).getString(2131886502);
        }
        this.nfcStatusText.setText((String) statusStrings10.nfc);
        StatusStrings statusStrings11 = this.statusStrings;
        if (((Context) statusStrings11.context).getPackageManager().hasSystemFeature("android.hardware.nfc.hce")) {
            statusStrings11.nfcHce = ((Context) statusStrings11.context).getString(2131886190);
        } else {
            statusStrings11.nfcHce = ((Context) statusStrings11.context).getString(2131886502);
        }
        this.nfcHceText.setText((String) statusStrings11.nfcHce);
        StatusStrings statusStrings12 = this.statusStrings;
        if (((Context) statusStrings12.context).getPackageManager().hasSystemFeature("android.hardware.usb.host")) {
            statusStrings12.usbHost = ((Context) statusStrings12.context).getString(2131886190);
        } else {
            statusStrings12.usbHost = ((Context) statusStrings12.context).getString(2131886502);
        }
        this.usbHostText.setText((String) statusStrings12.usbHost);
        return this.rootView;
    }
}
