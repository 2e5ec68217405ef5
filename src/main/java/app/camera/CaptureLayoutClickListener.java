package app.camera;

import android.media.MediaPlayer;
import android.view.View;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;

import java.io.File;

import callback.CustomCameraTypeListener;
import listener.ClickListener;
import listener.PhotoSaveListener;
import listener.TypeListener;

/**
 * Click handler keyed by action. Action 0 hands the finished capture on, and any other value
 * forwards to listener c.
 */
public final class CaptureLayoutClickListener implements View.OnClickListener {
    public final int action;
    public final CaptureLayout layout;

    public CaptureLayoutClickListener(CaptureLayout captureLayout, int position) {
        this.action = position;
        this.layout = captureLayout;
        }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TypeListener typeListener = this.layout.b;
                if (typeListener != null) {
                    CustomCameraTypeListener customCameraTypeListener = (CustomCameraTypeListener) typeListener;
                    // In photo mode the file goes to the save listener only if it exists and a
                    // listener is set; otherwise the click has no effect.
                    if (customCameraTypeListener.cameraView.f.getCaptureMode() != CameraView.CaptureMode.VIDEO) {
                        File file = customCameraTypeListener.cameraView.o;
                        if (file != null && file.exists()) {
                            customCameraTypeListener.cameraView.g.setVisibility(View.INVISIBLE);
                            CustomCameraView customCameraView = customCameraTypeListener.cameraView;
                            PhotoSaveListener photoSaveListener = customCameraView.c;
                            if (photoSaveListener != null) {
                                photoSaveListener.onPhotoSaved(customCameraView.o);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Video mode needs a recorded file reference; without one the click does
                    // nothing.
                    if (customCameraTypeListener.cameraView.n == null) {
                        return;
                    }
                    CustomCameraView customCameraView2 = customCameraTypeListener.cameraView;
                    // Playback of the recorded preview is stopped and released before the video is
                    // handed on.
                    MediaPlayer mediaPlayer = customCameraView2.k;
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        customCameraTypeListener.cameraView.k.release();
                        customCameraTypeListener.cameraView.k = (MediaPlayer) null;
                    }
                    customCameraTypeListener.cameraView.l.setVisibility(View.GONE);
                    if (customCameraTypeListener.cameraView.c != null || !customCameraTypeListener.cameraView.n.exists()) {
                        CustomCameraView customCameraView3 = customCameraTypeListener.cameraView;
                        customCameraView3.c.onVideoSaved(customCameraView3.n);
                        return;
                    }
                    return;
                }
                return;
            default:
                ClickListener clickListener = this.layout.c;
                if (clickListener != null) {
                    clickListener.onClick();
                    return;
                }
                return;
        }
    }
}
