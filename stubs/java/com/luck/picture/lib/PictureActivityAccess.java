/*
 * Stand-in for the public access the app's build gave to two protected members of
 * PictureSelector 2.7.3: PictureBaseActivity.exit() and PictureSelectorActivity.isEnterSetting.
 * Code in this package may use them, so these forward to the real members: only what
 * app/ui/callback/ViewClickListener uses.
 */
package com.luck.picture.lib;

public final class PictureActivityAccess {
    public static void exit(PictureBaseActivity activity) {
        activity.exit();
    }

    public static void setEnterSetting(PictureSelectorActivity activity, boolean isEnterSetting) {
        activity.isEnterSetting = isEnterSetting;
    }
}
