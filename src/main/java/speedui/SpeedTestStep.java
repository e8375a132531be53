/*
 * Applies one status change of the speed test to the screen, switching on step. The progress and
 * result steps write the upload text and the rest write the status text. Steps 3 and 5 also hide
 * and show task.target.
 */
package speedui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;
import com.beaconburst.voice.R;

import tasks.BackgroundTask;

/**
 * Shows one step of the speed test: 3 looking for a server, 4 no server, 5 server chosen and the
 * test starts, 0 upload progress (displaySpeed), 1 upload result, 2 test finished.
 */
public final class SpeedTestStep implements Runnable {
    public final BackgroundTask task;
    public final int step;

    public SpeedTestStep(BackgroundTask task, int step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public void run() {
        Speed_test_MainActivity activity = (Speed_test_MainActivity) task.extra;
        TextView status = activity.findViewById(R.id.status);
        TextView upload = activity.findViewById(R.id.upload);
        // A step outside 0 to 5 changes nothing.
        switch (step) {
            case 0:
                // displaySpeed is already in the chosen unit, so only the unit text is appended.
                upload.setText("Upload: " + Speed_test_MainActivity.displaySpeed + activity.unit());
                break;
            case 1:
                // activity.uploadTest must be set before this step is posted. A finalRate of 80
                // Mbit/s shows as "Upload: 10.00 MB/s" when bytes are chosen.
                upload.setText("Upload: " + activity.shown(activity.uploadTest.finalRate));
                break;
            case 2:
                status.setText("Test finished");
                break;
            case 3:
                ((ImageView) task.target).setVisibility(View.INVISIBLE);
                status.setText("Looking for the nearest server...");
                break;
            case 4:
                status.setText("No server available");
                break;
            case 5:
                ((ImageView) task.target).setVisibility(View.VISIBLE);
                status.setText("Testing...");
                break;
        }
    }
}
