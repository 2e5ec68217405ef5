/*
 * Acts on the results of a content search for one word. setUp starts the server, grants storage
 * permissions and empties the gallery directory, so savedInGallery sees only files from the
 * current test. The member tests log in, become members, then open travelResults through the
 * SearchTest helpers. They copy a text, preview and save a picture, or play and save a video, each
 * opened from the intent the results screen started. The last test opens a picture preview
 * directly as a guest. It then checks the login dialog, and, once the user is logged in but not a
 * member, the jump to OrderActivity with nothing saved.
 */
package com.selraren.cn.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.order.OrderActivity;
import com.selraren.cn.page.save.SaveImageActivity;
import com.selraren.cn.page.save.SaveVideoActivity;
import com.selraren.cn.page.search.SearchContentActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.LoginDialog;
import util.StoragePaths;

/** Acting on content-search results: copy a text, preview and save a picture or a video (members only). */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // With both storage permissions granted, saving does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File gallery = new File(StoragePaths.dcimDir);
        // listFiles returns null when the directory is missing, so this loop expects
        // StoragePaths.dcimDir to exist.
        for (File old : gallery.listFiles()) {
            old.delete();
        }
    }

    private static void becomeMember() throws Exception {
        // logIn returns the token, which becomeMember uses to make that user a member.
        AppTestSupport.becomeMember(AppTestSupport.logIn("13800000077"));
    }

    private static SearchContentActivity travelResults() {
        SearchContentActivity activity = SearchTest.searchContent("旅行");
        // Waits until every tab has laid out its rows for this word: two texts, one picture and
        // one video.
        SearchTest.settle(() -> activity.copyWritingFragment.binding.recycleView.getChildCount() == 2
                && activity.pictureFragment.binding.recycleView.getChildCount() == 1
                && activity.videoFragment.binding.recycleView.getChildCount() == 1);
        return activity;
    }

    private static boolean savedInGallery(String suffix) {
        File[] files = new File(StoragePaths.dcimDir).listFiles((dir, name) -> name.endsWith(suffix));
        // True only for exactly one matching, non-empty file. A missing directory gives false.
        return files != null && files.length == 1 && files[0].length() > 0;
    }

    @Test
    public void memberCopiesAText() throws Exception {
        becomeMember();
        SearchContentActivity activity = travelResults();
        // The copy button on the first text row must put that row's content into the clipboard's
        // first item.
        activity.copyWritingFragment.binding.recycleView.getChildAt(0).findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.copyWritingFragment.adapter.data.get(0).getString("content"),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberPreviewsAndSavesAPicture() throws Exception {
        becomeMember();
        SearchContentActivity results = travelResults();
        results.pictureFragment.binding.recycleView.getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent preview = shadowOf(results).getNextStartedActivity();
        // Tapping the picture card starts the preview, with an imagePath extra naming img_1.jpg.
        assertTrue(preview.getStringExtra("imagePath").endsWith("img_1.jpg"));

        SaveImageActivity activity = Robolectric.buildActivity(SaveImageActivity.class, preview).setup().get();
        // The image must be loaded before saving, or there would be nothing to write.
        SearchTest.settle(() -> activity.binding.imageView.getDrawable() != null);
        activity.binding.txtSave.performClick();
        SearchTest.settle(() -> "保存成功，请到相册查看".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(savedInGallery(".jpg"));
    }

    @Test
    public void memberPlaysAndSavesAVideo() throws Exception {
        becomeMember();
        SearchContentActivity results = travelResults();
        results.videoFragment.binding.recycleView.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent preview = shadowOf(results).getNextStartedActivity();
        assertTrue(preview.getStringExtra("playPath").endsWith("clip_1.mp4"));

        SaveVideoActivity activity = Robolectric.buildActivity(SaveVideoActivity.class, preview).setup().get();
        // The player receives the same playPath as its data source.
        assertEquals(preview.getStringExtra("playPath"), activity.binding.jzvdStd.jzDataSource.getCurrentUrl().toString());
        // A state other than idle or error shows the player has started on the clip.
        assertTrue(activity.binding.jzvdStd.state != Jzvd.STATE_IDLE && activity.binding.jzvdStd.state != Jzvd.STATE_ERROR);
        // In this screen the label view is the save control.
        activity.binding.label.performClick();
        SearchTest.settle(() -> "保存成功，请到相册查看".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(savedInGallery(".mp4"));
    }

    @Test
    public void nonMemberIsSentToLogInThenToBuy() throws Exception {
        // Builds the preview intent by hand from the first image of the first row that the image
        // list returns when asked with no token.
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), SaveImageActivity.class)
                .putExtra("imagePath", AppTestSupport.post("/apps/showOff/public/post/image/list", null, new JSONObject())
                        .getJSONObject("data").getJSONArray("rows").getJSONObject(0).getJSONArray("imageAlbums").getString(0));
        SaveImageActivity activity = Robolectric.buildActivity(SaveImageActivity.class, preview).setup().get();
        SearchTest.settle(() -> activity.binding.imageView.getDrawable() != null);
        activity.binding.txtSave.performClick();
        // A guest who tries to save gets LoginDialog, and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Once logged in but not a member, the same tap starts OrderActivity instead.
        AppTestSupport.logIn("13800000078");
        activity.binding.txtSave.performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With a condition that is already true, this advances the main looper one 100 ms step, so
        // any pending save would have finished before the check.
        SearchTest.settle(() -> true);
        assertTrue(!savedInGallery(".jpg"));
    }
}
