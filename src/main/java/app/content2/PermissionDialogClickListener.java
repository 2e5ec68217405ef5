package app.content2;

import android.content.DialogInterface;

import l1.e_2;
import permission.PermissionHelper;

/**
 * On confirm, requests storage permission and hands the result to VideoPermissionCallback with the
 * same params.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoActionCallback callback;
    public final e_2 params;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoActionCallback callback = this.callback;
        e_2 params = this.params;
        VideoFragment fragment = callback.fragment;
        int defaultCode = VideoFragment.defaultCode;
        PermissionHelper.requestStorage(fragment.requireContext(), new VideoPermissionCallback(fragment, params));
    }

    public PermissionDialogClickListener(VideoActionCallback callback, e_2 params) {
        this.callback = callback;
        this.params = params;
    }
}
