/*
 * Writes a ping figure with one decimal. Kind 0 reads instantPing and any other kind reads
 * averagePing, so 12.345 ms shows as "Ping: 12.3 ms".
 */
package speedui;

import android.widget.TextView;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;
import com.beaconburst.voice.R;

import java.util.Locale;

import speednet.PingTest;
import tasks.BackgroundTask;

/** Shows the ping: 0 the latest round trip while pinging, 1 the average when done. */
public final class PingDisplay implements Runnable {
    public final BackgroundTask task;
    public final PingTest pingTest;
    public final int kind;

    public PingDisplay(BackgroundTask task, PingTest pingTest, int kind) {
        this.task = task;
        this.pingTest = pingTest;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An unreachable host leaves averagePing at 0, which shows as "Ping: 0.0 ms".
        double ping = kind == 0 ? pingTest.instantPing : pingTest.averagePing;
        TextView text = ((Speed_test_MainActivity) task.extra).findViewById(R.id.ping);
        text.setText(String.format(Locale.US, "Ping: %.1f ms", ping));
    }
}
