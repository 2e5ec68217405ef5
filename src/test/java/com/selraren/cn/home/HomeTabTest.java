/*
 * Drives HomeActivity under Robolectric against the server started in setUp, comparing what the
 * home fragment shows with what the same server returns when queried directly. Each test first
 * calls openHome, which builds the activity and waits until the tab layout has children.
 * loadedPage then waits until a pager page has data and a laid-out first row. Expected values come
 * from serverCategories and serverPage, which post to the same endpoints with a page size of 20,
 * and titles reduces rows to their titles so that lists compare in order. waitFor moves the main
 * looper 16 ms per poll, so layout, scrolling and image loading get frames.
 */
package com.selraren.cn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.home.HomeActivity;
import com.selraren.cn.page.make.MakeVideoActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.content2.CategoryListFragment;
import app.content2.HomeFragment;
import app.dialog.LoginDialog;
import app.ui.MainPagerAdapter;

/** The Home tab against the API stand-in: category tabs, template grid, paging, quick buttons, opening a template. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set by openHome, so every test calls it before reading activity or home.
     */
    private HomeActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        // openHome waits for tabs built from the category list, so the server must be up before
        // any activity starts.
        AppTestSupport.startServer();
    }

    @Test
    public void showsTheServersCategoriesAsTabsAndEachCategorysTemplates() throws IOException {
        openHome();
        JSONArray categories = serverCategories();
        // One tab per category: the counts must match and, below, each tab's text must equal the
        // category name at the same index.
        assertEquals(categories.size(), home.binding.tabLayout.getChildCount());
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(categories.getJSONObject(i).getString("name"), ((TextView) home.binding.tabLayout.getChildAt(i)).getText().toString());
        }
        CategoryListFragment first = loadedPage(0);
        // The first page fetched directly (pageNum 1) must equal the adapter's rows in the same
        // order.
        assertEquals(titles(serverPage(categories.getJSONObject(0).getIntValue("id"), 1)), titles(first.adapter.data));
        // The holder at position 0 exists because loadedPage waited for it; the cover loads
        // asynchronously, so the frames advanced by waitFor are needed before its drawable is set.
        ImageView cover = first.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgView);
        waitFor(() -> cover.getDrawable() != null);
        // getChildAt(0) is the top row because the list has not been scrolled.
        assertEquals(first.adapter.data.get(0).getString("title"),
                ((TextView) first.binding.recyclerView.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());

        // Clicking the second tab must move the pager, and loadedPage(1) waits until that page
        // finishes its first load.
        home.binding.tabLayout.getChildAt(1).performClick();
        CategoryListFragment second = loadedPage(1);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        assertEquals(titles(serverPage(categories.getJSONObject(1).getIntValue("id"), 1)), titles(second.adapter.data));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws IOException {
        openHome();
        int categoryId = serverCategories().getJSONObject(0).getIntValue("id");
        int total = serverPage(categoryId, 1).getIntValue("total");
        // A total above 20 means a second page exists, which the scroll below needs in order to
        // load more.
        assertTrue("the first category holds more than one page", total > 20);
        CategoryListFragment first = loadedPage(0);
        // The first load holds exactly one page of 20 rows.
        assertEquals(20, first.adapter.getItemCount());
        // As in ContentTabTest: a jump to the last item, then one smooth scroll that stops once at the end.
        first.binding.recyclerView.scrollToPosition(19);
        // Idling lets the jump lay out before the smooth scroll starts.
        shadowOf(Looper.getMainLooper()).idle();
        first.binding.recyclerView.smoothScrollBy(0, 50);
        // Only one more page is expected. For example, a total of 35 ends at 35 rows, and a total
        // of 57 ends at 40.
        waitFor(() -> first.adapter.getItemCount() == Math.min(total, 40));
        // subList(20, count) is exactly the appended part, which must match server page 2.
        assertEquals(titles(serverPage(categoryId, 2)), titles(first.adapter.data.subList(20, first.adapter.getItemCount())));
    }

    @Test
    public void aQuickButtonSelectsItsCategory() throws IOException {
        openHome();
        // The car-dub button asks for category 14 (CarDubClickListener).
        int index = -1;
        JSONArray categories = serverCategories();
        for (int i = 0; i < categories.size(); i++) {
            if (categories.getJSONObject(i).getIntValue("id") == 14) index = i;
        }
        // index stays -1 if category 14 is absent, and the check also rejects index 0, so the
        // button must move the pager off the first tab.
        assertTrue("the catalogue holds category 14", index > 0);
        home.binding.secondaryButton.performClick();
        // An effectively final copy that the lambda below can capture.
        int selected = index;
        waitFor(() -> home.binding.tabLayout.getChildAt(selected).isSelected());
        assertEquals(index, home.binding.viewPager.getCurrentItem());
        // The hot button asks for category -1 (HotDubClickListener): back to the 热门 page.
        home.binding.hotButton.performClick();
        waitFor(() -> home.binding.tabLayout.getChildAt(0).isSelected());
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        assertEquals("热门", categories.getJSONObject(0).getString("name"));
        // loadedPage(0) waits again, because the pager has just moved back to the first page.
        for (String title : titles(loadedPage(0).adapter.data)) assertTrue(title, title.startsWith("热门"));
    }

    @Test
    public void tappingATemplateLoggedOutOpensTheLoginDialog() {
        openHome();
        CategoryListFragment first = loadedPage(0);
        // No logIn call precedes this test, so the click happens with no session.
        first.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        // Nothing is started; the dialog is the only response.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tappingATemplateLoggedInOpensMakeVideoForIt() throws IOException {
        // Logs in before the activity is built.
        AppTestSupport.logIn("13800000005");
        openHome();
        CategoryListFragment first = loadedPage(0);
        // Position 2 rather than 0, so the videoId extra is checked against a row other than the
        // first.
        first.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MakeVideoActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail the comparison.
        assertEquals(first.adapter.data.get(2).getIntValue("videoId"), next.getIntExtra("videoId", -1));
    }

    private void openHome() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home = activity.homeFragment;
        // binding is null until the fragment's view exists, so it is checked before the tab layout
        // is read.
        waitFor(() -> home.binding != null && home.binding.tabLayout.getChildCount() > 0);
    }

    private CategoryListFragment loadedPage(int index) {
        waitFor(() -> {
            // The fragment is looked up on every poll, so the condition reads the adapter's list
            // as it stands at that moment.
            CategoryListFragment page = (CategoryListFragment) ((MainPagerAdapter) home.binding.viewPager.getAdapter()).fragments.get(index);
            return page.adapter != null && page.adapter.getItemCount() > 0
                    && page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        // Read again after the wait, when the conditions above hold.
        return (CategoryListFragment) ((MainPagerAdapter) home.binding.viewPager.getAdapter()).fragments.get(index);
    }

    /** Idles the main looper with its clock moving (layout, scrolling and Glide need frames) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            // Each poll first advances the main looper by 16 ms, roughly one frame at 60 Hz, and
            // then tests the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    private static JSONArray serverCategories() throws IOException {
        return AppTestSupport.post("/apps/showOff/public/category/list", null, null).getJSONArray("data");
    }

    private static JSONObject serverPage(int categoryId, int page) throws IOException {
        JSONObject body = new JSONObject();
        body.put("pageNum", page);
        // A size of 20 matches the 20 rows the app's first load is expected to hold.
        body.put("pageSize", 20);
        body.put("categoryId", categoryId);
        return AppTestSupport.post("/apps/showOff/public/video/list", null, body).getJSONObject("data");
    }

    private static List<String> titles(JSONObject page) {
        return titles(page.getJSONArray("rows").toJavaList(JSONObject.class));
    }

    private static List<String> titles(List<JSONObject> rows) {
        List<String> titles = new ArrayList<>();
        // Keeps the row order; a row without a title adds null.
        rows.forEach(row -> titles.add(row.getString("title")));
        return titles;
    }
}
