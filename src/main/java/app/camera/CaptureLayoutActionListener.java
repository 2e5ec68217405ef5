/*
 * Click handler for the capture layout's buttons, with the branch picked by an action code fixed
 * at construction. Action 0 throws away the current capture: it stops and frees any playback
 * player, deletes the video or photo file, and brings back the live camera and its controls.
 * Action 1 and every other code pass the click on to the layout's left or right listener. Action 0
 * reaches the camera view through the layout's type listener, so when no type listener is set it
 * does nothing.
 */
package app.camera;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.CustomCameraViewAccess;
import com.luck.picture.lib.camera.listener.ClickListener;
import com.luck.picture.lib.camera.listener.TypeListener;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.camera.view.CaptureLayoutAccess;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;

public final class CaptureLayoutActionListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read only by the switch in onClick.
     */
    public final int action;
    public final CaptureLayout layout;

    public CaptureLayoutActionListener(CaptureLayout captureLayout, int action) {
        this.action = action;
        this.layout = captureLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The camera view is found from this listener, so a null listener ends action 0
                // before any view or file is touched.
                TypeListener typeListener = CaptureLayoutAccess.typeListener(this.layout);
                if (typeListener != null) {
                    CustomCameraView cameraView = CustomCameraViewAccess.outer(typeListener);
                    // The player is stopped and released, then the field is set to null, so a
                    // later pass finds null and skips this block.
                    MediaPlayer mediaPlayer = CustomCameraViewAccess.mMediaPlayer(cameraView);
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        CustomCameraViewAccess.mMediaPlayer(cameraView).release();
                        CustomCameraViewAccess.setMediaPlayer(cameraView, null);
                    }
                    // Hides the surface used to play back the recorded video before the live
                    // preview returns.
                    CustomCameraViewAccess.mTextureView(cameraView).setVisibility(View.GONE);
                    // A recorded video is discarded like a photo: its file is deleted.
                    if (CustomCameraViewAccess.mCameraView(cameraView).getCaptureMode() == CameraView.CaptureMode.VIDEO) {
                        File videoFile = CustomCameraViewAccess.mVideoFile(cameraView);
                        if (videoFile != null && videoFile.exists()) {
                            videoFile.delete();
                        }
                    }
                    // The photo preview is hidden in both capture modes, not only after a photo.
                    CustomCameraViewAccess.mImagePreview(cameraView).setVisibility(View.INVISIBLE);
                    File file = CustomCameraViewAccess.mPhotoFile(cameraView);
                    // This check runs in both capture modes, so a leftover photo file is removed
                    // even after a video capture.
                    if (file != null && file.exists()) {
                        CustomCameraViewAccess.mPhotoFile(cameraView).delete();
                        // On Android Q and above, a content URI camera path is deleted through the
                        // content resolver; otherwise a scanner connection is created for the
                        // deleted file's path.
                        if (SdkVersionUtils.isQ() && PictureMimeType.isContent(CustomCameraViewAccess.mConfig(cameraView).cameraPath)) {
                            cameraView.getContext().getContentResolver().delete(Uri.parse(CustomCameraViewAccess.mConfig(cameraView).cameraPath), null, null);
                        } else {
                            new PictureMediaScannerConnection(cameraView.getContext(), CustomCameraViewAccess.mPhotoFile(cameraView).getAbsolutePath());
                        }
                    }
                    CustomCameraViewAccess.mSwitchCamera(cameraView).setVisibility(View.VISIBLE);
                    CustomCameraViewAccess.mFlashLamp(cameraView).setVisibility(View.VISIBLE);
                    CustomCameraViewAccess.mCameraView(cameraView).setVisibility(View.VISIBLE);
                    // The capture layout is reset only after the switch button, flash button and
                    // camera preview are visible again.
                    CustomCameraViewAccess.mCaptureLayout(cameraView).resetCaptureLayout();
                    return;
                }
                return;
            // Action 1 forwards to the left click listener and every other value forwards to the right one. When
            // that listener is null, the click does nothing.
            case 1:
                ClickListener leftClickListener = CaptureLayoutAccess.leftClickListener(this.layout);
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                    return;
                }
                return;
            default:
                ClickListener rightClickListener = CaptureLayoutAccess.rightClickListener(this.layout);
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                    return;
                }
                return;
        }
    }
}
