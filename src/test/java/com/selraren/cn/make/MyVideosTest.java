/*
 * Exercises the saved-videos screen with real clip files. setUp generates two MP4 files through
 * the MakeVideoTest helpers. saveTwoAndOpen records them in DatabaseHelper, first then second, and
 * then launches MyVideosActivity. The list helper forces a layout pass so that view holders exist.
 * The tests then check the list order, that a tap starts PlayMyVideoActivity with that file's path
 * and width, the player's save, share and back buttons, and an empty database.
 */
package com.selraren.cn.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;
import com.selraren.cn.page.my.MyVideosActivity;
import com.selraren.cn.page.my.PlayMyVideoActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;
import db.DatabaseHelper;
import util.StoragePaths;

/** Issue 12: my videos lists the saved videos, newest first, and plays one. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    /**
     * The first clip is 320x240 and lasts 1 s. The second is portrait 240x320 and lasts 2 s. These
     * differences let the tests tell from the player's URL, width and duration which file it
     * received.
     */
    private File first;
    private File second;

    @Before
    public void setUp() throws Exception {
        MakeVideoTest.installDecoders();
        // Each file gets a video source and an audio source: a 320x240 test pattern lasting 1 s at
        // 25 fps (25 frames), plus a 1 s sine tone. The second call doubles the length and swaps
        // the sides.
        first = MakeVideoTest.make(new File(StoragePaths.downloadsDir, "first.mp4"), "testsrc=s=320x240:d=1:r=25", "sine=duration=1");
        second = MakeVideoTest.make(new File(StoragePaths.downloadsDir, "second.mp4"), "testsrc=s=240x320:d=2:r=25", "sine=duration=2");
    }

    /** The list as it shows on screen: laid out, then each card's title. */
    private static RecyclerView list(MyVideosActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        // Without an exact measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null. A 1080x1920 area is large enough for both
        // cards to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        // This needs the position to have been laid out by list(). An unbound position yields a
        // null holder and a NullPointerException here.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtTitle)).getText().toString();
    }

    private MyVideosActivity saveTwoAndOpen() {
        // The save order matters: the second video is saved last, so it counts as the newest.
        DatabaseHelper.getInstance().saveVideo(320, 240, "", "第一个视频", first.getPath());
        DatabaseHelper.getInstance().saveVideo(240, 320, "", "第二个视频", second.getPath());
        // setup() drives the activity through create, start and resume, so it has already read the
        // database when it is returned.
        return Robolectric.buildActivity(MyVideosActivity.class).setup().get();
    }

    @Test
    public void savedVideosShowNewestFirst() {
        RecyclerView list = list(saveTwoAndOpen());
        assertEquals(2, list.getAdapter().getItemCount());
        // The newest-first order puts the second saved video at position 0 and the first at
        // position 1.
        assertEquals("第二个视频", title(list, 0));
        assertEquals("第一个视频", title(list, 1));
    }

    @Test
    public void tappingAVideoPlaysThatFile() {
        MyVideosActivity activity = saveTwoAndOpen();
        // Position 1 is the older first.mp4, so the started intent must carry its path and its
        // width of 320.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMyVideoActivity.class.getName(), intent.getComponent().getClassName());
        PlayMyVideoActivity player = Robolectric.buildActivity(PlayMyVideoActivity.class, intent).setup().get();
        assertEquals(first.getPath(), player.binding.jzvdStd.jzDataSource.getCurrentUrl());
        assertEquals(320, player.width);
        // The test hands the player's media interface a surface texture itself, standing for the
        // display surface becoming ready; without it playback would not begin.
        player.binding.jzvdStd.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        MakeVideoTest.waitWithClock(() -> player.binding.jzvdStd.state == Jzvd.STATE_PLAYING);
        // 1000 ms with a 100 ms tolerance matches the 1 s first.mp4. Playing second.mp4 would give
        // about 2000 and fail.
        assertEquals(1000, player.binding.jzvdStd.getDuration(), 100);
    }

    @Test
    public void playerSavesToTheGallerySharesAndGoesBack() {
        MyVideosActivity activity = saveTwoAndOpen();
        // Position 0 is second.mp4, so the gallery copy checked below is named second.mp4.
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayMyVideoActivity player = Robolectric.buildActivity(PlayMyVideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        player.binding.imgSaveVideo.performClick();
        assertEquals("保存成功，请到相册查看", ShadowToast.getTextOfLatestToast());
        // Byte length equal to the source shows a whole copy landed in the DCIM directory under
        // the source's file name.
        assertEquals(second.length(), new File(StoragePaths.dcimDir, "second.mp4").length());
        player.binding.imgShareVideo.performClick();
        // No WeChat app is installed under Robolectric, so sharing only reports that.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        player.binding.imgBack.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void emptyDatabaseShowsAnEmptyList() {
        // No video is saved in this test before the screen opens.
        MyVideosActivity activity = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
        assertEquals(0, list(activity).getAdapter().getItemCount());
        // Even after list() has laid it out, the RecyclerView has no child views.
        assertEquals(0, activity.binding.recyclerView.getChildCount());
    }
}
