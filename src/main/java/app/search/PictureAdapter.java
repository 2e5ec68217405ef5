/*
 * Binds a search result row that holds text and one or more images. A single image is loaded with
 * Glide into a card, and tapping the card opens the save screen. Several images go into a nested
 * three-column grid of a new PictureItemAdapter, where each cell saves its own image. The copy
 * icon passes the item to PictureCopyClickListener.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

import java.util.List;

import base.BaseBindingAdapter;
import base.BindingHolder;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

/**
 * 搜索图片适配器
 */
public final class PictureAdapter extends BaseBindingAdapter<JSONObject> {

    @Override
    public void bindItem(BindingHolder holder, JSONObject item, int position) {
        ViewDataBinding viewDataBinding = holder.binding;
        // The "imageAlbums" array is serialized and parsed again to get a plain List of String
        // paths.
        List<String> imageAlbums = JSON.parseArray(item.getJSONArray("imageAlbums").toJSONString(), String.class);
        CardView cardView = viewDataBinding.getRoot().findViewById(R.id.cardView);
        ImageView imageView = viewDataBinding.getRoot().findViewById(R.id.imageView);
        TextView txtCopyWriting = viewDataBinding.getRoot().findViewById(R.id.txtCopyWriting);
        ImageView imgCopy = viewDataBinding.getRoot().findViewById(R.id.imgCopy);
        RecyclerView recycleView = viewDataBinding.getRoot().findViewById(R.id.recycleView);

        txtCopyWriting.setText(item.getString("content"));

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);

        PictureItemAdapter pictureItemAdapter = new PictureItemAdapter(context);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(pictureItemAdapter);

        // Both views are reset to visible because holders are recycled. Without this, a holder
        // last bound to a one-image row would keep its grid hidden, and one last bound to a
        // multi-image row would keep its card hidden.
        cardView.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.VISIBLE);

        // An empty list also takes the else branch, which leaves an empty grid and no card.
        if (imageAlbums.size() == 1) {
            recycleView.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(context).asDrawable().load(imageAlbums.get(0))
                    .into(imageView);
        } else {
            cardView.setVisibility(View.GONE);
            pictureItemAdapter.setData(imageAlbums);
        }

        cardView.setOnClickListener(new ImageSaveClickListener(this, imageAlbums));
        imgCopy.setOnClickListener(new PictureCopyClickListener(this, item));
    }

    public PictureAdapter(Context context) {
        super(context, R.layout.item_search_picture);
    }

    public PictureCallback listener;

    /**
     * 图片回调
     */
    public interface PictureCallback {}

}
