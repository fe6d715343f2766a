/*
 * Drives the theme screen through launcher installs and removals and through preview taps. Each
 * step checks the computed ThemeStatus, the status button's text and whether the locker button is
 * visible. The status is rechecked on onResume and on package added or removed broadcasts. The
 * broadcast case needs idle() so the queued receiver runs before the text is read. Thumbnails in
 * preview_list open a full preview as the container's last child; a back press or a tap on the
 * image removes it without finishing the activity.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.StartApp.LAUNCHER;
import static com.telbenex.launcher.theme.StartApp.idle;
import static com.telbenex.launcher.theme.StartApp.installApp;
import static com.telbenex.launcher.theme.StartApp.installLauncher;
import static com.telbenex.launcher.theme.StartApp.packages;
import static com.telbenex.launcher.theme.StartApp.startApp;
import static com.telbenex.launcher.theme.StartApp.statusWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {

    @Test
    public void startShowsInstallWithoutLauncher() throws Exception {
        ThemeBaseActivity activity = startApp();
        assertEquals("Install launcher", statusWord(activity));
        // The preview strip is built with three thumbnails.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.preview_list)).getChildCount());
    }

    @Test
    public void statusFollowsLauncherVersionAndLocker() throws Exception {
        ThemeBaseActivity activity = startApp();
        // The versions step through every status: none gives UnInstall, 11000 NeedUpdate, 20000
        // BigThemeNeedUpdate, 60000 CanApplyWithRecommendLocker, and 60000 with the locker app
        // installed gives CanApply.
        assertStatus(activity, ThemeStatus.UnInstall, "Install launcher", false);
        installLauncher(11000);
        assertStatus(activity, ThemeStatus.NeedUpdate, "Update launcher", false);
        installLauncher(20000);
        assertStatus(activity, ThemeStatus.BigThemeNeedUpdate, "Update launcher", false);
        installLauncher(60000);
        assertStatus(activity, ThemeStatus.CanApplyWithRecommendLocker, "Apply", true);
        installApp("theme.lock.cheetah", new IntentFilter(Intent.ACTION_MAIN));
        assertStatus(activity, ThemeStatus.CanApply, "Apply", false);
    }

    /**
     * Resuming rechecks the status, as coming back to the screen does.
     */
    private static void assertStatus(ThemeBaseActivity activity, ThemeStatus status, String word,
            boolean lockerBar) {
        activity.onResume();
        // checkThemeStatus is called directly so the enum is compared as well as the word it
        // shows.
        assertEquals(status, activity.checkThemeStatus());
        assertEquals(word, statusWord(activity));
        assertEquals(lockerBar, activity.findViewById(R.id.btn_apply_to_locker).isShown());
    }

    @Test
    public void packageBroadcastRechecksStatus() throws Exception {
        ThemeBaseActivity activity = startApp();
        installLauncher(60000);
        // Broadcasts are delivered on the main looper, so idle() must run before the status text
        // is read.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + LAUNCHER)));
        idle();
        assertEquals("Apply", statusWord(activity));
        // The package is removed before the broadcast, so the recheck finds no launcher.
        packages().removePackage(LAUNCHER);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + LAUNCHER)));
        idle();
        assertEquals("Install launcher", statusWord(activity));
    }

    @Test
    public void thumbnailOpensPreviewAndBackOrTapClosesIt() throws Exception {
        ThemeBaseActivity activity = startApp();
        ViewGroup thumbnails = (ViewGroup) activity.findViewById(R.id.preview_list);
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.container);
        // The second thumbnail must open the second preview drawable, which the shadow records as
        // launcher_preview2.
        thumbnails.getChildAt(1).performClick();
        assertTrue(activity.isPreviewShowing());
        ImageView preview = (ImageView) container.getChildAt(container.getChildCount() - 1);
        assertEquals(R.drawable.launcher_preview2, shadowOf(preview.getDrawable()).getCreatedFromResId());
        // While a preview is showing, back only closes it: the image leaves the container and the
        // activity keeps running.
        activity.onBackPressed();
        assertFalse(activity.isPreviewShowing());
        assertEquals(-1, container.indexOfChild(preview));
        assertFalse(activity.isFinishing());

        thumbnails.getChildAt(2).performClick();
        View image = container.getChildAt(container.getChildCount() - 1);
        // A tap on the opened image closes it as well.
        image.performClick();
        assertFalse(activity.isPreviewShowing());
    }
}
