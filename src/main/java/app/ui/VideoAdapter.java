package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;
import com.selraren.cn.jzvd.MyJzvdStd;

import com.alibaba.fastjson.JSONObject;

import base.BaseBindingAdapter;
import base.BindingHolder;

/**
 * Binds video items; the video is set up and autoplayed only for the first bind in the adapter's
 * lifetime.
 */
public final class VideoAdapter extends BaseBindingAdapter<JSONObject> {
    public VideoListener listener;
    public boolean videoStarted = false;
    public VideoAdapter(Context context) {
        super(context, R.layout.item_content_video);
    }

    @Override
    public void bindItem(BindingHolder holder, JSONObject data, int position) {
        JSONObject item = (JSONObject) data;

        ViewDataBinding binding = holder.binding;
        MyJzvdStd videoView = binding.getRoot().findViewById(R.id.jzvdStd);
        // The URL must be set before startVideo can play it.
        videoView.setUp(item.getString("videoUrl"), "");
        // After the first bind videoStarted stays true, so later items and rebinds never autoplay.
        if (!videoStarted) {
            videoView.startVideo();
        }
        // The cover goes into the player's thumbnail view, which shows it until playback starts.
        com.bumptech.glide.Glide.with(this.context)
                .load(item.getString("videoCoverUrl"))
                .into(videoView.thumbImageView);

        TextView txtTitle = binding.getRoot().findViewById(R.id.txtCopyWriting);
        txtTitle.setText(item.getString("content"));

        ImageView imgCopy = binding.getRoot().findViewById(R.id.imgCopy);
        imgCopy.setOnClickListener(new VideoCopyClickListener(this, item));
        binding.getRoot().findViewById(R.id.imgDownload).setOnClickListener(new VideoDownloadClickListener(this, item));
        binding.getRoot().findViewById(R.id.imgShare).setOnClickListener(new VideoShareClickListener(this, item));
        binding.getRoot().findViewById(R.id.imgRefresh).setOnClickListener(new VideoRefreshClickListener(this, position));
        videoStarted = true;
    }

    public  interface VideoListener {
    }
}
