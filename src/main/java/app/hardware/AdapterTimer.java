/*
 * A one-shot countdown that, when it finishes, installs the holder's current camera adapter on the
 * fragment's camera list; its ticks do nothing.
 */
package app.hardware;

import camera.CameraHolder;

import android.os.CountDownTimer;

import adapter.CameraAdapter;

public final class AdapterTimer extends CountDownTimer {
    public final CameraHolder state;
    public final HardwareFragment fragment;

    public AdapterTimer(CameraHolder state, HardwareFragment fragment) {
        // 1500 ms in total, with a 1000 ms tick interval.
        super(1500L, 1000L);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        fragment.cameraList.setAdapter((CameraAdapter) state.adapter);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
