package app.content2;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import permission.PermissionHelper;

/**
 * Dialog button handler that asks for storage permission and then saves a video.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoActionCallback callback;
    public final JSONObject params;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoFragment fragment = callback.fragment;
        // VideoPermissionCallback saves the video at params' videoUrl once access is granted.
        PermissionHelper.requestStorage(fragment.requireContext(), new VideoPermissionCallback(fragment, params));
    }

    public PermissionDialogClickListener(VideoActionCallback callback, JSONObject params) {
        this.callback = callback;
        this.params = params;
    }
}
