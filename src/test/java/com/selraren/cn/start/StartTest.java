/*
 * Robolectric tests drive LauncherActivity through three start paths, with the test server started
 * before each test: agreeing on a first start, declining, and a later start of a member. Each test
 * builds the launcher and waits until it either shows the privacy dialog or starts an activity. It
 * then checks the stored "privacy" preference, the splash container and the next started intent.
 * The agree path also builds HomeActivity from that intent and checks its bottom navigation.
 */
package com.selraren.cn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.home.HomeActivity;
import com.selraren.cn.page.launcher.LauncherActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.SplashBindingBase;
import util.PreferenceStore;

/** The launcher: privacy dialog on the first start, splash for non-members, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    private static Dialog privacyDialogOf(LauncherActivity activity) {
        // The wait also ends when an activity starts, so a launcher that skips the dialog does not
        // stall the test. In that case the method returns null.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null || shadowOf(activity).peekNextStartedActivity() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAgreeShowsSplashThenHomeWithThreeTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = privacyDialogOf(launcher);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.txtConfirm).performClick();
        // Agreeing stores TRUE at once, before any looper tasks run.
        assertEquals(Boolean.TRUE, PreferenceStore.getPreference(false, "privacy"));
        // A non-member gets the splash in the ad container first, and home once it closes.
        shadowOf(Looper.getMainLooper()).idle();
        SplashBindingBase binding = launcher.binding;
        assertEquals(1, binding.splashContainer.getChildCount());
        // Peeking leaves the queue untouched, so the later getNextStartedActivity still sees the
        // home intent.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        // Moves the main looper's clock four seconds forward, which in this test is enough for the
        // splash to close and home to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Builds home from the launcher's own intent, so any extras it carries reach HomeActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.main_bottom_navigation_view);
        assertEquals(3, nav.getMenu().size());
        nav.setSelectedItemId(R.id.action_mine);
        // Selecting the third item moves the pager to index 2, so tab order and page order must
        // match.
        assertEquals(2, home.binding.viewPager.getCurrentItem());
        assertEquals(3, ((ViewGroup) nav.getChildAt(0)).getChildCount());
    }

    @Test
    public void disagreeClosesTheLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        privacyDialogOf(launcher).findViewById(R.id.txtCancel).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Declining stores FALSE rather than leaving the key unset.
        assertEquals(Boolean.FALSE, PreferenceStore.getPreference(false, "privacy"));
    }

    @Test
    public void laterStartOfAMemberGoesStraightHome() throws Exception {
        // Privacy consent and membership are set before the launcher is built, because the
        // launcher reads them while it starts.
        PreferenceStore.putPreference(Boolean.TRUE, "privacy");
        AppTestSupport.becomeMember(AppTestSupport.logIn("13900000001"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppTestSupport.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // No dialog may have been shown on this path.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
