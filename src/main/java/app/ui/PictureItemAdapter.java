package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.selraren.cn.R;

import base.BaseBindingAdapter;
import base.BindingHolder;

/**
 * Shows one album thumbnail per row in the horizontal strip.
 */
public final class PictureItemAdapter extends BaseBindingAdapter<String> {

    public PictureItemListener listener;
    public PictureItemAdapter(Context context) {
        super(context, R.layout.item_content_picture_item);
    }


    @Override
    public void bindItem(BindingHolder holder, String data, int position) {
        String image = (String) data;
        ImageView imageView = holder.binding.getRoot().findViewById(R.id.imageView);
        com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .load(image)
                .into(imageView);
        // Each thumbnail's listener carries its own URL, so a tap swaps in exactly that image.
        imageView.setOnClickListener(new PictureItemClickListener(this, image));
    }

    public  interface PictureItemListener {
    }
}
