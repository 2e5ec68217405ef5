/*
 * Opens the search page from the home fragment when the view is tapped; requireContext throws if
 * the fragment is detached at that moment.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public SearchClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), SearchActivity.class));
    }
}
