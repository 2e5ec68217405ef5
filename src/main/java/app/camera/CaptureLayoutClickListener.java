/*
 * Confirm handler for the capture layout, where action 0 hands the finished capture to the camera
 * view's listener. In photo mode it hides the preview image and passes the photo file to
 * onPictureSuccess. In video mode it first stops and releases any playback player and hides the
 * playback surface, then passes the video file to onRecordSuccess. Unlike the cancel handler, it
 * deletes no file and does not restore the camera controls.
 */
package app.camera;

import android.media.MediaPlayer;
import android.view.View;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.CustomCameraViewAccess;
import com.luck.picture.lib.camera.CustomCameraViewAccess.CameraListener;
import com.luck.picture.lib.camera.listener.ClickListener;
import com.luck.picture.lib.camera.listener.TypeListener;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.camera.view.CaptureLayoutAccess;

import java.io.File;

/**
 * Click handler keyed by action. Action 0 hands the finished capture on, and any other value
 * forwards to the left click listener.
 */
public final class CaptureLayoutClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; 0 selects the confirm branch and any other value selects the
     * left-listener branch.
     */
    public final int action;
    public final CaptureLayout layout;

    public CaptureLayoutClickListener(CaptureLayout captureLayout, int action) {
        this.action = action;
        this.layout = captureLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TypeListener typeListener = CaptureLayoutAccess.typeListener(this.layout);
                if (typeListener != null) {
                    // The owning camera view is reached through the type listener, so a null type
                    // listener turns action 0 into a no-op.
                    CustomCameraView cameraView = CustomCameraViewAccess.outer(typeListener);
                    // In photo mode the file goes to the camera listener only if it exists and a
                    // listener is set; otherwise the click has no effect.
                    if (CustomCameraViewAccess.mCameraView(cameraView).getCaptureMode() != CameraView.CaptureMode.VIDEO) {
                        File file = CustomCameraViewAccess.mPhotoFile(cameraView);
                        if (file != null && file.exists()) {
                            // The preview image is hidden only when a photo file exists, before
                            // the file is handed on.
                            CustomCameraViewAccess.mImagePreview(cameraView).setVisibility(View.INVISIBLE);
                            CameraListener cameraListener = CustomCameraViewAccess.mCameraListener(cameraView);
                            if (cameraListener != null) {
                                cameraListener.onPictureSuccess(CustomCameraViewAccess.mPhotoFile(cameraView));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // When there is no recorded video file, video mode returns before it touches
                    // the player or the surface.
                    if (CustomCameraViewAccess.mVideoFile(cameraView) == null) {
                        return;
                    }
                    // The player is stopped before it is released, and the field is set to null so
                    // the null check in the cancel handler skips it.
                    MediaPlayer mediaPlayer = CustomCameraViewAccess.mMediaPlayer(cameraView);
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        CustomCameraViewAccess.mMediaPlayer(cameraView).release();
                        CustomCameraViewAccess.setMediaPlayer(cameraView, null);
                    }
                    // Hides the playback surface before the video file is handed on.
                    CustomCameraViewAccess.mTextureView(cameraView).setVisibility(View.GONE);
                    if (CustomCameraViewAccess.mCameraListener(cameraView) != null || !CustomCameraViewAccess.mVideoFile(cameraView).exists()) {
                        CustomCameraViewAccess.mCameraListener(cameraView).onRecordSuccess(CustomCameraViewAccess.mVideoFile(cameraView));
                        return;
                    }
                    return;
                }
                return;
            default:
                ClickListener clickListener = CaptureLayoutAccess.leftClickListener(this.layout);
                if (clickListener != null) {
                    clickListener.onClick();
                    return;
                }
                return;
        }
    }
}
