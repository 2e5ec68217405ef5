/*
 * Copies a picture row's "content" text to the clipboard on tap. The adapter's listener must be a
 * PictureCopyListener, whose fragment provides the access check, the clipData field and the
 * clipboard manager.
 */
package app.search;

import android.content.ClipData;
import android.view.View;

import app.searchresult.SearchPictureFragment;
import app.searchresult.PictureCopyListener;
import com.alibaba.fastjson.JSONObject;
import util.ToastUtil;

/**
 * 图片复制点击
 */
public final class PictureCopyClickListener implements View.OnClickListener {

    public final PictureAdapter adapter;
    public final JSONObject item;

    @Override
    public final void onClick(View view) {
        // Read at tap time; when it is null, the copy and the toast are skipped.
        PictureAdapter.PictureCallback callback = adapter.listener;
        if (callback != null) {
            // 回调由 PictureCopyListener 实现，复制到其页面持有的剪切板
            PictureCopyListener pictureCopyListener = (PictureCopyListener) callback;
            if (pictureCopyListener.fragment.checkAccess()) {
                // The clip is stored on the fragment before setPrimaryClip reads it back from the
                // same field, so this order must be kept.
                pictureCopyListener.fragment.clipData = ClipData.newPlainText("text", item.getString("content"));
                SearchPictureFragment fragment = pictureCopyListener.fragment;
                fragment.clipboardManager.setPrimaryClip(fragment.clipData);
                ToastUtil.show("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
            }
        }
    }

    public PictureCopyClickListener(PictureAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

}
