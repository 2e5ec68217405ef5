/*
 * Stand-in for androidx.camera.view.CameraView (camera-view 1.0.0-alpha), which the older
 * PictureSelector camera that app/camera comes from was built on and which no served library
 * has: only the members app/camera uses.
 */
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class CameraView extends FrameLayout {
    public enum CaptureMode {
        VIDEO
    }

    public CameraView(Context context) {
        super(context);
    }

    public abstract CaptureMode getCaptureMode();
}
