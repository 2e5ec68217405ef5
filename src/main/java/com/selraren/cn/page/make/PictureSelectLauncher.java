/*
 * Acts as a permission callback: when every permission is granted it builds a
 * PictureSelectionConfig, installs the shared GlideImageLoader as the picker's image engine,
 * stores a result listener in the static PictureSelectionConfig.listener and starts the picker
 * screen from the MakeVideoActivity held by the ExtractDialogCallback. When the user picks media,
 * the first item's real path becomes the activity's sourcePath, the fixed audio output file is
 * cleared, a loading dialog is shown and an ExtractAudioTask is submitted to the shared thread
 * pool. Cancelling the picker, or a permission result delivered through onResult, changes nothing.
 */
package com.selraren.cn.page.make;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.selraren.cn.R;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.DoubleUtils;

import app.dialog.LoadingDialog;

import app.makevideo.listener.ExtractDialogCallback;

import util.GlideImageLoader;
import util.StoragePaths;
import util.ThreadPoolHolder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permission.PermissionHelper;

public final class PictureSelectLauncher implements PermissionHelper.PermissionCallback {
    /**
     * Supplies the MakeVideoActivity that receives the picked path and runs the extraction.
     */
    public final ExtractDialogCallback callback;

    public PictureSelectLauncher(ExtractDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAllGranted() {
        MakeVideoActivity makeActivity = callback.activity;
        // makeActivity holds the activity strongly for the whole method, so activityRef.get()
        // below returns it unless callback.activity was null.
        WeakReference<Activity> activityRef = new WeakReference<>(makeActivity);
        // Always empty, so the start call below goes through the activity and never through a
        // fragment.
        WeakReference<Fragment> fragmentRef = new WeakReference<>(null);

        // Starts from a clean config, which the writes below fill field by field.
        PictureSelectionConfig config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = PictureConfig.TYPE_IMAGE;
        config.camera = false;
        config.themeStyleId = R.style.picture_default_style;
        config.selectionMode = PictureConfig.MULTIPLE;
        // onResult reads only result.get(0), so at most one picked item is used whatever these
        // limits allow.
        config.maxSelectNum = 9;
        config.minSelectNum = 0;
        config.maxVideoSelectNum = 1;
        config.minVideoSelectNum = 0;
        config.videoQuality = 1;
        config.language = -1;
        config.cropCompressQuality = 90;
        config.videoMaxSecond = 0;
        config.videoMinSecond = 0;
        config.filterFileSize = -1.0f;
        config.recordVideoSecond = 60;
        config.recordVideoMinSecond = 0;
        config.compressQuality = 80;
        config.imageSpanCount = 4;
        config.isCompress = false;
        config.isOriginalControl = false;
        config.aspect_ratio_x = 0;
        config.aspect_ratio_y = 0;
        config.cropWidth = 0;
        config.cropHeight = 0;
        config.isCameraAroundState = false;
        config.isWithVideoImage = false;
        config.isAndroidQTransform = false;
        config.isCamera = true;
        config.isGif = false;
        config.isWebp = true;
        config.isBmp = true;
        config.focusAlpha = false;
        config.isCheckOriginalImage = false;
        config.isSingleDirectReturn = false;
        config.enablePreview = true;
        config.enPreviewVideo = true;
        config.enablePreviewAudio = true;
        config.checkNumMode = false;
        config.isNotPreviewDownload = false;
        config.openClickSound = false;
        config.isFallbackVersion = false;
        config.isFallbackVersion2 = true;
        config.isFallbackVersion3 = true;
        config.enableCrop = false;
        config.isWeChatStyle = false;
        config.isUseCustomCamera = false;
        config.isMultipleSkipCrop = true;
        config.isMultipleRecyclerAnimation = true;
        config.freeStyleCropEnabled = false;
        config.circleDimmedLayer = false;
        config.showCropFrame = true;
        config.showCropGrid = true;
        config.hideBottomControls = true;
        config.rotateEnabled = true;
        config.scaleEnabled = true;
        config.previewEggs = false;
        config.returnEmpty = false;
        config.synOrAsy = true;
        config.zoomAnim = true;
        config.circleDimmedColor = 0;
        config.circleDimmedBorderColor = 0;
        config.circleStrokeWidth = 1;
        config.isDragFrame = true;
        config.compressSavePath = "";
        config.suffixType = "";
        config.cameraFileName = "";
        config.specifiedFormat = "";
        config.renameCompressFileName = "";
        config.renameCropFileName = "";
        config.selectionMedias = new ArrayList<>();
        config.uCropOptions = null;
        config.titleBarBackgroundColor = 0;
        config.pictureStatusBarColor = 0;
        config.cropTitleBarBackgroundColor = 0;
        config.cropStatusBarColorPrimaryDark = 0;
        config.cropTitleColor = 0;
        config.upResId = 0;
        config.downResId = 0;
        config.isChangeStatusBarFontColor = false;
        config.isOpenStyleNumComplete = false;
        config.isOpenStyleCheckNumMode = false;
        config.outPutCameraPath = "";
        config.originalPath = "";
        config.cameraPath = "";
        config.cameraMimeType = -1;
        config.pageSize = 60;
        config.isPageStrategy = true;
        config.isFilterInvalidFile = false;
        config.isMaxSelectEnabledMask = false;
        config.animationMode = AnimationType.DEFAULT_ANIMATION;
        config.isAutomaticTitleRecyclerTop = true;
        config.isCallbackMode = false;
        config.isQuickCapture = true;
        // config.chooseMode and config.isCamera were set earlier. These later writes are the ones that take
        // effect.
        config.chooseMode = PictureConfig.TYPE_VIDEO;
        config.isCamera = false;

        // Lazily create the shared image engine and hand it to the selector
        if (GlideImageLoader.instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an engine.
            synchronized (GlideImageLoader.class) {
                if (GlideImageLoader.instance == null) {
                    GlideImageLoader.instance = new GlideImageLoader();
                }
            }
        }
        GlideImageLoader engine = GlideImageLoader.instance;
        // The static engine is replaced only when it is a different object.
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }

        // Runs when the picker returns a selection; any item after the first is ignored.
        OnResultCallbackListener<LocalMedia> resultCallback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty selection leaves the activity's fields and dialog unchanged.
                if (result.size() > 0) {
                    LocalMedia media = result.get(0);
                    // When the real path is empty or null the check below stops: sourcePath is
                    // still overwritten, but no dialog is shown and no extraction starts.
                    callback.activity.sourcePath = media.getRealPath();
                    if (!TextUtils.isEmpty(callback.activity.sourcePath)) {
                        // The output name is fixed, so each extraction reuses
                        // downloadsDir/audio.aac in place of the previous one.
                        callback.activity.audioFilePath = StoragePaths.downloadsDir + "/audio.aac";
                        File audioFile = new File(callback.activity.audioFilePath);
                        // An earlier audio.aac is deleted before ffmpeg writes to the same path.
                        if (audioFile.exists()) audioFile.delete();
                        MakeVideoActivity activity = callback.activity;
                        // The dialog is created on first use and reused on later picks.
                        if (activity.loadingDialog == null) {
                            activity.loadingDialog = new LoadingDialog(callback.activity);
                        }
                        // Sets the dialog's progress message for audio extraction before it is
                        // shown.
                        callback.activity.loadingDialog.messageView.setText("音频提取中");
                        callback.activity.loadingDialog.showWithAnimation();
                        // callback.activity.new binds the inner task to that activity, so it reads
                        // the sourcePath and audioFilePath set just above.
                        ThreadPoolHolder.getInstance().execute(callback.activity.new ExtractAudioTask());
                    }
                }
            }

