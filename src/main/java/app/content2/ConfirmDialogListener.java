/*
 * A dialog button handler that asks for storage permission through the picture fragment held by
 * the callback, then gives the stored params to a permission callback bound to that fragment.
 */
package app.content2;

import com.alibaba.fastjson.JSONObject;

import android.content.DialogInterface;

import permission.PermissionHelper;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final PictureActionCallback callback;
    public final JSONObject params;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PictureFragment pictureFragment = callback.fragment;
        PermissionHelper.requestStorage(pictureFragment.requireContext(), new PicturePermissionCallback(pictureFragment, params));
    }

    public ConfirmDialogListener(PictureActionCallback callback, JSONObject params) {
        this.callback = callback;
        this.params = params;
    }
}
