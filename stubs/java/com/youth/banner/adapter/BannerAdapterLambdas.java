/*
 * Stand-in for the accessor R8 made in the app's build for banner 2.2.2's private
 * BannerAdapter.lambda$onCreateViewHolder$1(ViewHolder, View) (the item click). The served
 * BannerAdapter keeps it private, so the accessor here throws: only the member
 * app/ui/callback/ViewClickListener calls.
 */
package com.youth.banner.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerAdapterLambdas {
    public static void onCreateViewHolder(BannerAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        throw new UnsupportedOperationException("BannerAdapter.lambda$onCreateViewHolder$1 is private");
    }
}
