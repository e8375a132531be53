/*
 * Registers two cameras and opens the hardware screen, letting its looper run past the camera
 * timer. It then points the server-list loader at a local server and opens the speed-test screen.
 * The looper is pumped until the status settles, and each screen's texts are printed in view-tree
 * order.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import app.hardware.HardwareActivity;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import speedserver.SpeedTestServer;
import speedui.ServerListLoader;

/**
 * The README's start, not a test: opens each launcher activity in Robolectric, its host, as Android
 * does, lets its main looper run, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Facing 1 is Camera.CAMERA_FACING_FRONT. The back camera keeps the default facing 0,
        // CAMERA_FACING_BACK.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = 1;
        front.orientation = 270;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
        HardwareActivity hardware = Robolectric.buildActivity(HardwareActivity.class).setup().get();
        // 1600 ms of looper time lets the hardware screen's delayed camera work run before
        // printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        show(hardware);

        // This must be set before the activity is built, because onCreate starts the loader thread
        // that reads this static field.
        ServerListLoader.serviceUrl = "https://127.0.0.1:" + SpeedTestServer.start(0).getAddress().getPort() + "/";
        Speed_test_MainActivity speed = Robolectric.buildActivity(Speed_test_MainActivity.class).setup().get();
        TextView status = speed.findViewById(com.beaconburst.voice.R.id.status);
        // The loop runs at most 1200 rounds of 50 ms, about a minute. Each idle runs what the test
        // threads posted with runOnUiThread.
        for (int i = 0; i < 1200 && !status.getText().toString().matches("Test finished|No server available"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(speed);
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the whole tree at a fixed 1080 by 1920 before its texts are read.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root);
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            // A view without an id prints its text alone. Non-text leaf views, such as images and
            // charts, print nothing.
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(name + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
