package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.camera.view.CaptureButton;

import listener.RecordListener;

public final class CaptureAnimatorListener extends AnimatorListenerAdapter {
    public final CaptureButton captureButton;

    public CaptureAnimatorListener(CaptureButton captureButton) {
        this.captureButton = captureButton;
     }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // When the animation starts, the record listener (if set) is told the capture was
        // cancelled. Only then is field a set to 5.
        RecordListener listener = captureButton.x;
        if (listener != null) {
            listener.onCancel();
        }
        captureButton.a = 5;
    }
}
