/*
 * Animation update callback for a capture button: on each frame it takes the animator's current
 * Float value as the button's inner radius and then redraws the button so the new radius is shown.
 */
package app.camera;

import android.animation.ValueAnimator;

import com.luck.picture.lib.camera.view.CaptureButton;
import com.luck.picture.lib.camera.view.CaptureButtonAccess;

public final class CaptureAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CaptureButton captureButton;

    public CaptureAnimatorUpdateListener(CaptureButton captureButton) {
        this.captureButton = captureButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CaptureButton captureButton = this.captureButton;
        // The cast assumes the animator produces float values; an animator built with int values
        // would throw ClassCastException here.
        CaptureButtonAccess.setButtonInsideRadius(captureButton, (Float) valueAnimator.getAnimatedValue());
        captureButton.invalidate();
    }
}
