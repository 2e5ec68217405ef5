/*
 * Click listener whose behaviour is chosen by kind and acts on a target cast to that kind's type;
 * kind 2 is the only case the switch handles.
 */
package common;

import android.view.View;

import app.dialog.AutoPayDialog;

/**
 * Confirm button of a dialog. Kind 2 is AutoPayDialog: it tells the dialog's listener, then closes.
 */
public final class ConfirmClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public ConfirmClickListener( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick( View v )
    {
        // Any other kind does nothing.
        switch( kind )
        {
            case 2:
                AutoPayDialog autoPayDialog = (AutoPayDialog)target;
                // The dialog is dismissed even when it has no listener.
                if( autoPayDialog.listener != null )
                {
                    autoPayDialog.listener.onConfirm();
                }
                autoPayDialog.dismiss();
                break;
        }
    }
}
