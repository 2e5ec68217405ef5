/*
 * Dismisses the LoginDialog when its close icon is tapped, without calling any LoginListener
 * method.
 */
package app.dialog;

import android.view.View;

/**
 * 监听器
 */
public final class LoginCloseListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public LoginCloseListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
