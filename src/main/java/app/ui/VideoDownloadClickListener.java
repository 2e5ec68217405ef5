/*
 * Download handler for a video row, following the same flow as the picture screen. After
 * checkAccess passes, it checks that both read and write external storage permissions are granted.
 * If so it calls PermissionHelper.requestStorage with a VideoPermissionCallback for the row.
 * Otherwise it shows a message dialog whose confirm button is handled by
 * PermissionDialogClickListener with the same callback and row.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import permission.PermissionHelper;

import com.alibaba.fastjson.JSONObject;

import app.content2.PermissionDialogClickListener;
import app.content2.VideoActionCallback;
import app.ui.callback.DialogCancelListener;
import app.content2.VideoFragment;
import app.content2.VideoPermissionCallback;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final JSONObject item;
    public VideoDownloadClickListener(VideoAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With no listener the whole handler is skipped; a set one must be a VideoActionCallback.
        VideoAdapter.VideoListener listener = adapter.listener;
        if (listener != null) {
            VideoActionCallback callback = (VideoActionCallback) listener;
            if (callback.fragment.checkAccess()) {
                // Both permissions must be held for the direct path; missing either one leads to
                // the explanatory dialog.
                if (PermissionHelper.isPermissionGranted(callback.fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
                        && PermissionHelper.isPermissionGranted(callback.fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    VideoFragment fragment = callback.fragment;
                    // The callback carries the row, so the storage step knows which video it acts
                    // on.
                    PermissionHelper.requestStorage(fragment.requireContext(), new VideoPermissionCallback(fragment, item));
                } else {
                    // Explain the storage permission before asking for it
                    AlertDialog.Builder builder = new AlertDialog.Builder(callback.fragment.requireContext());
                    builder.setMessage("\u6587\u4ef6\u50a8\u5b58\u6743\u9650\uff1a\u7528\u4e8e\u5236\u4f5c\u597d\u7684\u89c6\u9891\u4ee5\u53ca\u56fe\u7247\u4fdd\u5b58\u4e8e\u672c\u5730\u76f8\u518c\u3002");
                    builder.setPositiveButton("\u786e\u5b9a", new PermissionDialogClickListener(callback, item));
                    // Cancelling the dialog is handed to DialogCancelListener with 0; the
                    // picture screen passes 1.
                    builder.setOnCancelListener(new DialogCancelListener(0));
                    builder.create().show();
                }
            }
        }
    }
}
