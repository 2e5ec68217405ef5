package app.content2;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import permission.PermissionHelper;
import util.ToastUtil;

/**
 * Saves the video at params' videoUrl once storage permission is granted, and shows a settings
 * hint otherwise.
 */
public final class VideoPermissionCallback implements PermissionHelper.PermissionCallback {
    public final JSONObject params;
    public final VideoFragment fragment;

    @Override
    public final void onResult(HashMap<String, Boolean> results) {
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            VideoFragment.saveVideo(this.fragment, params.getString("videoUrl"));
        } else {
            ToastUtil.show("请前往系统设置页开启相册及存储权限");
        }
    }

    public VideoPermissionCallback(VideoFragment fragment, JSONObject params) {
        this.fragment = fragment;
        this.params = params;
    }

    /**
     * Saves straight away, with the same URL lookup as onResult.
     */
    @Override
    public final void onAllGranted() {
        VideoFragment.saveVideo(this.fragment, this.params.getString("videoUrl"));
    }
}
