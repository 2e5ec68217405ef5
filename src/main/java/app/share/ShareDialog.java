package app.share;

import android.app.Dialog;
import android.content.Context;

/**
 * Share dialog. Its close button dismisses it through ClickDispatcher kind 3.
 */
public class ShareDialog extends Dialog {
    public ShareDialog(Context context) {
        super(context);
    }
}
