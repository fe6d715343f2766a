/*
 * Checks where tapping the theme status control sends a user who lacks the launcher or runs an old
 * one, and how a launcher APK is downloaded and handed to the installer. Each test sets up
 * installed packages through the StartApp helpers and starts a fresh activity. It then either
 * reads the next started intent from the Robolectric shadow or polls with waitFor until work off
 * the main thread shows up in the log, the files or the status word. The download tests serve the
 * APK from a local HttpServer, or point at a port that is expected to refuse the connection.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.StartApp.app;
import static com.telbenex.launcher.theme.StartApp.installApp;
import static com.telbenex.launcher.theme.StartApp.installLauncher;
import static com.telbenex.launcher.theme.StartApp.packages;
import static com.telbenex.launcher.theme.StartApp.startApp;
import static com.telbenex.launcher.theme.StartApp.statusWord;
import static com.telbenex.launcher.theme.StartApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;
import com.telbenex.base.storage.StorageUtils;
import com.telbenex.launcher.theme.base.view.BigThemeUpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GetLauncherTest {
    /**
     * Play page the status tap is expected to open; the referrer holds utm_source=night_blue with
     * its '=' URL-encoded as %3D.
     */
    private static final String PLAY_LAUNCHER =
            "https://play.google.com/store/apps/details?id=com.telbenex.launcher&referrer=utm_source%3Dnight_blue";

    /**
     * Clicks the status control and pops the intent it started, or null if the tap started
     * nothing.
     */
    private static Intent tapStatus(ThemeBaseActivity activity) {
        activity.findViewById(R.id.theme_controll).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void statusOpensPlayPageWithReferrer() throws Exception {
        // Launcher version 11000 gives the NeedUpdate status, as ThemeScreenTest shows, so the tap
        // goes to the store page.
        installLauncher(11000);
        Intent play = tapStatus(startApp());
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("com.android.vending", play.getPackage());
        assertEquals(PLAY_LAUNCHER, play.getDataString());
    }

    @Test
    public void marketOpensWhenPlayIsAbsent() throws Exception {
        // With activity checking on, Robolectric only starts intents that some installed activity
        // resolves, so the Play intent fails and the app must fall back to the market: scheme.
        shadowOf(app()).checkActivities(true);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // The only app installed here answers market: links; its package is what the fallback
        // intent must target.
        installApp("com.telbenex.wallpaper.market", market);
        Intent intent = tapStatus(startApp());
        assertEquals("com.telbenex.wallpaper.market", intent.getPackage());
        assertEquals("market://details?id=com.telbenex.launcher", intent.getDataString());
    }

    @Test
    public void operaChannelDownloadsOperaApkWhenNoStoreOpens() throws Exception {
        shadowOf(app()).checkActivities(true);
        Bundle metaData = new Bundle();
        metaData.putString("channel", "ibd_apk_opera");
        // Puts the channel into the app's own manifest meta-data before the activity starts, so
        // the download URL picks the _opera variant.
        packages().getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData = metaData;
        ThemeBaseActivity activity = startApp();
        activity.findViewById(R.id.theme_controll).performClick();
        // The download is started asynchronously, so the test polls until the first ThemeApplier
        // log line appears instead of asserting at once.
        waitFor(() -> ShadowLog.getLogsForTag("ThemeApplier").size() > 0);
        assertEquals("download https://downloads.example/launcher/apk/launcher-10034_opera.apk",
                ShadowLog.getLogsForTag("ThemeApplier").get(0).msg);
    }

    @Test
    public void downloadKeepsOnlyApkAndOpensInstaller() throws Exception {
        // A few bytes that the saved file must match exactly, so the test catches any truncation
        // or extra content.
        byte[] apk = {'P', 'K', 3, 4, 42};
        // Port 0 lets the OS choose a free port; the real one is read back from getAddress() when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/launcher.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(apk);
            }
        });
        server.start();
        try {
            ThemeBaseActivity activity = startApp();
            File dir = StorageUtils.getDirectory(activity, StorageUtils.getThemeDirName());
            // A stale APK left in the theme directory, which the download must remove before the
            // target file is written.
            new FileOutputStream(new File(dir, "old.apk")).close();
            activity.startLauncherDownload("http://127.0.0.1:" + server.getAddress().getPort() + "/launcher.apk");
            // The installer intent is the last step of a successful download, so its appearance
            // marks the point where the file checks can run.
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            File target = new File(dir, StorageUtils.getTargetFileName());
            // Only the target file may be left, which proves old.apk was deleted.
            assertArrayEquals(new String[] {target.getName()}, dir.list());
            assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
            assertEquals("Applying…", statusWord(activity));
            Intent installer = shadowOf(activity).getNextStartedActivity();
            // The APK MIME type is what routes the intent to the package installer; the data path
            // must point at the file just written.
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals(target.getAbsolutePath(), installer.getData().getPath());
        } finally {
            // Stops the server even when an assertion fails, so its port and thread do not outlive
            // the test.
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadShowsOnButton() throws Exception {
        ThemeBaseActivity activity = startApp();
        // Nothing is expected to listen on port 1, so the connection fails and the button must
        // show the retry text; waitFor returns only once that text appears.
        activity.startLauncherDownload("http://127.0.0.1:1/launcher.apk");
        waitFor(() -> statusWord(activity).equals("Download failed, tap to retry"));
    }

    @Test
    public void bigThemeDialogUpdateOpensPlayPage() throws Exception {
        // Version 20000 gives BigThemeNeedUpdate, so the tap shows a dialog instead of opening the
        // store straight away.
        installLauncher(20000);
        ThemeBaseActivity activity = startApp();
        activity.findViewById(R.id.theme_controll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BigThemeUpdateDialog);
        // Nothing may start before the dialog's button is pressed.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        findButton(dialog.getWindow().getDecorView()).performClick();
        assertEquals(PLAY_LAUNCHER, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void lockerButtonOpensLockerPlayPage() throws Exception {
        // Version 60000 with no locker installed gives CanApplyWithRecommendLocker, the only
        // status that shows the locker button.
        installLauncher(60000);
        ThemeBaseActivity activity = startApp();
        activity.findViewById(R.id.btn_apply_to_locker).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", play.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=theme.lock.cheetah&referrer=utm_source%3Dbigtheme",
                play.getDataString());
    }

    /**
     * Depth-first search that returns the first Button in child order, or null if the tree has
     * none; for the update dialog this is its update button.
     */
    private static View findButton(View view) {
        if (view instanceof Button) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
