/*
 * Dispatches view clicks by type. Type 0 switches clarity on a video player, types 1 to 3 handle
 * picture-selector dialog buttons, and any other type handles a banner item click. For the dialog
 * types the dialog is dismissed only while its activity is not finishing. Type 1 then reports a
 * cancel and exits the camera activity, and type 3 opens the app's system settings page and marks
 * the activity. Since target and extra are untyped, the pair passed in must match the type.
 */
package app.ui.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;
import cn.jzvd.JzvdStdLambdas;

import com.luck.picture.lib.PictureActivityAccess;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerAdapterLambdas;

/**
 * The type fixes the casts. 0 needs a JzvdStd and a LinearLayout. 1 to 3 need the matching picture
 * activity and a PictureCustomDialog. Any other type needs a BannerAdapter and a view holder.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Passes the clicked view, together with the player and layout, to the library's
                // clarity handler.
                JzvdStdLambdas.clickClarity((JzvdStd) this.target, (LinearLayout) this.extra, view);
                return;
            case 1: {
                PictureCustomCameraActivity activity = (PictureCustomCameraActivity) this.target;
                Dialog dialog = (PictureCustomDialog) this.extra;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                // The global listener is optional. When set, it hears the cancel before
                // activity.exit() runs.
                OnResultCallbackListener resultListener = PictureSelectionConfig.listener;
                if (resultListener != null) {
                    resultListener.onCancel();
                }
                // The exit happens after the optional cancel report, so the listener is notified
                // while the activity still exists.
                PictureActivityAccess.exit(activity);
                return;
            }
            case 2: {
                // Type 2 only dismisses the dialog and leaves the preview activity open.
                Activity activity = (PictureExternalPreviewActivity) this.target;
                Dialog dialog = (PictureCustomDialog) this.extra;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                PictureSelectorActivity activity = (PictureSelectorActivity) this.target;
                Dialog dialog = (PictureCustomDialog) this.extra;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                // Opens the system's app-details settings screen, then records on the activity
                // that settings were entered.
                PermissionChecker.launchAppDetailsSettings(activity);
                PictureActivityAccess.setEnterSetting(activity, true);
                return;
            }
            default:
                // The clicked view goes to the banner adapter together with the view holder it was
                // bound for.
                BannerAdapterLambdas.onCreateViewHolder((BannerAdapter) this.target, (RecyclerView.ViewHolder) this.extra, view);
                return;
        }
    }

    /**
     * Nothing is checked here, so a mismatched target or extra fails only at click time, with
     * ClassCastException.
     */
    public ViewClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
}
