package app.camera;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;

import java.io.File;

import common.Preconditions;
import device.DeviceUtils;
import callback.CustomCameraTypeListener;
import listener.ClickListener;
import listener.TypeListener;

/**
 * One click handler shared by several capture-layout buttons, chosen by action. Action 0 discards
 * the current capture and returns the view to shooting.
 */
public final class CaptureLayoutActionListener implements View.OnClickListener {
    public final int action;
    public final CaptureLayout layout;

    public CaptureLayoutActionListener(CaptureLayout captureLayout, int position) {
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
                    CustomCameraView customCameraView = customCameraTypeListener.cameraView;
                    MediaPlayer mediaPlayer = customCameraView.k;
                    // The preview player is stopped and released before the field is cleared, so
                    // no player is left open once the preview closes.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        customCameraTypeListener.cameraView.k.release();
                        customCameraTypeListener.cameraView.k = (MediaPlayer) null;
                    }
                    customCameraTypeListener.cameraView.l.setVisibility(View.GONE);
                    if (customCameraTypeListener.cameraView.f.getCaptureMode() == CameraView.CaptureMode.VIDEO) {
                        customCameraTypeListener.cameraView.f.getClass();
                        throw null;
                    }
                    customCameraTypeListener.cameraView.g.setVisibility(View.INVISIBLE);
                    // The captured file is deleted from disk. On Android Q, when the stored path
                    // is a content URI, the media-store entry is also removed through the content
                    // resolver.
                    File file = customCameraView.o;
                    if (file != null && file.exists()) {
                        customCameraTypeListener.cameraView.o.delete();
                        if (DeviceUtils.isAndroidQ() && Preconditions.isContentUri(customCameraTypeListener.cameraView.b.J0)) {
                            customCameraTypeListener.cameraView.getContext().getContentResolver().delete(Uri.parse(customCameraTypeListener.cameraView.b.J0), null, null);
                        } else {
                            new com.luck.picture.lib.a_2(customCameraTypeListener.cameraView.getContext(), customCameraTypeListener.cameraView.o.getAbsolutePath());
                        }
                    }
                    // With the capture discarded, the views hidden during review are made visible
                    // again.
                    customCameraTypeListener.cameraView.h.setVisibility(View.VISIBLE);
                    customCameraTypeListener.cameraView.i.setVisibility(View.VISIBLE);
                    customCameraTypeListener.cameraView.f.setVisibility(View.VISIBLE);
                    customCameraTypeListener.cameraView.j.b();
                    return;
                }
                return;
            // Action 1 forwards to listener c and every other value forwards to listener d. When
            // that listener is null, the click does nothing.
            case 1:
                ClickListener clickListener = this.layout.c;
                if (clickListener != null) {
                    clickListener.onClick();
                    return;
                }
                return;
            default:
                ClickListener clickListener2 = this.layout.d;
                if (clickListener2 != null) {
                    clickListener2.onClick();
                    return;
                }
                return;
        }
    }
}
