/*
 * Opens SaveImageActivity for the first path of a row's image list when the single-image card is
 * tapped. PictureAdapter shows that card only when the list has exactly one path, so get(0) reads
 * that path.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.save.SaveImageActivity;

import java.util.List;

/**
 * 图片保存点击
 */
public final class ImageSaveClickListener implements View.OnClickListener {

    public final PictureAdapter adapter;
    public final List<String> imagePaths;

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, SaveImageActivity.class)
                .putExtra("imagePath", imagePaths.get(0)));
    }

    public ImageSaveClickListener(PictureAdapter adapter, List<String> imagePaths) {
        this.adapter = adapter;
        this.imagePaths = imagePaths;
    }

}
