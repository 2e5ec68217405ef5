/*
 * Opens SaveVideoActivity when a video cover is tapped, passing the item's "videoUrl" as the
 * "playPath" extra. The item is read at tap time, so later changes to the same JSON object take
 * effect.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.save.SaveVideoActivity;
import com.alibaba.fastjson.JSONObject;

/**
 * 视频保存点击
 */
public final class VideoSaveClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final JSONObject item;

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, SaveVideoActivity.class)
                .putExtra("playPath", item.getString("videoUrl")));
    }

    public VideoSaveClickListener(VideoAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

}
