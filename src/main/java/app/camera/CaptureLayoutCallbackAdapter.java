package app.camera;

import android.view.View;

import com.luck.picture.lib.camera.listener.CaptureListener;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.camera.view.CaptureLayoutAccess;

/**
 * Relays each recording event to the layout's capture listener when one is set. A null listener skips
 * only the relay, not the layout updates that follow.
 */
public final class CaptureLayoutCallbackAdapter implements CaptureListener {
    public final CaptureLayout captureLayout;

    public CaptureLayoutCallbackAdapter(CaptureLayout captureLayout) {
        this.captureLayout = captureLayout;
    }

    @Override
    public final void recordZoom(float zoom) {
        CaptureListener recordListener = CaptureLayoutAccess.captureListener(this.captureLayout);
        if (recordListener != null) {
            recordListener.recordZoom(zoom);
        }
    }

    @Override
    public final void recordError() {
        CaptureListener recordListener = CaptureLayoutAccess.captureListener(this.captureLayout);
        if (recordListener != null) {
            recordListener.recordError();
        }
    }

    @Override
    public final void recordShort(long time) {
        CaptureListener recordListener = CaptureLayoutAccess.captureListener(this.captureLayout);
        if (recordListener != null) {
            recordListener.recordShort(time);
        }
    }

    @Override
    public final void recordStart() {
        CaptureListener recordListener = CaptureLayoutAccess.captureListener(this.captureLayout);
        if (recordListener != null) {
            recordListener.recordStart();
        }
        // When recording starts the tip text is hidden whether or not a listener exists.
        this.captureLayout.startAlphaAnimation();
    }

    @Override
    public final void recordEnd(long time) {
        CaptureListener recordListener = CaptureLayoutAccess.captureListener(this.captureLayout);
        if (recordListener != null) {
            recordListener.recordEnd(time);
        }
        // The layout's own startTypeBtnAnimator() runs at the end of every recording, even with no listener.
        this.captureLayout.startTypeBtnAnimator();
    }

    @Override
    public final void takePictures() {
        CaptureListener recordListener = CaptureLayoutAccess.captureListener(this.captureLayout);
        if (recordListener != null) {
            recordListener.takePictures();
        }
        // Taking a picture hides the tip text the same way starting a recording does.
        this.captureLayout.startAlphaAnimation();
    }
}
