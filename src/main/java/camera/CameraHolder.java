package camera;

import android.hardware.Camera;

import app.hardware.HardwareFragment;

/**
 * State that HardwareFragment shares with every AdapterTimer it starts: the camera rows built so
 * far, the CameraInfo being filled, and the latest adapter over those rows.
 */
public final class CameraHolder {
    /**
     * These are held as Object; readers cast each back to what was stored.
     */
    public Object cameras;
    public Camera.CameraInfo cameraInfo;
    public HardwareFragment fragment;
    public Object adapter;
}
