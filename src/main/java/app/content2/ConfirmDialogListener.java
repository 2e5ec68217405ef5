package app.content2;

import android.content.DialogInterface;

import permission.PermissionHelper;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final VideoCallback fragment;
    public final l1.e_2 accountInfo;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoCallback videoCallback = fragment;
        l1.e_2 jsonParams = accountInfo;
        PictureFragment pictureFragment = videoCallback.fragment;
        PermissionHelper.requestPermission(pictureFragment.requireContext(), new PicturePermissionCallback(pictureFragment, jsonParams));
    }

    public ConfirmDialogListener(VideoCallback videoCallback, l1.e_2 jsonParams) {
        fragment = videoCallback;
        accountInfo = jsonParams;
    }
}
