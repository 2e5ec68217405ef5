/*
 * Refresh handler for a video row. It looks the row up again in adapter.data at the position
 * captured at bind time, and asks the fragment's contentViewModel to refresh it using its "id" and
 * that position.
 */
package app.ui;

import android.view.View;

import app.content2.VideoActionCallback;

public final class VideoRefreshClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public VideoRefreshClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoAdapter.VideoListener listener = adapter.listener;
        if (listener != null) {
            ((VideoActionCallback) listener).fragment.contentViewModel.refresh(adapter.data.get(position).getLongValue("id"), position);
        }
    }
}
