/*
 * Base binding that holds fourteen views of one screen as final fields: three CheckBoxes, two
 * ImageViews, a MyJzvdStd, two LinearLayouts, two ConstraintLayouts, a RecyclerView and three
 * TextViews. The constructor only stores each argument in its same-named field and passes the root
 * up; subclasses decide which mapped slot fills which parameter.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.jzvd.MyJzvdStd;

public abstract class VipBaseBinding extends ViewDataBinding {
  public final CheckBox agreementCheck;

  public final CheckBox checkboxAli;

  public final CheckBox checkboxWechat;

  public final ImageView imgBack;

  public final ImageView imgToBuyVip;

  public final MyJzvdStd jzvdStd;

  public final LinearLayout layout1;

  public final ConstraintLayout layoutPayAli;

  public final ConstraintLayout layoutPayWechat;

  public final RecyclerView recycleView;

  public final LinearLayout agreementLayout;

  public final TextView readText;

  public final TextView markText;

  public final TextView privacyText;

  /**
   * Several parameters share a type, such as three CheckBoxes and three TextViews. A caller that
   * swaps two of them compiles and silently fills the wrong field.
   */
  public VipBaseBinding(View _root,
      CheckBox agreementCheck, CheckBox checkboxAli, CheckBox checkboxWechat, ImageView imgBack,
      ImageView imgToBuyVip, MyJzvdStd jzvdStd, LinearLayout layout1,
      ConstraintLayout layoutPayAli, ConstraintLayout layoutPayWechat, RecyclerView recycleView,
      LinearLayout agreementLayout, TextView readText, TextView markText, TextView privacyText) {
    super(null, 0, _root);
    this.agreementCheck = agreementCheck;
    this.checkboxAli = checkboxAli;
    this.checkboxWechat = checkboxWechat;
    this.imgBack = imgBack;
    this.imgToBuyVip = imgToBuyVip;
    this.jzvdStd = jzvdStd;
    this.layout1 = layout1;
    this.layoutPayAli = layoutPayAli;
    this.layoutPayWechat = layoutPayWechat;
    this.recycleView = recycleView;
    this.agreementLayout = agreementLayout;
    this.readText = readText;
    this.markText = markText;
    this.privacyText = privacyText;
  }
}
