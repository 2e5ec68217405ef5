package app.ui;

import android.view.View;

import app.content2.PictureActionCallback;

/**
 * Asks the view model to refresh the item at the position captured at bind time.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final PictureContentAdapter adapter;
    public final int position;
    public RefreshClickListener(PictureContentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PictureContentAdapter.PictureListener listener = adapter.listener;
        // With no listener set, the tap does nothing.
        if (listener != null) {
            ((PictureActionCallback) listener).fragment.contentViewModel.refresh(adapter.data.get(position).getLongValue("id"), position);
        }
    }
}
