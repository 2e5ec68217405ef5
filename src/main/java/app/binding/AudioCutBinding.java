/*
 * Binds a layout with twelve id-mapped views but keeps none of them. Each view is only cast to
 * check its type, and RootBinding receives just the root. The constructor sets the dirty flag to 1
 * and requestRebind() schedules a pass. That pass, executeBindings(), only sets the flag back to
 * 0, so this class never changes any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;
import com.selraren.cn.widget.rangerseekbar.RangeSeekBar;

public final class AudioCutBinding extends RootBinding {
  /**
   * Twelve ids map to slots 1 through 12. Slot 0 holds the root, so the array passed to
   * mapBindings() has 13 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgCancel, 1);
    sViewsWithIds.put(R.id.imgSave, 2);
    sViewsWithIds.put(R.id.imgStart, 3);
    sViewsWithIds.put(R.id.imgEnd, 4);
    sViewsWithIds.put(R.id.rangeSeekBar, 5);
    sViewsWithIds.put(R.id.txtStartCut, 6);
    sViewsWithIds.put(R.id.txtStartTime, 7);
    sViewsWithIds.put(R.id.txtStartAdd, 8);
    sViewsWithIds.put(R.id.txtEndCut, 9);
    sViewsWithIds.put(R.id.txtEndTime, 10);
    sViewsWithIds.put(R.id.txtEndAdd, 11);
    sViewsWithIds.put(R.id.bgAudition, 12);
  }

  /**
   * Overwritten with 1 in the constructor, so -1 is never observed by hasPendingBindings().
   */
  public long mDirtyFlags = -1;

  public AudioCutBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
  }

  private AudioCutBinding(View root, Object[] bindings) {
    // Only the root reaches the base class. The mapped views below are local variables and are
    // lost when the constructor returns.
    super(root);
    // type checks on the mapped views that are not kept as fields
    LinearLayout bgAudition = (LinearLayout)bindings[12];
    // If a view found under one of these ids has a different class, the cast throws
    // ClassCastException. A change of view type in the layout must be mirrored in these casts.
    TextView imgCancel = (TextView)bindings[1];
    ImageView imgEnd = (ImageView)bindings[4];
    TextView imgSave = (TextView)bindings[2];
    ImageView imgStart = (ImageView)bindings[3];
    RangeSeekBar rangeSeekBar = (RangeSeekBar)bindings[5];
    TextView txtEndAdd = (TextView)bindings[11];
    TextView txtEndCut = (TextView)bindings[9];
    TextView txtEndTime = (TextView)bindings[10];
    TextView txtStartAdd = (TextView)bindings[8];
    TextView txtStartCut = (TextView)bindings[6];
    TextView txtStartTime = (TextView)bindings[7];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts dirty, and only executeBindings() sets it back to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Nothing is written to any view. The pass only resets the flag, so hasPendingBindings() turns
    // false.
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
