package app.share;

import android.app.Dialog;
import android.content.Context;

/**
 * Share dialog. Only its close button survives (ClickDispatcher kind 3 dismisses it).
 */
public class ShareDialog extends Dialog {
    public ShareDialog(Context context) {
        super(context);
    }
}
