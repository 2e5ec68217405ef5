/*
 * Binds image paths into square grid cells loaded with Glide. Tapping a cell opens the save screen
 * for that path through ImagePathSaveListener.
 */
package app.search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

import base.BaseBindingAdapter;
import base.BindingHolder;
import util.ScreenUtil;

/**
 * 搜索图片列表
 */
public final class PictureItemAdapter extends BaseBindingAdapter<String> {

    /**
     * Side length of each square cell, set in the constructor as (screen width − 100 dp) / 3. With
     * 1080 px and 100 dp equal to 300 px, (1080 − 300) / 3 = 260 px.
     */
    public int itemSize = 0;

    @Override
    public void bindItem(BindingHolder holder, String item, int position) {
        ViewDataBinding viewDataBinding = holder.binding;
        ConstraintLayout layout = viewDataBinding.getRoot().findViewById(R.id.layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Width and height both take itemSize, so each cell is square.
        layoutParams.width = layoutParams.height = itemSize;
        layout.setLayoutParams(layoutParams);

        ImageView imageView = viewDataBinding.getRoot().findViewById(R.id.imageView);
        com.bumptech.glide.Glide.with(context).asDrawable().load(item)
                .into(imageView);
        imageView.setOnClickListener(new ImagePathSaveListener(this, item));
    }

    public PictureItemAdapter(Context context) {
        super(context, R.layout.item_search_picture_item);
        itemSize = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 100.0F)) / 3;
    }

}
