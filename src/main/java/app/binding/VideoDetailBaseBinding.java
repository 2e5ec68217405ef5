/*
 * Base binding that keeps three ImageViews (imgBack, imgSaveVideo, imgShareVideo) and a MyJzvdStd
 * as final fields, each set once from its constructor; VideoDetailBinding supplies them from slots
 * 1, 5, 6 and 2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.jzvd.MyJzvdStd;

public abstract class VideoDetailBaseBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final ImageView imgSaveVideo;

  public final ImageView imgShareVideo;

  public final MyJzvdStd jzvdStd;

  public VideoDetailBaseBinding(View _root,
      ImageView imgBack, ImageView imgSaveVideo, ImageView imgShareVideo, MyJzvdStd jzvdStd) {
    super(null, 0, _root);
    this.imgBack = imgBack;
    this.imgSaveVideo = imgSaveVideo;
    this.imgShareVideo = imgShareVideo;
    this.jzvdStd = jzvdStd;
  }
}
