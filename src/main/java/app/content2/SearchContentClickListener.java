package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.search.SearchContentKeyWordsActivity;

/**
 * Opens the content keywords page, whose search box leads on to SearchContentActivity; requireContext throws if the fragment is detached when the tap
 * arrives.
 */
public final class SearchContentClickListener implements View.OnClickListener {
    public final ContentFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.requireContext().startActivity(new Intent(fragment.requireContext(), SearchContentKeyWordsActivity.class));
    }

    public SearchContentClickListener(ContentFragment contentFragment) {
        fragment = contentFragment;
    }
}
