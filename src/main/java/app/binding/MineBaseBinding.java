/*
 * Holds the Mine tab's views as public final fields that callers read directly. The constructor
 * stores each view argument in the field at the same position, so arguments must come in exactly
 * the declared order. Most of them are LinearLayouts, so swapping two of those still compiles but
 * wires the wrong view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The Mine tab's views: the account header and the menu entries. */
public abstract class MineBaseBinding extends ViewDataBinding {
  public final ImageView ivAvatar;
  public final LinearLayout layoutAboutUs;
  public final LinearLayout layoutCancelAccount;
  public final LinearLayout layoutFeedback;
  public final LinearLayout layoutLogout;
  public final LinearLayout layoutServiceEntry;
  public final LinearLayout layoutMyVideos;
  public final FrameLayout layoutAuditHidden;
  public final LinearLayout layoutPrivacy;
  public final LinearLayout layoutMenuEntry;
  public final LinearLayout layoutShareEntry;
  public final LinearLayout layoutUserAgreement;
  public final TextView tvUserId;
  public final TextView tvNickname;
  public final TextView tvOpenVip;
  public final TextView tvVipInfo;

  /**
   * Several arguments land in fields of another name: imgHead becomes ivAvatar, layoutMineService
   * becomes layoutServiceEntry, layoutOpenVip becomes layoutAuditHidden, layoutPromotion becomes
   * layoutMenuEntry, txtLogin becomes tvNickname and txtVipText becomes tvVipInfo.
   */
  public MineBaseBinding(View root, ImageView imgHead, LinearLayout layoutAboutUs, LinearLayout layoutCancelAccount,
      LinearLayout layoutFeedBack, LinearLayout layoutLogout, LinearLayout layoutMineService, LinearLayout layoutMineVideo,
      FrameLayout layoutOpenVip, LinearLayout layoutPrivacy, LinearLayout layoutPromotion, LinearLayout layoutShare,
      LinearLayout layoutUserAgree, TextView txtId, TextView txtLogin, TextView txtVipOpen, TextView txtVipText) {
    super(null, 0, root);
    this.ivAvatar = imgHead;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutCancelAccount = layoutCancelAccount;
    this.layoutFeedback = layoutFeedBack;
    this.layoutLogout = layoutLogout;
    this.layoutServiceEntry = layoutMineService;
    this.layoutMyVideos = layoutMineVideo;
    this.layoutAuditHidden = layoutOpenVip;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutMenuEntry = layoutPromotion;
    this.layoutShareEntry = layoutShare;
    this.layoutUserAgreement = layoutUserAgree;
    this.tvUserId = txtId;
    this.tvNickname = txtLogin;
    this.tvOpenVip = txtVipOpen;
    this.tvVipInfo = txtVipText;
  }
}
