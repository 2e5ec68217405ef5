package app.content2;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import permission.PermissionHelper;
import util.ToastUtil;

/**
 * Saves the image at params' imgUrl once storage permission is granted, and shows a settings hint
 * otherwise.
 */
public final class PicturePermissionCallback implements PermissionHelper.PermissionCallback {
    public final PictureFragment fragment;
    public final JSONObject params;

    @Override
    public final void onResult(HashMap<String, Boolean> results) {
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            PictureFragment.savePicture(this.fragment, this.params.getString("imgUrl"));
        } else {
            ToastUtil.show("请前往系统设置页开启相册及存储权限");
        }
    }

    public PicturePermissionCallback(PictureFragment fragment, JSONObject params) {
        this.fragment = fragment;
        this.params = params;
    }

    /**
     * The save here is the same as in onResult, without any per-permission check.
     */
    @Override
    public final void onAllGranted() {
        PictureFragment.savePicture(this.fragment, this.params.getString("imgUrl"));
    }
}
