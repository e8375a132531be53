package com.beaconburst.voice.InternetSpeed;

import android.app.Activity;
import android.os.Bundle;

import com.beaconburst.voice.R;

import java.util.HashSet;
import java.util.Locale;

import speednet.UploadTest;
import speedui.ChartView;
import speedui.ServerListLoader;
import tasks.BackgroundTask;

/**
 * The speed-test screen. It starts the server list loading, then runs the whole test as a type-8
 * BackgroundTask on its own thread, which fills this screen through runOnUiThread.
 */
public class Speed_test_MainActivity extends Activity {
    /** The last rate text set for display, in the unit that settings.showBytes selects. */
    public static String displaySpeed = "0.00";
    public static String lastSpeed = "0.00";
    /** Charts by the number ChartRefresh is given: 0 upload, 1 ping, 2 download. */
    public static ChartView[] charts = new ChartView[3];

    public final Settings settings = new Settings();
    /** Sponsor names of servers that are never chosen. */
    public final HashSet<String> excludedServers = new HashSet<>();
    public ServerListLoader serverLoader;
    public UploadTest uploadTest;

    public static String formatSpeed(double speed) {
        // Locale.US keeps '.' as the decimal point on every device: 3.14159 gives "3.14".
        return String.format(Locale.US, "%.2f", speed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        // Filled before the task thread starts, since ChartRefresh looks charts up by number in
        // this array.
        charts[0] = findViewById(R.id.uploadChart);
        charts[1] = findViewById(R.id.pingChart);
        charts[2] = findViewById(R.id.downloadChart);
        serverLoader = new ServerListLoader();
        // Loading runs on its own thread; its finished flag tells readers that its maps are
        // complete.
        serverLoader.start();
        // The test runs off the UI thread and reaches the views only through runOnUiThread.
        new Thread(new BackgroundTask(this)).start();
    }

    public String unit() {
        return settings.showBytes ? " MB/s" : " Mbit/s";
    }

    /** A rate in Mbit/s as shown: divided by 8 when showBytes is set. */
    public String shown(double mbps) {
        // With showBytes set, 80 Mbit/s shows as "10.00 MB/s"; without it, as "80.00 Mbit/s".
        return formatSpeed(settings.showBytes ? mbps / 8.0d : mbps) + unit();
    }

    public static final class Settings {
        /** Shows rates in bytes (divided by 8) instead of bits; charts keep bits. */
        public boolean showBytes;
    }
}
