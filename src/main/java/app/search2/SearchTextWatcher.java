/*
 * Watches the SearchActivity input and restores the suggestion view when the field is cleared.
 */
package app.search2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selraren.cn.page.search.SearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This reverses what SearchResultObserver does on a hit: results are cleared and hidden,
        // and the keyword header and list are shown. Non-empty text changes nothing, and page and
        // hasMore are left as they are.
        if (s.toString().isEmpty()) {
            activity.adapter.clear();
            activity.binding.keywordsHeader.setVisibility(View.VISIBLE);
            activity.binding.keywordsLayout.setVisibility(View.VISIBLE);
            activity.binding.resultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
