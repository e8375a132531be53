/*
 * Robolectric checks of the hardware screen. One test sets package-manager features and adds two
 * cameras; it expects the feature texts at once and the camera list only after 1600 ms of looper
 * time. The other test expects no list adapter when no camera is added.
 */
package app.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class HardwareScreenTest {
    private static Camera.CameraInfo camera(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        return info;
    }

    private static String text(HardwareActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void featuresShowTheirStringsAndCamerasArriveAfterTheTimer() {
        // Bluetooth is reported present and NFC absent. The feature rows are looked up by raw
        // resource id.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.bluetooth", true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.nfc", false);
        ShadowCamera.addCameraInfo(0, camera(1, 270));
        ShadowCamera.addCameraInfo(1, camera(0, 90));
        HardwareActivity activity = Robolectric.buildActivity(HardwareActivity.class).setup().get();

        assertEquals("Supported", text(activity, 2131362671));
        assertEquals("Available", text(activity, 2131362770));
        assertEquals("Not Supported", text(activity, 2131362718));
        assertEquals("Not Available", text(activity, 2131362719));
        assertEquals("Not Supported", text(activity, 2131362704));
        RecyclerView list = activity.findViewById(2131361993);
        // Right after setup, the cameras are not listed yet.
        assertNull(list.getAdapter());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Measuring and laying out make the RecyclerView create its row views; without them
        // getChildAt finds no children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Camera 0 has facing 1. Camera 1's orientation 90 is written with CameraAdapter's degree
        // sign.
        assertEquals("Front Camera", ((TextView) list.getChildAt(0).findViewById(com.beaconburst.voice.R.id.camera_facing)).getText().toString());
        assertEquals("90°", ((TextView) list.getChildAt(1).findViewById(com.beaconburst.voice.R.id.camera_orientation)).getText().toString());
    }

    @Test
    public void withNoCameraTheListGetsNoAdapter() {
        // No camera info is added here, so no adapter is expected even after the timer.
        HardwareActivity activity = Robolectric.buildActivity(HardwareActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(((RecyclerView) activity.findViewById(2131361993)).getAdapter());
    }
}
