/*
 * Closes the CancelAccountDialog it was built with on tap, without touching its listener or
 * sending any request.
 */
package app.dialog;

import android.view.View;

public final class CancelAccountDismissListener implements View.OnClickListener {
    public final CancelAccountDialog dialog;

    public CancelAccountDismissListener(CancelAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
