/*
 * Runs the real speed-test screen against a local speed-test server, started once for the class,
 * and checks the texts the screen ends with. One run skips an excluded nearer server; the other
 * uses a service address that refuses connections.
 */
package speedui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;
import com.beaconburst.voice.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import speedserver.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestRunTest {
    private static String service;

    @BeforeClass
    public static void startServer() throws Exception {
        service = "https://127.0.0.1:" + SpeedTestServer.start(0).getAddress().getPort() + "/";
    }

    /** Opens the screen, showing bytes, with these servers excluded and lets it run until it shows status. */
    private static Speed_test_MainActivity run(String serviceUrl, String status, String... excluded) throws InterruptedException {
        // This is set before building, because onCreate starts the loader thread that reads the
        // static address.
        ServerListLoader.serviceUrl = serviceUrl;
        ActivityController<Speed_test_MainActivity> controller = Robolectric.buildActivity(Speed_test_MainActivity.class);
        // Exclusions and showBytes are set on the unstarted activity, so they are in place before
        // onCreate starts the test thread.
        controller.get().excludedServers.addAll(java.util.Arrays.asList(excluded));
        controller.get().settings.showBytes = true;
        Speed_test_MainActivity activity = controller.setup().get();
        // The loop runs up to 600 rounds of 50 ms, about 30 seconds. Each idle runs the UI updates
        // the test thread posted.
        for (int i = 0; i < 600 && !status.equals(text(activity, R.id.status)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the awaited status never arrived, this fails and shows both texts.
        assertEquals(status, text(activity, R.id.status));
        return activity;
    }

    private static String text(Speed_test_MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void measuresPingDownloadAndUploadAgainstTheNearestServerNotExcluded() throws Exception {
        Speed_test_MainActivity activity = run(service, "Test finished", "Near Net");

        // With "Near Net" excluded, Middle Net is expected. The text follows TaskRunnable's
        // "sponsor (name, country) host" form.
        assertTrue(text(activity, R.id.server), text(activity, R.id.server).startsWith("Middle Net (Paris, France)"));
        assertTrue(text(activity, R.id.ping), text(activity, R.id.ping).matches("Ping: \\d+\\.\\d ms"));
        // The two decimals and "MB/s" come from formatSpeed and showBytes.
        assertTrue(text(activity, R.id.download), text(activity, R.id.download).matches("Download: \\d+\\.\\d\\d MB/s"));
        assertTrue(text(activity, R.id.upload), text(activity, R.id.upload).matches("Upload: \\d+\\.\\d\\d MB/s"));
        assertTrue(activity.uploadTest.finalRate > 0);
        assertTrue(Speed_test_MainActivity.charts[2].values.size() > 0);
    }

    @Test
    public void endsWithNoServerWhenTheServiceCannotBeReached() throws Exception {
        // Port 1 refuses the connection, so the loader ends with no servers and the server text is
        // never set.
        Speed_test_MainActivity activity = run("https://127.0.0.1:1/", "No server available");
        assertEquals("", text(activity, R.id.server));
    }
}
