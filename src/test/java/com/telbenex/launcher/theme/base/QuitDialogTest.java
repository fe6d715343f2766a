/*
 * Covers the quit dialog that the first back press shows once ads are closed. It also covers the
 * three ways out of that dialog: back, the negative button and the positive button.
 * backToQuitDialog brings the activity to a showing QuitDialog, and assertWentHome checks the
 * shared exit, a HOME intent aimed at the launcher package plus a finishing activity. The positive
 * button sends the user to the web theme list when no launcher is installed and to the launcher's
 * PersonalizationActivity when one is.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.StartApp.LAUNCHER;
import static com.telbenex.launcher.theme.StartApp.closeAds;
import static com.telbenex.launcher.theme.StartApp.installLauncher;
import static com.telbenex.launcher.theme.StartApp.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.telbenex.launcher.theme.base.view.QuitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {

    /**
     * Closes any ad first, because an open ad would take the back press and no quit dialog would
     * appear.
     */
    private static Dialog backToQuitDialog(ThemeBaseActivity activity) throws Exception {
        closeAds(activity);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuitDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Pops the next started intent and checks that it is a HOME intent for the launcher package
     * and that the activity finishes.
     */
    private static void assertWentHome(ThemeBaseActivity activity) {
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(LAUNCHER, home.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackShowsQuitDialogOnceThenBackLeaves() throws Exception {
        ThemeBaseActivity activity = startApp();
        Dialog dialog = backToQuitDialog(activity);
        ViewGroup.LayoutParams header = dialog.findViewById(R.id.header_layout).getLayoutParams();
        // The header fills 90% of the screen width at a 600:300 ratio; a 1080 px wide screen gives
        // 972 by 486.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
        assertEquals(width, header.width);
        assertEquals(width * 300 / 600, header.height);
        dialog.dismiss();
        // The dialog is shown only on the first back press, so a second press after dismissing it
        // must leave straight away without a new dialog.
        activity.onBackPressed();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        assertWentHome(activity);
    }

    @Test
    public void backInsideDialogGoesHome() throws Exception {
        ThemeBaseActivity activity = startApp();
        Dialog dialog = backToQuitDialog(activity);
        // The dialog acts on the key-up only, so it must still be showing after the key-down.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertWentHome(activity);
        // The back press inside the dialog must also report a stats event with these exact
        // parameters.
        assertTrue(ShadowLog.getLogsForTag("StatsReporter").stream()
                .anyMatch(log -> log.msg.equals("beautify_theme_back_click force=false cminstalled=2 click=2")));
    }

    @Test
    public void negativeButtonGoesHome() throws Exception {
        ThemeBaseActivity activity = startApp();
        Dialog dialog = backToQuitDialog(activity);
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertWentHome(activity);
    }

    @Test
    public void positiveButtonOpensPersonalizationOrThemeList() throws Exception {
        ThemeBaseActivity activity = startApp();
        // With no launcher installed, the positive button opens the web theme list with
        // f=themequit.
        backToQuitDialog(activity).findViewById(R.id.btn_positive).performClick();
        assertEquals("http://themes.example/themelist/?f=themequit",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        // Installs a launcher at version 11000 and starts a new activity, since the earlier one is
        // already finishing.
        installLauncher(11000);
        activity = startApp();
        backToQuitDialog(activity).findViewById(R.id.btn_positive).performClick();
        Intent personalization = shadowOf(activity).getNextStartedActivity();
        assertEquals(LAUNCHER, personalization.getComponent().getPackageName());
        assertEquals("com.telbenex.launcher.wallpaper.PersonalizationActivity",
                personalization.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
