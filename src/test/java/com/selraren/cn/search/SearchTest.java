/*
 * Checks template search on SearchActivity and content search on SearchContentActivity, and how
 * the home content tab reaches it. It works against the catalogue served by ApiServer. The settle
 * helper and the searchContent helper are shared with SaveTest. Each test opens a screen, waits
 * until its first-loaded items appear, types a word, clicks search, then settles until the
 * adapters hold the expected rows. It also covers paging, hot-word chips, no-match results, the
 * two-character minimum, the login gate and keyword hand-off.
 */
package com.selraren.cn.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.home.HomeActivity;
import com.selraren.cn.page.make.MakeVideoActivity;
import com.selraren.cn.page.search.SearchActivity;
import com.selraren.cn.page.search.SearchContentActivity;
import com.selraren.cn.page.search.SearchContentKeyWordsActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.LoginDialog;

/** Template search (Home) and content search (Content tab, keywords page), against the stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /** Idles the main looper, moving its clock on, until the condition holds. */
    static void settle(BooleanSupplier condition) {
        // waitFor retries the lambda. Each try first moves the looper 100 ms forward, so delayed
        // posts and replies can land before the condition is read.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static void assertAllContain(List<JSONObject> rows, String key, String word) {
        for (JSONObject row : rows) {
            // The row's own value is the failure message, so a wrong row shows its text.
            assertTrue(row.getString(key), row.getString(key).contains(word));
        }
    }

    static SearchContentActivity searchContent(String word) {
        SearchContentActivity activity = Robolectric.buildActivity(SearchContentActivity.class).setup().get();
        // Waits for the five items the screen loads first, so the search does not race that
        // initial load.
        settle(() -> activity.adapter.getItemCount() == 5);
        activity.binding.searchInput.setText(word);
        activity.binding.btnSearch.performClick();
        return activity;
    }

    private static SearchActivity searchTemplates(String word) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The page first fills five hot-word chips.
        settle(() -> activity.binding.keywordsLayout.getChildCount() == 5);
        activity.binding.searchInput.setText(word);
        activity.binding.btnSearch.performClick();
        return activity;
    }

    @Test
    public void templateSearchShowsOnlyMatchesAndPages() {
        SearchActivity activity = searchTemplates("热门");
        // The first page holds 20 results.
        settle(() -> activity.adapter.data.size() == 20);
        assertEquals(View.VISIBLE, activity.binding.resultLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.keywordsLayout.getVisibility());
        // Scrolling to the end asks for page 2: the catalogue holds 25 such templates.
        RecyclerView list = activity.binding.recycleView;
        // Scrolling to the last loaded row, settling, then nudging by 50 px reaches the end. That
        // asks for page 2, which brings the remaining 5 of 25 and sets hasMore to false.
        list.scrollToPosition(19);
        settle(() -> true);
        list.smoothScrollBy(0, 50);
        settle(() -> activity.adapter.data.size() == 25);
        assertEquals(false, activity.hasMore);
        assertAllContain(activity.adapter.data, "title", "热门");

        // A hot word chip searches its word alone.
        activity.binding.searchInput.setText("");
        ((View) activity.binding.keywordsLayout.getChildAt(3)).performClick();
        assertEquals("卡点", activity.binding.searchInput.getText().toString());
        settle(() -> activity.adapter.data.size() == 1);
        assertEquals("热门·卡点变装", activity.adapter.data.get(0).getString("title"));
    }

    @Test
    public void templateSearchWithNoMatchSaysSo() {
        SearchActivity activity = searchTemplates("恐龙");
        // With no match, the only result is the toast: the list stays empty and the result layout
        // hidden.
        settle(() -> "未搜索到内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.adapter.data.size());
        assertEquals(View.GONE, activity.binding.resultLayout.getVisibility());
    }

    @Test
    public void templateResultAsksForLoginThenOpensMakeVideo() throws Exception {
        SearchActivity activity = searchTemplates("卡点");
        settle(() -> activity.binding.recycleView.getChildCount() == 1);
        activity.binding.recycleView.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // peekNextStartedActivity leaves the queue untouched; nothing was started while the login
        // dialog is up.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        AppTestSupport.logIn("13800000007");
        activity.binding.recycleView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeVideoActivity.class.getName(), next.getComponent().getClassName());
        // videoId falls back to 0 when missing, so 101 proves the template's id was passed on.
        assertEquals(101, next.getIntExtra("videoId", 0));
    }

    @Test
    public void contentSearchShowsMatchesInEachTab() {
        SearchContentActivity activity = searchContent("旅行");
        settle(() -> activity.copyWritingFragment.adapter.data.size() == 2 && activity.pictureFragment.adapter.data.size() == 1
                && activity.videoFragment.adapter.data.size() == 1);
        assertEquals(View.VISIBLE, activity.binding.searchResultLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.keywordsLayout.getVisibility());
        assertAllContain(activity.copyWritingFragment.adapter.data, "content", "旅行");
        assertAllContain(activity.pictureFragment.adapter.data, "content", "旅行");
        assertAllContain(activity.videoFragment.adapter.data, "content", "旅行");
        // The type radios turn the pager: video 0, picture 1, copy-writing 2.
        activity.findViewById(R.id.radioCopyWriting).performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());

        // A word nothing holds empties every tab.
        activity.binding.searchInput.setText("恐龙");
        activity.binding.btnSearch.performClick();
        // Waiting until every tab also reports hasMore as false means no late page can add rows
        // after the check.
        settle(() -> activity.copyWritingFragment.adapter.data.isEmpty() && !activity.copyWritingFragment.hasMore
                && !activity.pictureFragment.hasMore && !activity.videoFragment.hasMore);
        assertEquals(0, activity.pictureFragment.adapter.data.size() + activity.videoFragment.adapter.data.size());
    }

    @Test
    public void contentSearchNeedsTwoCharacters() {
        SearchContentActivity activity = searchContent("旅");
        // A one-character word is rejected with a toast before the result layout is shown.
        assertEquals("搜索关键词最少2个字符", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.searchResultLayout.getVisibility());
    }

    @Test
    public void contentSearchBarOpensTheKeywordsPageWhoseKeywordRunsItsSearch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The content fragment's binding is set only once its view exists, so this waits for it
        // before clicking.
        AppTestSupport.waitFor(() -> home.contentFragment.binding != null);
        home.contentFragment.binding.frameLayout.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchContentKeyWordsActivity.class.getName(), opened.getComponent().getClassName());
        SearchContentKeyWordsActivity page = Robolectric.buildActivity(SearchContentKeyWordsActivity.class, opened).setup().get();
        settle(() -> page.binding.recycleView.getChildCount() == 5);
        // The first keyword row's layout starts a search screen, with that keyword in the keywords
        // extra.
        page.binding.recycleView.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("早安", next.getStringExtra("keywords"));

        SearchContentActivity activity = Robolectric.buildActivity(SearchContentActivity.class, next).setup().get();
        // The search screen copies the extra into its input and runs the search itself, with no
        // button click.
        assertEquals("早安", activity.binding.searchInput.getText().toString());
        settle(() -> activity.copyWritingFragment.adapter.data.size() == 2 && activity.pictureFragment.adapter.data.size() == 1);
        assertAllContain(activity.copyWritingFragment.adapter.data, "content", "早安");
    }
}