            // Cancelling the picker leaves sourcePath, audioFilePath and the dialog untouched.
            @Override
            public void onCancel() {
            }
        };
        // When DoubleUtils reports a fast repeat click, nothing opens.
        if (!DoubleUtils.isFastDoubleClick()) {
            Activity activity = activityRef.get();
            if (activity != null) {
                // get() runs while resultCallback is still held locally, so PictureSelectionConfig.listener
                // receives the callback object itself.
                PictureSelectionConfig.listener = new WeakReference<>(resultCallback).get();
                // Set after the listener is stored and before the intent starts, so both are in
                // place before the picker screen opens.
                config.isCallbackMode = true;
                Intent intent;
                // With config.camera and config.isWeChatStyle both false as set above, PictureSelectorActivity is
                // the screen opened.
                if (config.camera && config.isUseCustomCamera) {
                    intent = new Intent(activity, PictureCustomCameraActivity.class);
                } else {
                    intent = new Intent(activity,
                            config.camera ? PictureSelectorCameraEmptyActivity.class
                            : config.isWeChatStyle ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
                }
                Fragment fragment = fragmentRef.get();
                if (fragment != null) {
                    fragment.startActivity(intent);
                } else {
                    activity.startActivity(intent);
                }
                // Called right after startActivity so the picker's enter and fade animations
                // replace the default transition.
                activity.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
            }
        }
    }

    /**
     * Results delivered here are ignored; only onAllGranted acts.
     */
    @Override
    public void onResult(HashMap hashMap) {
    }
}
