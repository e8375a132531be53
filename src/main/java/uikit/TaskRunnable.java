/*
 * Runs on the UI thread for a BackgroundTask. Only type 10 does anything: it writes the server
 * text from a server-details list, and other types are ignored.
 */
package uikit;

import android.widget.TextView;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;
import com.beaconburst.voice.R;

import java.util.List;

import tasks.BackgroundTask;

/** UI work for a BackgroundTask; type 10 shows the chosen server's details. */
public final class TaskRunnable implements Runnable {
    public final BackgroundTask task;
    public final int type;
    public final Object value;

    public TaskRunnable(BackgroundTask task, int type, Object value) {
        this.task = task;
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        if (type == 10) {
            // Server details: 2 name, 3 country, 5 sponsor, 6 host.
            List<String> details = (List<String>) value;
            TextView text = ((Speed_test_MainActivity) task.extra).findViewById(R.id.server);
            // With sponsor "Middle Net", name "Paris" and country "France", this gives "Middle Net
            // (Paris, France) " followed by the host.
            text.setText(details.get(5) + " (" + details.get(2) + ", " + details.get(3) + ") " + details.get(6));
        }
    }
}
