package app.camera;

import android.view.View;

import com.luck.picture.lib.camera.view.CaptureLayout;

import listener.RecordListener;

/**
 * Relays each recording event to the layout's listener a when one is set. A null listener skips
 * only the relay, not the layout updates that follow.
 */
public final class CaptureLayoutCallbackAdapter implements RecordListener {
    public final CaptureLayout captureLayout;

    public CaptureLayoutCallbackAdapter(CaptureLayout captureLayout) {
        this.captureLayout = captureLayout;
    }

    @Override
    public final void onZoom(float f) {
        RecordListener recordListener = this.captureLayout.a;
        if (recordListener != null) {
            recordListener.onZoom(f);
        }
    }

    @Override
    public final void onTakePicture() {
        RecordListener recordListener = this.captureLayout.a;
        if (recordListener != null) {
            recordListener.onTakePicture();
        }
    }

    @Override
    public final void onRecordStart(long j) {
        RecordListener recordListener = this.captureLayout.a;
        if (recordListener != null) {
            recordListener.onRecordStart(j);
        }
    }

    @Override
    public final void onRecordError() {
        RecordListener recordListener = this.captureLayout.a;
        if (recordListener != null) {
            recordListener.onRecordError();
        }
        // After an error the view k is hidden whether or not a listener exists.
        this.captureLayout.k.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onRecordEnd(long j) {
        RecordListener recordListener = this.captureLayout.a;
        if (recordListener != null) {
            recordListener.onRecordEnd(j);
        }
        // The layout's own c() runs at the end of every recording, even with no listener.
        this.captureLayout.c();
    }

    @Override
    public final void onCancel() {
        RecordListener recordListener = this.captureLayout.a;
        if (recordListener != null) {
            recordListener.onCancel();
        }
        // A cancel hides view k the same way an error does.
        this.captureLayout.k.setVisibility(View.INVISIBLE);
    }
}
