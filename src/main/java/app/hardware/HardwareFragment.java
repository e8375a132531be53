package app.hardware;

import camera.CameraHolder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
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

/**
 * Shows which hardware features and sensors the device reports, plus one list row per camera.
 * Every field is public and filled in onCreateView.
 */
public final class HardwareFragment extends Fragment {
    public TextView ambientTemperatureText;
    public TextView accelerometerText;
    public TextView barometerText;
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
    public RecyclerView cameraList;
    public FeatureChecker featureChecker;
    public PackageManager packageManager;
    public SensorManager sensorManager;
    public StatusStrings statusStrings;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the context field, not getContext(). It must be assigned before the view is
        // created, or the next line throws a NullPointerException.
        Context context = this.context;
        this.packageManager = context.getPackageManager();
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.featureChecker = new FeatureChecker(17, null);
        // attachToRoot is false because the returned view is added to container by the fragment
        // manager, not here.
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
        // Looked up before the camera loop because every timer started there reads cameraList when
        // it finishes.
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131361993);
        this.cameraList = recyclerView;
        this.bluetoothClassicText = (TextView) rootView.findViewById(2131362770);
        this.bluetoothLeText = (TextView) rootView.findViewById(2131362672);
        // One holder is shared by all cameras, so every timer sees the same list and the latest
        // adapter.
        CameraHolder state = new CameraHolder();
        state.cameras = new ArrayList();
        state.fragment = this;
        // With zero cameras no adapter or timer is created, and the list is left without an
        // adapter.
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i += 1) {
            // A fresh CameraInfo for each id, so each lookup fills its own object.
            state.cameraInfo = new Camera.CameraInfo();
            int cameraId = i;
            Camera.CameraInfo cameraInfo = state.cameraInfo;
            Camera.getCameraInfo(cameraId, cameraInfo);
            ArrayList cameras = (ArrayList) state.cameras;
            Camera.CameraInfo cameraInfo2 = state.cameraInfo;
            int facing = cameraInfo2.facing;
            // CameraInfo facing 1 is front and 0 is back. Any other value gets the "UnKnown" label
            // exactly as spelled.
            String facingLabel = facing == 1 ? "Front Camera" : facing == 0 ? "Back Camera" : "UnKnown";
            // The mounting rotation in degrees, kept as text. For example, 90 becomes "90".
            String orientation = String.valueOf(cameraInfo2.orientation);
            CameraItem cameraItem = new CameraItem();
            cameraItem.facing = facingLabel;
            cameraItem.orientation = orientation;
            cameras.add(cameraItem);
            // Each pass replaces the adapter with a new one over the same growing list and starts
            // another timer. With 2 cameras, two timers fire about 1.5 s after this method
            // returns. Both read state.adapter then, so both attach the adapter that holds 2
            // items.
            state.adapter = new CameraAdapter((ArrayList) state.cameras);
            new AdapterTimer(state, this).start();
        }
        // Built before the status rows below, which all read its context.
        StatusStrings statusStrings = new StatusStrings();
        statusStrings.context = context;
        this.statusStrings = statusStrings;
        this.wifiStatusText = (TextView) this.rootView.findViewById(2131362756);
        this.wifiAwareText = (TextView) this.rootView.findViewById(2131362757);
        this.wifiDirectText = (TextView) this.rootView.findViewById(2131362758);
        this.wifiPasspointText = (TextView) this.rootView.findViewById(2131362761);
        this.dualBandText = (TextView) this.rootView.findViewById(2131362759);
        this.wifiP2pText = (TextView) this.rootView.findViewById(2131362760);
        this.nfcStatusText = (TextView) this.rootView.findViewById(2131362719);
        this.nfcHceText = (TextView) this.rootView.findViewById(2131362720);
        this.usbHostText = (TextView) this.rootView.findViewById(2131362722);
        // Negative values raise the calling thread's priority above the default of 0.
        android.os.Process.setThreadPriority(-1);
        TextView textView = this.bluetoothText;
        FeatureChecker featureChecker = this.featureChecker;
        PackageManager packageManager = this.packageManager;
        featureChecker.getClass();
        // These rows use the feature flags reported by the package manager. The rows further down
        // ask SensorManager for a default sensor of a given type instead.
        textView.setText(packageManager.hasSystemFeature("android.hardware.bluetooth") ? "Supported" : "Not Supported");
        TextView textView2 = this.wifiText;
        FeatureChecker featureChecker2 = this.featureChecker;
        PackageManager packageManager2 = this.packageManager;
        featureChecker2.getClass();
        textView2.setText(packageManager2.hasSystemFeature("android.hardware.wifi") ? "Supported" : "Not Supported");
        TextView textView3 = this.gpsText;
        FeatureChecker featureChecker3 = this.featureChecker;
        PackageManager packageManager3 = this.packageManager;
        featureChecker3.getClass();
        textView3.setText(packageManager3.hasSystemFeature("android.hardware.location.gps") ? "Supported" : "Not Supported");
        TextView textView4 = this.liveWallpaperText;
        FeatureChecker featureChecker4 = this.featureChecker;
        PackageManager packageManager4 = this.packageManager;
        featureChecker4.getClass();
        textView4.setText(packageManager4.hasSystemFeature("android.software.live_wallpaper") ? "Supported" : "Not Supported");
        TextView textView5 = this.microphoneText;
        FeatureChecker featureChecker5 = this.featureChecker;
        PackageManager packageManager5 = this.packageManager;
        featureChecker5.getClass();
        textView5.setText(packageManager5.hasSystemFeature("android.hardware.microphone") ? "Supported" : "Not Supported");
        this.featureChecker.getClass();
        this.accelerometerText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.accelerometer") ? "Supported" : "Not Supported");
        this.featureChecker.getClass();
        this.barometerText.setText(this.packageManager.hasSystemFeature("android.hardware.sensor.barometer") ? "Supported" : "Not Supported");
        TextView textView6 = this.compassText;
        FeatureChecker featureChecker6 = this.featureChecker;
        PackageManager packageManager6 = this.packageManager;
        featureChecker6.getClass();
        textView6.setText(packageManager6.hasSystemFeature("android.hardware.sensor.compass") ? "Supported" : "Not Supported");
        TextView textView7 = this.gyroscopeText;
        FeatureChecker featureChecker7 = this.featureChecker;
        PackageManager packageManager7 = this.packageManager;
        featureChecker7.getClass();
        textView7.setText(packageManager7.hasSystemFeature("android.hardware.sensor.gyroscope") ? "Supported" : "Not Supported");
        TextView textView8 = this.lightText;
        FeatureChecker featureChecker8 = this.featureChecker;
        PackageManager packageManager8 = this.packageManager;
        featureChecker8.getClass();
        textView8.setText(packageManager8.hasSystemFeature("android.hardware.sensor.light") ? "Supported" : "Not Supported");
        TextView textView9 = this.magnetometerText;
        FeatureChecker featureChecker9 = this.featureChecker;
        SensorManager sensorManager = this.sensorManager;
        featureChecker9.getClass();
        // Type 2 is Sensor.TYPE_MAGNETIC_FIELD. A null default sensor means none is present.
        textView9.setText(sensorManager.getDefaultSensor(2) != null ? "Supported" : "Not Supported");
        TextView textView10 = this.linearAccelerationText;
        FeatureChecker featureChecker10 = this.featureChecker;
        SensorManager sensorManager2 = this.sensorManager;
        featureChecker10.getClass();
        // Type 10 is Sensor.TYPE_LINEAR_ACCELERATION.
        textView10.setText(sensorManager2.getDefaultSensor(10) != null ? "Supported" : "Not Supported");
        TextView textView11 = this.orientationText;
        this.featureChecker.getClass();
        // Type 3 is Sensor.TYPE_ORIENTATION.
        textView11.setText(this.sensorManager.getDefaultSensor(3) != null ? "Supported" : "Not Supported");
        TextView textView12 = this.pressureText;
        FeatureChecker featureChecker11 = this.featureChecker;
        SensorManager sensorManager3 = this.sensorManager;
        featureChecker11.getClass();
        // Type 6 is Sensor.TYPE_PRESSURE. This is a sensor check separate from the barometer
        // feature flag above.
        textView12.setText(sensorManager3.getDefaultSensor(6) != null ? "Supported" : "Not Supported");
        TextView textView13 = this.proximityText;
        FeatureChecker featureChecker12 = this.featureChecker;
        PackageManager packageManager9 = this.packageManager;
        featureChecker12.getClass();
        textView13.setText(packageManager9.hasSystemFeature("android.hardware.sensor.proximity") ? "Supported" : "Not Supported");
        TextView textView14 = this.nfcText;
        FeatureChecker featureChecker13 = this.featureChecker;
        PackageManager packageManager10 = this.packageManager;
        featureChecker13.getClass();
        textView14.setText(packageManager10.hasSystemFeature("android.hardware.nfc") ? "Supported" : "Not Supported");
        TextView textView15 = this.rotationVectorText;
        FeatureChecker featureChecker14 = this.featureChecker;
        SensorManager sensorManager4 = this.sensorManager;
        featureChecker14.getClass();
        // Type 11 is Sensor.TYPE_ROTATION_VECTOR.
        textView15.setText(sensorManager4.getDefaultSensor(11) != null ? "Supported" : "Not Supported");
        this.featureChecker.getClass();
        // Type 13 is Sensor.TYPE_AMBIENT_TEMPERATURE.
        this.ambientTemperatureText.setText(this.sensorManager.getDefaultSensor(13) != null ? "Supported" : "Not Supported");
        String notSupported = "Not Supported";
        // Type 9 is Sensor.TYPE_GRAVITY.
        this.gravityText.setText(this.sensorManager.getDefaultSensor(9) != null ? "Supported" : notSupported);
        // From here on, each row stores a localized result in a StatusStrings field and then shows
        // that field. Every row uses the same two string resources: the first when the feature is
        // present, the second when it is absent.
        StatusStrings statusStrings2 = this.statusStrings;
        // Bluetooth is checked again here for a second view, using resource strings instead of the
        // literal label set on bluetoothText.
        if (((Context) statusStrings2.context).getPackageManager().hasSystemFeature("android.hardware.bluetooth")) {
            statusStrings2.bluetooth = ((Context) statusStrings2.context).getString(2131886190);
        } else {
            statusStrings2.bluetooth = ((Context) statusStrings2.context).getString(2131886502);
        }
        this.bluetoothClassicText.setText((String) statusStrings2.bluetooth);
        StatusStrings statusStrings3 = this.statusStrings;
        if (((Context) statusStrings3.context).getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            statusStrings3.bluetoothLe = ((Context) statusStrings3.context).getString(2131886190);
        } else {
            statusStrings3.bluetoothLe = ((Context) statusStrings3.context).getString(2131886502);
        }
        this.bluetoothLeText.setText((String) statusStrings3.bluetoothLe);
        StatusStrings statusStrings4 = this.statusStrings;
        // Same feature flag as wifiText, shown on a second view with the resource strings.
        if (((Context) statusStrings4.context).getPackageManager().hasSystemFeature("android.hardware.wifi")) {
            statusStrings4.wifi = ((Context) statusStrings4.context).getString(2131886190);
        } else {
            statusStrings4.wifi = ((Context) statusStrings4.context).getString(2131886502);
        }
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
        statusStrings8.getClass();
        // The call's result decides; a failing reflective lookup counts as not supported.
        try {
            boolean dualBand = (Boolean) Class.forName("android.net.wifi.WifiManager").getMethod("isDualBandSupported").invoke((WifiManager) ((Context) statusStrings8.context).getApplicationContext().getSystemService("wifi"));
            statusStrings8.dualBand = ((Context) statusStrings8.context).getString(dualBand ? 2131886190 : 2131886502);
        } catch (Exception e) {
            statusStrings8.dualBand = ((Context) statusStrings8.context).getString(2131886502);
        }
        this.dualBandText.setText("" + ((String) statusStrings8.dualBand));
        StatusStrings statusStrings9 = this.statusStrings;
        // "wifip2p" is Context.WIFI_P2P_SERVICE. Support is judged only by whether the service
        // exists, with no feature-flag check.
        if (((WifiP2pManager) ((Context) statusStrings9.context).getSystemService("wifip2p")) != null) {
            statusStrings9.wifiP2p = ((Context) statusStrings9.context).getString(2131886190);
        } else {
            statusStrings9.wifiP2p = ((Context) statusStrings9.context).getString(2131886502);
        }
        this.wifiP2pText.setText((String) statusStrings9.wifiP2p);
        StatusStrings statusStrings10 = this.statusStrings;
        // Same feature flag as nfcText, shown on the status view.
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
        // Returns the inflated root before any camera adapter is attached. The adapter arrives
        // later from the timers.
        return this.rootView;
    }
}
