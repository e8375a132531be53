/*
 * Sets the download text on the UI thread. Kind 1 shows the shared displaySpeed with the current
 * unit, and any other kind formats downloadTest.finalRate through shown, which divides by 8 when
 * bytes are chosen.
 */
package speedui;

import android.widget.TextView;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;
import com.beaconburst.voice.R;

import speednet.DownloadTest;
import tasks.BackgroundTask;

/** Shows the download: 1 the progress in displaySpeed, 0 the final rate. */
public final class DownloadDisplay implements Runnable {
    public final BackgroundTask task;
    public final DownloadTest downloadTest;
    public final int kind;

    public DownloadDisplay(BackgroundTask task, DownloadTest downloadTest, int kind) {
        this.task = task;
        this.downloadTest = downloadTest;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The task's extra must be the speed-test screen, or the cast fails.
        Speed_test_MainActivity activity = (Speed_test_MainActivity) task.extra;
        TextView text = activity.findViewById(R.id.download);
        text.setText("Download: " + (kind == 1 ? Speed_test_MainActivity.displaySpeed + activity.unit() : activity.shown(downloadTest.finalRate)));
    }
}
