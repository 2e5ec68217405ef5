/*
 * Opens SaveImageActivity for one image path when a grid image is tapped, passing the path as the
 * "imagePath" extra and starting it from the adapter's context.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.save.SaveImageActivity;

/**
 * 图片保存点击监听
 */
public final class ImagePathSaveListener implements View.OnClickListener {

    public final PictureItemAdapter adapter;
    public final String imagePath;

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, SaveImageActivity.class)
                .putExtra("imagePath", imagePath));
    }

    public ImagePathSaveListener(PictureItemAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

}
