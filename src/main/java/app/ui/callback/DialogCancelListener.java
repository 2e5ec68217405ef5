/*
 * Dismisses the dialog when it is cancelled. Both branches of the type switch do the same thing,
 * so type has no effect on the result.
 */
package app.ui.callback;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;

    public DialogCancelListener(int type) {
        this.type = type;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
