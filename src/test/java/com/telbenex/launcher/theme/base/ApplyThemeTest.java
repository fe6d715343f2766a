/*
 * Tests applying the theme through the launcher's theme service, which StartApp binds the way the
 * system would. A success writes the theme into the service and then starts the launcher's home
 * screen. A tap made before the service connects is applied once it connects. A failed apply or a
 * timeout shows exactly one failure toast, closes the progress dialog and starts nothing, even
 * when a success arrives later.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.StartApp.LAUNCHER;
import static com.telbenex.launcher.theme.StartApp.bindLauncher;
import static com.telbenex.launcher.theme.StartApp.idle;
import static com.telbenex.launcher.theme.StartApp.installLauncher;
import static com.telbenex.launcher.theme.StartApp.startApp;
import static com.telbenex.launcher.theme.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.telbenex.launcher.theme.service.ThemeServiceStub;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {

    /**
     * Taps the status button, checks that the progress dialog opened, then waits for themeTimer to
     * be cleared, which these tests treat as the end of the apply.
     */
    private static void tapApply(ThemeBaseActivity activity) throws Exception {
        activity.findViewById(R.id.theme_controll).performClick();
        assertTrue(activity.progressDialog.isShowing());
        waitFor(() -> activity.themeTimer == null);
    }

    @Test
    public void launcherAppliesThemeThenGoesHome() throws Exception {
        IBinder launcher = installLauncher(60000);
        ThemeBaseActivity activity = startApp();
        tapApply(activity);
        // Reading back the package/theme pair from the service shows that the apply reached the
        // launcher's service with this theme.
        assertEquals("com.telbenex.launcher.theme/night_blue",
                ThemeServiceStub.asInterface(launcher).getServiceData());
        assertFalse(activity.progressDialog.isShowing());
        // After success, the next started activity is the launcher's home screen, addressed by the
        // HOME category and the launcher's package.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(LAUNCHER, home.getPackage());
    }

    @Test
    public void tapBeforeConnectionAppliesOnceConnected() throws Exception {
        IBinder launcher = installLauncher(60000);
        // At first, binding hands back no binder, so the activity starts without themeService; the
        // real binder is registered again before the tap.
        bindLauncher(null);
        ThemeBaseActivity activity = startApp();
        assertNull(activity.themeService);
        bindLauncher(launcher);
        // The apply-to-launcher button leads to a new bind; after idle the service is connected
        // and the pending apply goes through.
        activity.findViewById(R.id.btn_apply_to_launcher).performClick();
        idle();
        assertNotNull(activity.themeService);
        waitFor(() -> activity.themeTimer == null);
        assertEquals("com.telbenex.launcher.theme/night_blue",
                ThemeServiceStub.asInterface(launcher).getServiceData());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void failingServiceShowsFailureOnce() throws Exception {
        installLauncher(60000);
        // A binder that answers no call: through the proxy, the apply comes back false.
        bindLauncher(new Binder());
        ThemeBaseActivity activity = startApp();
        tapApply(activity);
        assertEquals("Could not apply the theme", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        // Running the timeout task after the failure has already been shown must add no second
        // toast and start nothing.
        new ApplyTimeoutTask(activity).run();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void timeoutWinsOverLateSuccess() throws Exception {
        installLauncher(60000);
        CountDownLatch answer = new CountDownLatch(1);
        // applyTheme blocks on the answer latch, which holds the call open until the test releases
        // it after the timeout.
        bindLauncher(new ThemeServiceStub() {
            @Override
            public String getServiceData() {
                return null;
            }

            @Override
            public boolean applyTheme(String themePackage, String themeName) {
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    return false;
                }
                return true;
            }
        });
        ThemeBaseActivity activity = startApp();
        activity.findViewById(R.id.theme_controll).performClick();
        // The timeout runs while applyTheme is still blocked, so the failure is shown first.
        new ApplyTimeoutTask(activity).run();
        idle();
        assertEquals("Could not apply the theme", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        // Lets the blocked apply return true; the sleep and idle give that result time to reach
        // the main thread, which must then ignore it.
        answer.countDown();
        Thread.sleep(200);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
