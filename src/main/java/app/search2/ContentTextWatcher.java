/*
 * Watches the content search input and hides the results area as soon as the field holds fewer
 * than two characters.
 */
package app.search2;

import android.text.Editable;
import android.text.TextWatcher;

import com.selraren.cn.page.search.SearchContentActivity;

public final class ContentTextWatcher implements TextWatcher {
    public final SearchContentActivity activity;

    public ContentTextWatcher(SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is the same two-character minimum ContentSearchClickListener enforces. For example,
        // deleting "ab" to "a" hides results, and typing back to "ab" does not show them again
        // until a search is submitted.
        if (s.toString().length() < 2) {
            SearchContentActivity.showResults(activity, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
