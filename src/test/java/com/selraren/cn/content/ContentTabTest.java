/*
 * Runs HomeActivity's Content tab against the local API server and checks its three lists:
 * copywriting at page index 0, video at 1 and picture at 2. Each list's pages are compared with
 * the same pages fetched straight from the server, and the copy, refresh, save and share actions
 * are checked on their items. openContent must run first, because it sets the activity and content
 * fields that shownList, item and clipboard read. The local waitFor advances the main looper
 * between polls, so posted UI work and network callbacks get to run. Share tests replace the
 * static WeChatConfig.api, and tearDown clears it again.
 */
package com.selraren.cn.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.home.HomeActivity;
import com.selraren.cn.page.order.OrderActivity;
import com.selraren.cn.utils.permission.ApplyPermissionActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.content2.ContentFragment;
import app.content2.VideoFragment;
import app.content2.VideoSaveCallback;
import app.dialog.LoginDialog;
import base.BaseBindingAdapter;
import util.StoragePaths;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.robolectric.RuntimeEnvironment;
import wechat.WeChatConfig;

/** The Content tab against the API stand-in: the three lists, and copy, refresh, save and share of an item. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {
    /**
     * Both fields are null until openContent runs, and each call replaces them with a freshly
     * built activity.
     */
    private HomeActivity activity;
    private ContentFragment content;

    /**
     * Registers the test media provider under the media authority before each test, next to a
     * fresh API server.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // The device's media provider, which the gallery scan of a saved file talks to.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @After
    public void tearDown() {
        // A share test's WeChat stays with that test.
        WeChatConfig.api = null;
    }

    @Test
    public void copyWritingListShowsTheServersItemsAndLoadsItsNextPage() throws IOException {
        // The radio button, the ViewPager index it shows and the server path its list loads from.
        showsItemsAndPages(R.id.radioCopyWriting, 0, "/apps/showOff/public/post/text/list");
    }

    @Test
    public void videoListShowsTheServersItemsAndLoadsItsNextPage() throws IOException {
        showsItemsAndPages(R.id.radioVideo, 1, "/apps/showOff/public/post/video/list");
    }

    @Test
    public void pictureListShowsTheServersItemsAndLoadsItsNextPage() throws IOException {
        showsItemsAndPages(R.id.radioPicture, 2, "/apps/showOff/public/post/image/list");
    }

    @Test
    public void copyPutsTheTextOnTheClipboardForAMember() throws IOException {
        // Logged in and made a member, so copy is allowed instead of opening the login dialog or
        // the order page.
        AppTestSupport.becomeMember(AppTestSupport.logIn("13800000011"));
        openContent();
        content.requireView().findViewById(R.id.radioCopyWriting).performClick();
        // Index 1 is the first copywriting item, so the check is not satisfied by position 0 by
        // chance.
        RecyclerView list = shownList(0);
        item(list, 1).findViewById(R.id.imgCopy).performClick();
        assertEquals(adapterOf(list).data.get(1).getString("content"), clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void copyAsksANonMemberToLogInOrBuy() throws IOException {
        openContent();
        // No radio tap is needed: openContent waits until the pager shows index 1, the video list.
        RecyclerView list = shownList(1);
        item(list, 0).findViewById(R.id.imgCopy).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());

        AppTestSupport.logIn("13800000012");
        // Same item tapped again without reopening the tab, so the login and membership checks run
        // at tap time; a logged-in non-member is sent to OrderActivity.
        item(list, 0).findViewById(R.id.imgCopy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(clipboard().hasPrimaryClip());
    }

    @Test
    public void refreshReplacesTheItemsTextWithTheServers() throws IOException {
        openContent();
        RecyclerView list = shownList(1);
        TextView text = item(list, 0).findViewById(R.id.txtCopyWriting);
        String before = text.getText().toString();
        item(list, 0).findViewById(R.id.imgRefresh).performClick();
        waitFor(() -> !text.getText().toString().equals(before));
        // The new text is written into the item's data as well as its view. It comes from the
        // copywriting list, and only that list's first two pages are searched.
        assertEquals(adapterOf(list).data.get(0).getString("content"), text.getText().toString());
        assertTrue(texts(serverPage("/apps/showOff/public/post/text/list", 1)).contains(text.getText().toString())
                || texts(serverPage("/apps/showOff/public/post/text/list", 2)).contains(text.getText().toString()));
    }

    @Test
    public void refreshOfAnItemScrolledAwayStillChangesItsText() {
        openContent();
        for (int index : new int[] {1, 2}) {
            content.requireView().findViewById(index == 1 ? R.id.radioVideo : R.id.radioPicture).performClick();
            RecyclerView list = shownList(index);
            // The data object itself is kept, because the later check reads it after the view for
            // item 0 is gone.
            JSONObject first = adapterOf(list).data.get(0);
            String before = first.getString("content");
            item(list, 0).findViewById(R.id.imgRefresh).performClick();
            // The list moves on before the answer comes: item 0 is no longer laid out.
            list.scrollToPosition(19);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            assertNull(list.getLayoutManager().findViewByPosition(0));
            // Passes only if the refresh writes into the same JSONObject held by the adapter, with
            // no bound view to update.
            waitFor(() -> !before.equals(first.getString("content")));
        }
    }

    @Test
    public void aVideoDownloadThatFailsAfterTheTabIsGoneIsStillReported() {
        // The fragment was never attached, so this checks that the failure toast does not need a
        // live tab; idle runs the posted toast.
        new VideoSaveCallback(new VideoFragment(), StoragePaths.downloadsDir, "gone.mp4").onFailure();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("原视频下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesTheVideoIntoTheGalleryOnceStorageIsGranted() throws IOException {
        AppTestSupport.becomeMember(AppTestSupport.logIn("13800000013"));
        openContent();
        // The DCIM directory is created first, so galleryFiles lists a real directory both before
        // and after the save.
        new File(StoragePaths.dcimDir).mkdirs();
        RecyclerView list = shownList(1);
        List<File> before = galleryFiles();
        answerStorageRequest(item(list, 0), PackageManager.PERMISSION_GRANTED);
        waitFor(() -> galleryFiles().size() == before.size() + 1);
        // Copied, because galleryFiles may return a fixed-size Arrays.asList view that removeAll
        // cannot change; what remains is the newly saved file.
        List<File> after = new ArrayList<>(galleryFiles());
        after.removeAll(before);
        File saved = after.get(0);
        assertTrue(saved.getName().endsWith(".mp4"));
        // The saved size is compared with a direct download of the same videoUrl.
        assertEquals(download(adapterOf(list).data.get(0).getString("videoUrl")), saved.length());
    }

    @Test
    public void saveDoesNothingWhenStorageIsDenied() throws IOException {
        AppTestSupport.becomeMember(AppTestSupport.logIn("13800000014"));
        openContent();
        new File(StoragePaths.dcimDir).mkdirs();
        content.requireView().findViewById(R.id.radioPicture).performClick();
        RecyclerView list = shownList(2);
        List<File> before = galleryFiles();
        answerStorageRequest(item(list, 0), PackageManager.PERMISSION_DENIED);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请前往系统设置页开启相册及存储权限", ShadowToast.getTextOfLatestToast());
        // Equal lists mean no file was added or removed; both come from listFiles on the same
        // directory.
        assertEquals(before, galleryFiles());
    }

    @Test
    public void shareHandsWeChatAMessageWithTheItem() throws IOException {
        AppTestSupport.becomeMember(AppTestSupport.logIn("13800000015"));
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        // The proxy records every sendReq argument and answers true to any method returning
        // boolean, including sendReq itself.
        WeChatConfig.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        openContent();
        RecyclerView videos = shownList(1);
        JSONObject video = adapterOf(videos).data.get(0);
        item(videos, 0).findViewById(R.id.imgShare).performClick();
        // A video share is read at once, with no waiting, so it is sent during the click.
        SendMessageToWX.Req videoReq = (SendMessageToWX.Req) sent.get(0);
        assertEquals(video.getString("videoUrl"), ((WXVideoObject) videoReq.message.mediaObject).videoUrl);
        assertEquals(video.getString("content"), videoReq.message.description);

        content.requireView().findViewById(R.id.radioPicture).performClick();
        RecyclerView pictures = shownList(2);
        item(pictures, 0).findViewById(R.id.imgShare).performClick();
        // An image share is sent later, after the picture has been loaded, so the test waits for
        // the second request.
        waitFor(() -> sent.size() == 2);
        SendMessageToWX.Req imageReq = (SendMessageToWX.Req) sent.get(1);
        assertTrue(imageReq.transaction.startsWith("img"));
        assertTrue(((WXImageObject) imageReq.message.mediaObject).imageData.length > 0);
        assertNotNull(imageReq.message.thumbData);
    }

    @Test
    public void shareSaysSoWhenWeChatIsAbsent() throws IOException {
        AppTestSupport.becomeMember(AppTestSupport.logIn("13800000016"));
        // A real OpenSDK API object replaces the recording proxy, so the app's install check runs
        // against the test device's packages.
        WeChatConfig.api = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "YOUR_WECHAT_APP_ID", true);
        openContent();
        item(shownList(1), 0).findViewById(R.id.imgShare).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a list by its radio button, compares its first page with the server's, scrolls to its end and compares the second. */
    private void showsItemsAndPages(int radio, int index, String path) throws IOException {
        openContent();
        content.requireView().findViewById(radio).performClick();
        RecyclerView list = shownList(index);
        BaseBindingAdapter<JSONObject> adapter = adapterOf(list);
        JSONObject first = serverPage(path, 1);
        assertTrue(path + " holds more than one page", first.getIntValue("total") > 20);
        assertEquals(texts(first), texts(adapter.data));
        // Jumps to the last item, then one short smooth scroll stops once at the end: a smooth
        // scroll to a position can stop twice there and ask for two pages at once.
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollBy(0, 50);
        waitFor(() -> adapter.getItemCount() > 20);
        assertEquals(texts(serverPage(path, 2)), texts(adapter.data.subList(20, adapter.getItemCount())));
    }

    /** Taps save on an item, goes past the explanation dialog, and answers the system's permission request. */
    private void answerStorageRequest(View item, int answer) {
        // Save shows an explanation dialog first, and only its positive button leads to the
        // permission screen.
        item.findViewById(R.id.imgDownload).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyPermissionActivity.class.getName(), request.getComponent().getClassName());
        ApplyPermissionActivity screen = Robolectric.buildActivity(ApplyPermissionActivity.class, request).setup().get();
        // The answer covers exactly the permissions the screen was started with, whatever the app
        // asks for.
        String[] permissions = request.getStringArrayExtra("permissions");
        int[] results = new int[permissions.length];
        Arrays.fill(results, answer);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The result callback alone does not change what permission checks return, so a grant
            // is also recorded on the application for the app's later checks to see.
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        // The same request code the permission screen uses when it asks, as asserted in PagesTest.
        screen.onRequestPermissionsResult(1211, permissions, results);
        assertTrue(screen.isFinishing());
    }

    private void openContent() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.action_content).performClick();
        content = activity.contentFragment;
        // The tab's binding is created after the click, so the wait checks it for null before
        // reading the pager.
        waitFor(() -> content.binding != null && content.binding.viewPager.getCurrentItem() == 1);
    }

    /** The list on content page index once it shows its first item. */
    private RecyclerView shownList(int index) {
        // A one-element array carries the list out of the lambda, and it is read again on every
        // poll because the child fragment's binding can appear after the first check.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = index == 0 ? content.copyWritingFragment.binding.recycleView
                    : index == 1 ? content.videoFragment.binding.recycleView : content.pictureFragment.binding.recycleView;
            return content.binding.viewPager.getCurrentItem() == index && list[0] != null
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0];
    }

    private View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout; the wait lets it happen so the view holder
        // exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static BaseBindingAdapter<JSONObject> adapterOf(RecyclerView list) {
        return (BaseBindingAdapter<JSONObject>) list.getAdapter();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static List<File> galleryFiles() {
        File[] files = new File(StoragePaths.dcimDir).listFiles();
        // listFiles returns null when the directory is missing; that case becomes an empty list.
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    private static long download(String url) throws IOException {
        // A blocking call on the test thread; try-with-resources closes the response after its
        // body has been read in full.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.body().bytes().length;
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            // Each poll moves the main looper on by 16 ms, so scrolls, toasts and network
            // callbacks posted to it keep running while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /**
     * Page numbers start at 1, with 20 rows a page and an empty keyword, the same page size the
     * list assertions use.
     */
    private static JSONObject serverPage(String path, int page) throws IOException {
        JSONObject body = new JSONObject();
        body.put("pageNum", page);
        body.put("pageSize", 20);
        body.put("keyword", "");
        return AppTestSupport.post(path, null, body).getJSONObject("data");
    }

    private static List<String> texts(JSONObject page) {
        return texts(page.getJSONArray("rows").toJavaList(JSONObject.class));
    }

    /**
     * Keeps the rows' order, so two lists compare equal only when their items come in the same
     * order.
     */
    private static List<String> texts(List<JSONObject> rows) {
        List<String> texts = new ArrayList<>();
        rows.forEach(row -> texts.add(row.getString("content")));
        return texts;
    }

    /** The device's media provider as far as the gallery scan needs it: it takes the scan and answers nothing. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Bundle call(String method, String arg, Bundle extras) { return null; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
