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
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.dialog.LoadingDialog;

import app.makevideo.listener.TrimDialogCallback;

import selector.MediaResultCallback;

import tools.ClickGuard;

import util.PictureImageEngine;
import util.StoragePaths;
import util.ThreadPoolHolder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permission.PermissionHelper;

/**
 * Once permissions are granted, opens the media picker and, after a pick, starts audio extraction
 * for the chosen file.
 */
public final class PictureSelectLauncher implements PermissionHelper.PermissionCallback {
    public final TrimDialogCallback callback;

    public PictureSelectLauncher(TrimDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAllGranted() {
        MakeVideoActivity makeActivity = callback.activity;
        WeakReference<Activity> activityRef = new WeakReference<>(makeActivity);
        WeakReference<Fragment> fragmentRef = new WeakReference<>(null);

        // This mutates the shared selection config in place, so these values persist for later
        // pickers.
        PictureSelectionConfig config = PictureSelectionConfig.b_2.a;
        config.a = 1;
        config.b = false;
        config.n = R.style.picture_default_style;
        config.o = 2;
        config.p = 9;
        config.q = 0;
        config.r = 1;
        config.s = 0;
        config.t = 1;
        config.I = -1;
        config.v = 90;
        config.w = 0;
        config.x = 0;
        config.H = -1.0f;
        config.y = 60;
        config.z = 0;
        config.G = 80;
        config.B = 4;
        config.O = false;
        config.P = false;
        config.C = 0;
        config.D = 0;
        config.E = 0;
        config.F = 0;
        config.l = false;
        config.p0 = false;
        config.m = false;
        config.Q = true;
        com.selraren.cn.R = false;
        config.S = true;
        config.T = true;
        config.f = false;
        config.t0 = false;
        config.c = false;
        config.U = true;
        config.V = true;
        config.W = true;
        config.X = false;
        config.o0 = false;
        config.Y = false;
        config.V0 = false;
        config.W0 = true;
        config.X0 = true;
        config.Z = false;
        config.L = false;
        config.M = false;
        config.K = true;
        config.J = true;
        config.a0 = false;
        config.b0 = false;
        config.f0 = true;
        config.g0 = true;
        config.h0 = true;
        config.i0 = true;
        config.j0 = true;
        config.k0 = false;
        config.m0 = false;
        config.l0 = true;
        config.N = true;
        config.c0 = 0;
        config.d0 = 0;
        config.e0 = 1;
        config.n0 = true;
        config.d = "";
        config.e = "";
        config.s0 = "";
        config.i = "";
        config.g = "";
        config.h = "";
        config.r0 = new ArrayList<>();
        config.q0 = null;
        config.A0 = 0;
        config.B0 = 0;
        config.C0 = 0;
        config.D0 = 0;
        config.E0 = 0;
        config.F0 = 0;
        config.G0 = 0;
        config.x0 = false;
        config.y0 = false;
        config.z0 = false;
        config.H0 = "";
        config.w0 = 0.5f;
        config.u0 = 0;
        config.v0 = 0;
        config.I0 = "";
        config.J0 = "";
        config.K0 = -1;
        config.L0 = 60;
        config.M0 = true;
        config.N0 = false;
        config.O0 = false;
        config.P0 = -1;
        config.Q0 = true;
        config.R0 = false;
        config.S0 = true;
        config.T0 = false;
        config.U0 = true;
        // config.a and config.Q were set earlier. These later writes are the ones that take
        // effect.
        config.a = 2;
        config.Q = false;

        // Lazily create the shared image engine and hand it to the selector
        if (PictureImageEngine.instance == null) {
            // Re-checked inside the lock, so a thread that waited does not replace an instance
            // another thread has just set.
            synchronized (PictureImageEngine.class) {
                if (PictureImageEngine.instance == null) {
                    PictureImageEngine.instance = new PictureImageEngine();
                }
            }
        }
        PictureImageEngine engine = PictureImageEngine.instance;
        if (PictureSelectionConfig.Y0 != engine) {
            PictureSelectionConfig.Y0 = engine;
        }

        MediaResultCallback resultCallback = new MediaResultCallback<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result does nothing. Only the first picked item is used.
                if (result.size() > 0) {
                    LocalMedia media = result.get(0);
                    callback.activity.sourcePath = media.c;
                    if (!TextUtils.isEmpty(callback.activity.sourcePath)) {
                        callback.activity.audioFilePath = StoragePaths.downloadsDir + "/audio.aac";
                        File audioFile = new File(callback.activity.audioFilePath);
                        // The old audio file is removed first, so extraction writes a fresh file
                        // rather than meeting an existing one.
                        if (audioFile.exists()) audioFile.delete();
                        MakeVideoActivity activity = callback.activity;
                        // An existing loading dialog is reused, not created again.
                        if (activity.loadingDialog == null) {
                            activity.loadingDialog = new LoadingDialog(callback.activity);
                        }
                        callback.activity.loadingDialog.messageView.setText("音频提取中");
                        callback.activity.loadingDialog.showWithAnimation();
                        // Extraction runs on the pool thread, keeping ffmpeg off the UI thread.
                        ThreadPoolHolder.getInstance().execute(callback.activity.new ExtractAudioTask());
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        };
        if (!ClickGuard.isFastDoubleClick()) {
            Activity activity = activityRef.get();
            if (activity != null) {
                // get() runs while resultCallback is still held locally, so Z0 receives the
                // callback object itself.
                PictureSelectionConfig.Z0 = (MediaResultCallback) new WeakReference<>(resultCallback).get();
                config.R0 = true;
                Intent intent;
                // With config.b and config.L both false as set above, PictureSelectorActivity is
                // the screen opened.
                if (config.b && config.M) {
                    intent = new Intent(activity, PictureCustomCameraActivity.class);
                } else {
                    intent = new Intent(activity,
                            config.b ? PictureSelectorCameraEmptyActivity.class
                            : config.L ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
                }
                Fragment fragment = fragmentRef.get();
                if (fragment != null) {
                    fragment.startActivity(intent);
                } else {
                    activity.startActivity(intent);
                }
                activity.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
            }
        }
    }

    @Override
    public void onResult(HashMap hashMap) {
    }
}
