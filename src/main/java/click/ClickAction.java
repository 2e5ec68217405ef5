package click;

import android.view.View;

/** A click listener whose action needs no view. */
public abstract class ClickAction implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        onClick();
    }

    public abstract void onClick();
}
