package com.telbenex.launcher.theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.ThemeManagerService;
import com.telbenex.launcher.theme.base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts the app under Robolectric as a phone would, with the host's part played here: the
 * launcher stand-in installed at -Dlauncher.version=N (absent: no launcher). Prints what the screen
 * shows and saves a screenshot under target/. The tests reuse the host's part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static final String LAUNCHER = "com.telbenex.launcher";
    public static final String SERVICE_ACTION = "android.service.theme.ManagerService";

    @Test
    public void start() throws Exception {
        String version = System.getProperty("launcher.version");
        if (version != null) {
            installLauncher(Integer.parseInt(version));
        }
        Activity activity = startApp();
        System.out.println(describe(activity));
        File png = new File("target/screenshot.png");
        screenshot(activity, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static ShadowPackageManager packages() {
        return shadowOf(app().getPackageManager());
    }

    /**
     * Installs the launcher at the given version with its theme service stand-in, bound as the
     * system would bind it. Returns the stand-in's binder.
     */
    public static IBinder installLauncher(int version) throws Exception {
        ComponentName service = new ComponentName(LAUNCHER, ThemeManagerService.class.getName());
        PackageInfo info = new PackageInfo();
        info.packageName = LAUNCHER;
        info.versionCode = version;
        packages().installPackage(info);
        packages().addServiceIfNotPresent(service);
        packages().addIntentFilterForService(service, new IntentFilter(SERVICE_ACTION));
        IBinder binder = Robolectric.buildService(ThemeManagerService.class).create().get().onBind(null);
        bindLauncher(binder);
        return binder;
    }

    /**
     * What binding the launcher's theme service hands back from now on.
     */
    public static void bindLauncher(IBinder binder) {
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SERVICE_ACTION).setPackage(LAUNCHER),
                new ComponentName(LAUNCHER, ThemeManagerService.class.getName()), binder);
    }

    /**
     * Installs a package with one activity that takes the given filter.
     */
    public static void installApp(String packageName, IntentFilter filter) throws Exception {
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages().installPackage(info);
        packages().addActivityIfNotPresent(activity);
        packages().addIntentFilterForActivity(activity, filter);
    }

    /**
     * Starts the manifest's launcher activity.
     */
    public static ThemeActivity startApp() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends ThemeActivity> activityClass = Class.forName(intent.getComponent().getClassName())
                .asSubclass(ThemeActivity.class);
        ThemeActivity activity = Robolectric.buildActivity(activityClass, intent)
                .setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds, for work that comes back from other threads.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /**
     * Goes past the ads as a user would: the first ad shows after 2 s and is closed, the first back
     * shows the second ad, which is closed too. The next back reaches the screen.
     */
    public static void closeAds(Activity activity) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            idleFor(50);
            return ShadowDialog.getLatestDialog() != before;
        });
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    public static String statusWord(Activity activity) {
        return ((TextView) activity.findViewById(R.id.theme_controll)).getText().toString();
    }

    public static String describe(Activity activity) {
        StringBuilder text = new StringBuilder("status button: ").append(statusWord(activity));
        text.append("\nvisible buttons:");
        int[] ids = {R.id.theme_controll, R.id.btn_apply_to_launcher, R.id.btn_apply_to_locker};
        for (int id : ids) {
            View view = activity.findViewById(id);
            if (view.isShown()) {
                text.append(' ').append(activity.getResources().getResourceEntryName(id))
                        .append(" \"").append(((TextView) view).getText()).append('"');
            }
        }
        int thumbnails = ((ViewGroup) activity.findViewById(R.id.preview_list)).getChildCount();
        return text.append("\nthumbnails: ").append(thumbnails).toString();
    }

    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
