/*
 * Base binding that keeps an ImageView, a MyJzvdStd and a TextView label as final fields, each set
 * once from its constructor arguments with no logic beyond assignment.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.jzvd.MyJzvdStd;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final MyJzvdStd jzvdStd;

  public final TextView label;

  public VideoPlayerBaseBinding(View _root,
      ImageView imageView, MyJzvdStd jzvdStd, TextView label) {
    super(null, 0, _root);
    this.imageView = imageView;
    this.jzvdStd = jzvdStd;
    this.label = label;
  }
}
