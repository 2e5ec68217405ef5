/*
 * Runs MakeVideoActivity under Robolectric with real media files: ffmpeg creates inputs from lavfi
 * sources and ffprobe measures outputs, so both tools must be on the PATH. setUp installs a
 * ShadowMediaPlayer info provider that reports ffprobe durations, resets several statics, grants
 * storage and audio permissions, registers DeviceMedia and starts the test server. open logs in,
 * optionally makes the user a member, starts template 101 and waits until its player plays.
 * pickAndExtract, record and generate then run the steps that later tests build on, each waiting
 * for the UI state that marks its end. Assertions compare paths, stream types and durations within
 * tolerances.
 */
package com.selraren.cn.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.make.MakeVideoActivity;
import com.selraren.cn.page.order.OrderActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import app.dialog.AudioClipDialog;
import app.dialog.ExtractAudioDialog;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import db.DatabaseHelper;
import util.StoragePaths;

/** Issue 11: make a video from a template (pick, extract, trim, record, generate, save) on Debian's ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class MakeVideoTest {
    // Media durations as the device's decoders would report them (ffprobe).
    private static final Map<String, Integer> durations = new HashMap<>();

    /**
     * ffprobe prints seconds as a decimal, for example 2.000000 becomes 2000 ms; the cast
     * truncates, so 1.5004 gives 1500. Empty output, such as for an unreadable file, throws
     * NumberFormatException.
     */
    static int probeMs(String src) {
        String out = ffprobe(src, "format=duration").trim();
        return (int) (Double.parseDouble(out) * 1000);
    }

    /** ffprobe's entries for src, one csv line per stream or section. */
    static String ffprobe(String src, String entries) {
        try {
            // -v error suppresses the banner, and csv=p=0 drops section names so only values
            // print. For example, stream=codec_type on a file with one audio stream yields
            // "audio\n".
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", src).start();
            // Standard output is read to the end before waitFor, so a full pipe cannot stall the
            // process.
            String out = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            return out;
        } catch (Exception e) {
            // Any failure becomes an AssertionError named after the source path.
            throw new AssertionError(src, e);
        }
    }

    /** A file as a device would hold it, made by Debian's ffmpeg from lavfi sources. */
    static File make(File file, String... lavfi) throws Exception {
        // Creates the output directory, which may not exist yet, for example the recorder's path.
        file.getParentFile().mkdirs();
        java.util.List<String> args = new java.util.ArrayList<>(java.util.List.of("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        // Each lavfi source becomes its own input, so a testsrc and a sine give a file with a
        // video and an audio stream.
        for (String input : lavfi) args.addAll(java.util.List.of("-f", "lavfi", "-i", input));
        // -shortest ends the output with its shortest input.
        args.addAll(java.util.List.of("-shortest", file.getPath()));
        // A nonzero ffmpeg exit fails the test; inheritIO puts ffmpeg's errors in the test log.
        assertEquals(0, new ProcessBuilder(args).inheritIO().start().waitFor());
        return file;
    }

    /** The device's decoders: media durations from ffprobe; a video's first frame is drawn 1 ms in. */
    static void installDecoders() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // The shadow's data source is read through its private dataSource field to get the
                // path.
                Field f = source.getClass().getDeclaredField("dataSource");
                f.setAccessible(true);
                // computeIfAbsent caches durations per path, so each file is probed once across
                // players.
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(durations.computeIfAbsent((String) f.get(source), MakeVideoTest::probeMs), 0);
                // A rendering-start event 1 ms in reports the first frame.
                info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                return info;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // Cleared so that instances held in these statics by an earlier test do not carry into
        // this one.
        DatabaseHelper.instance = null;
        JZMediaInterface.SAVED_SURFACE = null;
        Jzvd.CURRENT_JZVD = null;
    }

    @Before
    public void setUp() throws Exception {
        installDecoders();
        // Granted up front so the picker, storage writes and the recorder run without permission
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        // The map is static and shared by all tests, so each test starts with an empty gallery.
        DeviceMedia.videos.clear();
        AppTestSupport.startServer();
    }

    /** Opens template 101 for a signed-in user and lets its video play. */
    private static MakeVideoActivity open(boolean member) throws Exception {
        // The token returned by logIn is needed by becomeMember.
        String token = AppTestSupport.logIn("13900000011");
        if (member) AppTestSupport.becomeMember(token);
        MakeVideoActivity activity = Robolectric.buildActivity(MakeVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeVideoActivity.class).putExtra("videoId", 101)).setup().get();
        // videoPath stays empty until the template's details arrive.
        AppTestSupport.waitFor(() -> !activity.videoPath.isEmpty());
        // Probed here so the info provider finds the template's duration already cached.
        durations.computeIfAbsent(activity.videoPath, MakeVideoTest::probeMs);
        // When the template came before onResume, onResume restarts the player a second later:
        // that restart makes a new player, so it goes first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The screen's surface becomes available, as the device's renderer reports it.
        activity.binding.videoPlayer.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // Polls with the clock moving until the player reports STATE_PLAYING.
        waitWithClock(() -> activity.binding.videoPlayer.state == Jzvd.STATE_PLAYING);
        return activity;
    }

    static void waitWithClock(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            // Advances 50 ms per poll before testing the condition.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Extract audio: confirm, pick the device video in PictureSelector, wait for the clip dialog. */
    private static AudioClipDialog pickAndExtract(MakeVideoActivity activity) throws Exception {
        // A 3-second, 320x240, 25 fps clip with a 3-second tone, listed in the gallery under the
        // key "mine".
        DeviceMedia.videos.put("mine", make(new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "mine.mp4"),
                "testsrc=s=320x240:d=3:r=25", "sine=frequency=300:duration=3"));
        activity.binding.extractAudioButton.performClick();
        // Confirms the extract-audio choice in the dialog just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtExtractAudio).performClick();
        // The picker is built from the intent the activity asked to start, since Robolectric only
        // records that intent.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // The grid fills from DeviceMedia's query.
        AppTestSupport.waitFor(() -> grid.getChildCount() > 0);
        // The first cell is the only video placed.
        grid.getChildAt(0).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AudioClipDialog);
        return (AudioClipDialog) ShadowDialog.getLatestDialog();
    }

    /** Record a voice-over: the microphone's file is placed where MediaRecorder writes, then finish. */
    private static void record(MakeVideoActivity activity) throws Exception {
        activity.binding.recordAudioButton.performClick();
        // The recorder exists only after the record button opens the dialog.
        MediaRecorder recorder = activity.recordDialog.recorder;
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        assertEquals(2000, shadowOf(recorder).getMaxDuration());
        // A 1.5-second, 8 kHz tone is written at the recorder's output path, so the finish step
        // has a real file to convert.
        make(new File(shadowOf(recorder).getOutputPath()), "sine=frequency=200:duration=1.5:sample_rate=8000");
        activity.recordDialog.findViewById(R.id.imgFinish).performClick();
        AppTestSupport.waitFor(() -> activity.binding.audioPreviewLayout.getVisibility() == View.VISIBLE);
    }

    private static void generate(MakeVideoActivity activity) {
        activity.binding.generateVideoButton.performClick();
        // Both must hold: a result path is set and the loading dialog has closed.
        AppTestSupport.waitFor(() -> !activity.resultPath.isEmpty() && !activity.loadingDialog.isShowing());
    }

    @Test
    public void templateLoadsAndPlays() throws Exception {
        MakeVideoActivity activity = open(true);
        assertEquals("热门·卡点变装", activity.binding.titleText.getText().toString());
        assertEquals(activity.videoPath, activity.binding.videoPlayer.jzDataSource.getCurrentUrl());
        assertTrue(activity.videoPath.endsWith("/media/clip_3.mp4"));
        // The player's duration is the ffprobe value from the info provider.
        assertEquals(2000, activity.binding.videoPlayer.getDuration());
    }

    @Test
    public void withoutLoginTheTemplateAsksForLogin() {
        MakeVideoActivity activity = Robolectric.buildActivity(MakeVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeVideoActivity.class).putExtra("videoId", 101)).setup().get();
        // loginDialog is created asynchronously, so the test waits for it.
        AppTestSupport.waitFor(() -> activity.loginDialog != null);
        assertTrue(activity.loginDialog.isShowing());
        assertTrue(activity.videoPath.isEmpty());
    }

    @Test
    public void nonMemberIsSentToTheOrderPage() throws Exception {
        MakeVideoActivity activity = open(false);
        activity.binding.extractAudioButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the second call checks the
        // second button's start.
        assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.recordAudioButton.performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExtractAudioDialog);
        // No record dialog was ever created.
        assertNull(activity.recordDialog);
    }

    @Test
    public void pickedVideoAudioIsExtracted() throws Exception {
        MakeVideoActivity activity = open(true);
        AudioClipDialog clip = pickAndExtract(activity);
        assertTrue(activity.sourcePath.endsWith("/Movies/mine.mp4"));
        assertEquals(StoragePaths.downloadsDir + "/audio.aac", activity.audioFilePath);
        assertEquals("audio\n", ffprobe(activity.audioFilePath, "stream=codec_type"));
        // Extraction keeps the whole 3-second source, within 100 ms.
        assertEquals(3000, probeMs(activity.audioFilePath), 100);
        // The clip may be as long as the template (2 s), not the 3-s source.
        assertEquals(2, clip.durationSeconds);
        assertEquals("2", clip.endTimeView.getText().toString());
    }

    @Test
    public void trimmingMakesAFileOfTheChosenLength() throws Exception {
        MakeVideoActivity activity = open(true);
        AudioClipDialog clip = pickAndExtract(activity);
        // Moves the start to 1 s while the end stays at 2 s, so the saved trim is 1 second long.
        clip.findViewById(R.id.txtStartAdd).performClick();
        assertEquals("1", clip.startTimeView.getText().toString());
        clip.findViewById(R.id.imgSave).performClick();
        AppTestSupport.waitFor(() -> !clip.isShowing());
        assertEquals(StoragePaths.downloadsDir + "/audition.aac", activity.tempPath);
        assertEquals(1000, probeMs(activity.tempPath), 100);
        assertEquals(View.VISIBLE, activity.binding.audioPreviewLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.audioSourceLayout.getVisibility());
    }

    @Test
    public void auditionCutsFromSecondsPastOneMinuteAndPlays() throws Exception {
        MakeVideoActivity activity = open(true);
        // An 80-second tone, so the chosen range lies past the one-minute mark.
        File longAudio = make(new File(StoragePaths.downloadsDir, "long.aac"), "sine=frequency=300:duration=80");
        AudioClipDialog clip = new AudioClipDialog(activity, longAudio.getPath(), 90000);
        clip.show();
        // Progress is a percentage of durationSeconds, so 65 s maps to 65·100/durationSeconds;
        // with the end at 70 s, the audition cut is 5 seconds.
        clip.rangeBar.setProgress(65 * 100f / clip.durationSeconds, 70 * 100f / clip.durationSeconds);
        assertEquals(65, clip.startSeconds);
        clip.auditionLayout.performClick();
        AppTestSupport.waitFor(() -> shadowOf(clip.player).getState() == ShadowMediaPlayer.State.STARTED);
        // The audition file covers 65 s to 70 s, so 5000 ms within 100 ms.
        assertEquals(5000, probeMs(clip.outputPath), 100);
    }

    @Test
    public void recordingIsConverted() throws Exception {
        MakeVideoActivity activity = open(true);
        record(activity);
        assertEquals(StoragePaths.downloadsDir + "/recordOut.aac", activity.tempPath);
        assertEquals("audio\n", ffprobe(activity.tempPath, "stream=codec_type"));
        // The converted recording keeps the 1.5-second tone, within 200 ms.
        assertEquals(1500, probeMs(activity.tempPath), 200);
        assertEquals(View.GONE, activity.binding.audioSourceLayout.getVisibility());
    }

    @Test
    public void closingTheRecordingWithBackFreesTheRecorderAndTheNextRecordingWorks() throws Exception {
        MakeVideoActivity activity = open(true);
        activity.binding.recordAudioButton.performClick();
        MediaRecorder first = activity.recordDialog.recorder;
        activity.recordDialog.onBackPressed();
        assertFalse(activity.recordDialog.isShowing());
        // Back releases the first recorder and clears the field, so the next recording creates a
        // new recorder.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        assertNull(activity.recordDialog.recorder);
        record(activity);
        assertEquals("audio\n", ffprobe(activity.tempPath, "stream=codec_type"));
    }

    @Test
    public void volumeButtonsStepTheBar() throws Exception {
        MakeVideoActivity activity = open(true);
        activity.binding.volumeDecreaseButton.performClick();
        assertEquals(190, activity.binding.volumeSeekBar.getProgress());
        activity.binding.volumeIncreaseButton.performClick();
        activity.binding.volumeIncreaseButton.performClick();
        // One decrease gives 190; two increases from there end at 200.
        assertEquals(200, activity.binding.volumeSeekBar.getProgress());
    }

    @Test
    public void generatingMixesTheDubIntoTheTemplate() throws Exception {
        MakeVideoActivity activity = open(true);
        record(activity);
        generate(activity);
        // The name is "result" plus a four-digit group and five two-digit groups, each joined by a
        // hyphen.
        assertTrue(activity.resultPath.matches(".*/result\\d{4}(-\\d\\d){5}\\.mp4"));
        // One line per stream, in the form "codec_type,duration".
        String[] streams = ffprobe(activity.resultPath, "stream=codec_type,duration").trim().split("\n");
        // Exactly one video stream and one audio stream.
        assertEquals(2, streams.length);
        assertEquals(2000, probeMs(activity.resultPath), 100);
        // The dub lasts as long as the video: neither stream is cut short.
        for (String stream : streams) {
            // The second field is the stream's duration in seconds, which must be 2.0 within 0.1.
            assertEquals(stream, 2.0, Double.parseDouble(stream.split(",")[1]), 0.1);
        }
        // The result now plays in the screen's player.
        assertEquals(activity.resultPath, activity.binding.videoPlayer.jzDataSource.getCurrentUrl());
        assertEquals(View.VISIBLE, activity.binding.layoutShareAndSave.getVisibility());
    }

    @Test
    public void saveCopiesToTheGalleryAndRecordsInMyVideos() throws Exception {
        MakeVideoActivity activity = open(true);
        AudioClipDialog clip = pickAndExtract(activity);
        clip.findViewById(R.id.imgSave).performClick();
        AppTestSupport.waitFor(() -> !clip.isShowing());
        generate(activity);
        activity.binding.saveVideoButton.performClick();
        assertEquals("保存成功，请到相册查看", ShadowToast.getTextOfLatestToast());
        // The gallery copy keeps the result's file name in dcimDir and must have the same byte
        // length.
        File gallery = new File(StoragePaths.dcimDir, new File(activity.resultPath).getName());
        assertEquals(new File(activity.resultPath).length(), gallery.length());
        try (Cursor row = DatabaseHelper.getInstance().getReadableDatabase().query(DatabaseHelper.TABLES[0],
                new String[] {"image", "name", "path", "width", "height"}, null, null, null, null, null)) {
            // The save adds exactly one row to the first table.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("热门·卡点变装", row.getString(1));
            assertEquals(activity.resultPath, row.getString(2));
            // Stored width and height are 1280 and 720.
            assertEquals(1280, row.getInt(3));
            assertEquals(720, row.getInt(4));
            assertTrue(row.getString(0).endsWith("/media/cover_wide_1.png"));
        }
        activity.binding.shareButton.performClick();
        // Sharing only shows this toast in the test environment.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
