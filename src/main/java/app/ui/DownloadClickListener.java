/*
 * Handles a download tap on a picture row. Once the fragment's checkAccess passes, it branches on
 * whether both external storage read and write permissions are already granted. If they are, it
 * calls PermissionHelper.requestStorage with a PicturePermissionCallback for the row. Otherwise it
 * shows a message dialog whose confirm button is handled by ConfirmDialogListener with the same
 * callback and row.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import permission.PermissionHelper;

import app.ui.callback.DialogCancelListener;

import com.alibaba.fastjson.JSONObject;

import app.content2.ConfirmDialogListener;
import app.content2.PictureFragment;
import app.content2.PicturePermissionCallback;
import app.content2.PictureActionCallback;

public final class DownloadClickListener implements View.OnClickListener {
    public final PictureContentAdapter adapter;
    public final JSONObject item;
    public DownloadClickListener(PictureContentAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the tap a no-op; a non-null one must be a PictureActionCallback or
        // the cast throws.
        PictureContentAdapter.PictureListener listener = adapter.listener;
        if (listener != null) {
            PictureActionCallback callback = (PictureActionCallback) listener;
            if (callback.fragment.checkAccess()) {
                // Both permissions must be held for the direct path; missing either one leads to
                // the dialog.
                if (PermissionHelper.isPermissionGranted(callback.fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
                        && PermissionHelper.isPermissionGranted(callback.fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    PictureFragment fragment = callback.fragment;
                    PermissionHelper.requestStorage(fragment.requireContext(), new PicturePermissionCallback(fragment, item));
                } else {
                    // Explain the storage permission before asking for it
                    AlertDialog.Builder builder = new AlertDialog.Builder(callback.fragment.requireContext());
                    builder.setMessage("\u6587\u4ef6\u50a8\u5b58\u6743\u9650\uff1a\u7528\u4e8e\u5236\u4f5c\u597d\u7684\u89c6\u9891\u4ee5\u53ca\u56fe\u7247\u4fdd\u5b58\u4e8e\u672c\u5730\u76f8\u518c\u3002");
                    builder.setPositiveButton("\u786e\u5b9a", new ConfirmDialogListener(callback, item));
                    // Cancelling hands 1 to DialogCancelListener, which tells it this is the
                    // picture screen.
                    builder.setOnCancelListener(new DialogCancelListener(1));
                    builder.create().show();
                }
            }
        }
    }
}
