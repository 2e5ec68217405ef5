package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selraren.cn.R;

import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import base.BaseBindingAdapter;
import base.BindingHolder;

/**
 * Binds a picture item: its main image, its text, a horizontal strip of album thumbnails and the
 * action icons.
 */
public final class PictureContentAdapter extends BaseBindingAdapter<JSONObject> {
    public PictureListener listener;
    public PictureContentAdapter(Context context) {
        super(context, R.layout.item_content_picture);
    }
    @Override
    public void bindItem(final BindingHolder holder, JSONObject data, int position) {
        JSONObject item = (JSONObject) data;
        ViewDataBinding binding = holder.binding;
        // The "imageAlbums" array is parsed into a list of image URLs.
        List<String> imageAlbums = JSON.parseArray(item.getJSONArray("imageAlbums").toJSONString(), String.class);
        ImageView imgView = binding.getRoot().findViewById(R.id.imageView);
        TextView txtTitle = binding.getRoot().findViewById(R.id.txtCopyWriting);
        txtTitle.setText(item.getString("content"));
        ImageView imgCopy = binding.getRoot().findViewById(R.id.imgCopy);

        RecyclerView recycleView = binding.getRoot().findViewById(R.id.recycleView);
        // A single-row horizontal layout, so the thumbnails scroll sideways under the main image.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        // A new thumbnail adapter is created per bind, so no thumbnail state carries over between
        // recycled rows.
        PictureItemAdapter itemAdapter = new PictureItemAdapter(context);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(itemAdapter);
        itemAdapter.listener = new ImageLoadCallback(this, imgView, item);

        // When the album list is null or empty, the main image is cleared; "imgUrl" and the strip are
        // left untouched.
        if (imageAlbums != null && imageAlbums.size() > 0) {
            com.bumptech.glide.Glide
                    .with(context)
                    .asDrawable()
                    .load(imageAlbums.get(0))
                    .into(imgView);
            // Records the first image as the current one so share and thumbnail taps act on the
            // same item object.
            item.put("imgUrl", imageAlbums.get(0));
            itemAdapter.setData(imageAlbums);
        } else {
            com.bumptech.glide.Glide.with(context).clear(imgView);
        }

        imgCopy.setOnClickListener(new PictureCopyClickListener(this, item));
        binding.getRoot().findViewById(R.id.imgDownload).setOnClickListener(new DownloadClickListener(this, item));
        binding.getRoot().findViewById(R.id.imgShare).setOnClickListener(new ShareClickListener(this, item));
        // The position is captured now and passed on unchanged when refresh is tapped.
        binding.getRoot().findViewById(R.id.imgRefresh).setOnClickListener(new RefreshClickListener
                (this, position));

    }

    public  interface PictureListener {
    }
}
