/*
 * Binds video search rows. It shows the item's "content" text and loads "videoCoverUrl" into the
 * cover with Glide. The copy icon is wired to VideoCopyClickListener, and the cover to
 * VideoSaveClickListener.
 */
package app.search;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

import base.BaseBindingAdapter;
import base.BindingHolder;
import com.alibaba.fastjson.JSONObject;

/**
 * 视频适配器
 */
public final class VideoAdapter extends BaseBindingAdapter<JSONObject> {

    @Override
    public void bindItem(BindingHolder holder, JSONObject item, int position) {
        ViewDataBinding viewDataBinding = holder.binding;
        TextView txtCopyWriting = viewDataBinding.getRoot().findViewById(R.id.txtCopyWriting);
        ImageView imgCopy = viewDataBinding.getRoot().findViewById(R.id.imgCopy);
        ImageView imageView = viewDataBinding.getRoot().findViewById(R.id.imageView);
        txtCopyWriting.setText(item.getString("content"));
        imgCopy.setOnClickListener(new VideoCopyClickListener(this, item));
        com.bumptech.glide.Glide.with(context).load(item.getString("videoCoverUrl"))
                .into(imageView);
        imageView.setOnClickListener(new VideoSaveClickListener(this, item));
    }

    public VideoAdapter(Context context) {
        super(context, R.layout.item_search_video);
    }

    /**
     * Set from outside. When a copy icon is tapped, the copy listener casts it to
     * VideoCopyListener; while it is null, copy taps do nothing.
     */
    public VideoCallback listener;

    /**
     * 视频回调
     */
    public interface VideoCallback {}

}
