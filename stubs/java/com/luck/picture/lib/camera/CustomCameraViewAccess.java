/*
 * Stand-in for the access the app's build had to private members of the older, CameraView-based
 * PictureSelector CustomCameraView that app/camera comes from (its build made them public). The
 * served 2.7.3-rc10 CustomCameraView has none of these members, so each accessor here
 * throws: only the members the app/camera fragments use.
 */
package com.luck.picture.lib.camera;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.widget.ImageView;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.camera.listener.TypeListener;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;

public final class CustomCameraViewAccess {
    // The older version's File-based camera listener.
    public interface CameraListener {
        void onPictureSuccess(File file);

        void onRecordSuccess(File file);
    }

    // The view that owns the anonymous TypeListener it sets on its CaptureLayout (its this$0).
    public static CustomCameraView outer(TypeListener typeListener) {
        throw new UnsupportedOperationException("the TypeListener is an anonymous class of CustomCameraView");
    }

    public static PictureSelectionConfig mConfig(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mConfig is private");
    }

    public static CameraListener mCameraListener(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mCameraListener is not in this version");
    }

    public static CameraView mCameraView(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mCameraView is not in this version");
    }

    public static ImageView mImagePreview(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mImagePreview is private");
    }

    public static ImageView mSwitchCamera(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mSwitchCamera is private");
    }

    public static ImageView mFlashLamp(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mFlashLamp is private");
    }

    public static CaptureLayout mCaptureLayout(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mCaptureLayout is private");
    }

    public static MediaPlayer mMediaPlayer(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mMediaPlayer is private");
    }

    public static void setMediaPlayer(CustomCameraView view, MediaPlayer mediaPlayer) {
        throw new UnsupportedOperationException("CustomCameraView.mMediaPlayer is private");
    }

    public static TextureView mTextureView(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mTextureView is private");
    }

    public static File mVideoFile(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mVideoFile is not in this version");
    }

    public static File mPhotoFile(CustomCameraView view) {
        throw new UnsupportedOperationException("CustomCameraView.mPhotoFile is not in this version");
    }
}
