package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.camera.listener.CaptureListener;
import com.luck.picture.lib.camera.view.CaptureButton;
import com.luck.picture.lib.camera.view.CaptureButtonAccess;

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
        // When the animation starts, the capture listener (if set) is told to take the picture.
        // Only then is the state set to STATE_BAN.
        CaptureListener listener = CaptureButtonAccess.captureLisenter(captureButton);
        if (listener != null) {
            listener.takePictures();
        }
        CaptureButtonAccess.setState(captureButton, CaptureButton.STATE_BAN);
    }
}
