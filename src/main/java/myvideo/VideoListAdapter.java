/*
 * Binds each saved-video map to a grid cell. The cell gets a fixed column width and a height
 * scaled by the item's own width and height. The title and cover are filled from the map, and a
 * tap opens PlayMyVideoActivity with the same fields as extras.
 */
package myvideo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;
import com.selraren.cn.page.my.PlayMyVideoActivity;

import java.util.Map;

import base.BaseBindingAdapter;
import base.BindingHolder;
import util.ScreenUtil;

/**
 * Two-column grid of the saved videos: cover and name, sized by the video's aspect ratio. A tap
 * plays the video.
 */
public final class VideoListAdapter extends BaseBindingAdapter<Map<String, Object>> {
    /**
     * Cell width in pixels, computed once per adapter from the screen width so that every cell
     * shares it.
     */
    public int itemWidth = 0;

    public VideoListAdapter(Context context) {
        super(context, R.layout.item_my_vidos_data);
        // Takes 30 dp of total horizontal margin off the screen width and halves the rest; on a
        // 1080 px screen at density 3, 30 dp is 90 px, giving (1080 - 90) / 2 = 495.
        itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 30.0F)) / 2;
    }

    @Override
    public void bindItem(BindingHolder holder, final Map<String, Object> item, int position) {
        ViewDataBinding binding = holder.binding;
        AppCompatImageView imgView = binding.getRoot().findViewById(R.id.imgView);
        TextView txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        ConstraintLayout layout = binding.getRoot().findViewById(R.id.layout);

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = itemWidth;
        // Multiplies before dividing so integer division loses little: a 720 by 1280 item in a 495
        // px column gets 495 * 1280 / 720 = 880 px. The map must hold Integer width and height,
        // and a width of 0 would throw.
        layoutParams.height = itemWidth * (Integer) item.get("height") / (Integer) item.get("width");
        layout.setLayoutParams(layoutParams);

        txtTitle.setText((String) item.get("name"));
        com.bumptech.glide.Glide.with(context).load((String) item.get("image")).into(imgView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayMyVideoActivity reads width and height as decimal strings.
                context.startActivity(new Intent(context, PlayMyVideoActivity.class)
                        .putExtra("path", (String) item.get("path"))
                        .putExtra("image", (String) item.get("image"))
                        .putExtra("name", (String) item.get("name"))
                        .putExtra("width", String.valueOf(item.get("width")))
                        .putExtra("height", String.valueOf(item.get("height"))));
            }
        });
    }
}
