/*
 * Opens the about page when the row is tapped, starting the activity from the owning fragment;
 * requireContext throws if the fragment is detached when the tap arrives.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.about.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final MineFragment owner;
    public AboutUsClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), AboutUsActivity.class));
    }
}
