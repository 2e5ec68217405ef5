package app.content2;

import com.alibaba.fastjson.JSONObject;

import android.content.DialogInterface;

import permission.PermissionHelper;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final PictureActionCallback fragment;
    public final JSONObject accountInfo;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PictureActionCallback videoCallback = fragment;
        JSONObject jsonParams = accountInfo;
        PictureFragment pictureFragment = videoCallback.fragment;
        PermissionHelper.requestStorage(pictureFragment.requireContext(), new PicturePermissionCallback(pictureFragment, jsonParams));
    }

    public ConfirmDialogListener(PictureActionCallback videoCallback, JSONObject jsonParams) {
        fragment = videoCallback;
        accountInfo = jsonParams;
    }
}
