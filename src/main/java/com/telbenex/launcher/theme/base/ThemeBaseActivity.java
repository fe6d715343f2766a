/*
 * Base screen for showing one theme: a subclass supplies the theme name, theme list and share
 * image key, and this class builds the detail view, checks for a theme service and drives applying
 * the theme. On create it stores process-wide statics, finds a theme service through
 * PackageManager and binds to that package. It also reports open statistics, listens for package
 * installs and removals, and schedules a repeating alarm. Apply clicks go through
 * checkThemeStatus, which picks one of four paths: apply through the bound service (progress
 * dialog, worker thread, one-minute timer), the big-theme update dialog, a Play Store page, or a
 * fallback market or apk download. Back first closes an open preview, then offers a quit dialog
 * once. onDestroy releases the bind, timer, dialogs and receiver.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cm.config.ThemeConfig;
import com.telbenex.common.utils.IoUtils;
import com.telbenex.common.utils.PackageUtils;
import com.telbenex.common.utils.ResourceUtils;
import com.telbenex.launcher.cmbase.utils.ChannelUtils;
import com.telbenex.launcher.cmbase.utils.EnvUtils;
import com.telbenex.launcher.notify.ThemeAlarmReceiver;
import com.telbenex.launcher.theme.base.stats.StatsReporter;
import com.telbenex.launcher.theme.base.view.ApplyProgressDialog;
import com.telbenex.launcher.theme.base.view.BigThemeUpdateDialog;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.launcher.theme.base.view.HighlightTextView;
import com.telbenex.launcher.theme.base.view.QuitDialog;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.base.view.UpdateLauncherListener;
import com.telbenex.launcher.theme.base.view.share.ShareChooser;
import com.telbenex.launcher.theme.base.view.share.ShareIntentBuilder;
import com.telbenex.launcher.theme.service.IThemeService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * <p>
 * 主题基Activity,具体展示主题的Activity需要继承自这个Activity,实现一些方法，以提供主题的展示相关数据
 * </p>
 */
public abstract class ThemeBaseActivity extends Activity implements View.OnClickListener, UpdateLauncherListener {

    private static final String TAG = "ThemeBaseActivity";
    /**
     * Appended to the share message text in shareTheme.
     */
    private static final String THEME_SHARE_URL = "https://links.example/theme";
    private static final int ENABLED_FLAG = 1;
    /**
     * Delay before ApplyTimeoutTask runs after an apply starts: 60 * 1000 = 60000 ms, one minute.
     */
    private static final long TIMEOUT_MS = 60 * 1000;
    /**
     * Checked only after LAUNCHER_MIN_VERSION has passed. A big theme, as ThemeConfig reports it,
     * also needs at least this versionCode, or the status is BigThemeNeedUpdate.
     */
    private static final int BIG_THEME_VERSION_CODE = 50000;
    private static final String MARKET_PACKAGE = "com.telbenex.wallpaper.market";
    /**
     * Used twice: to list theme service providers in checkThemeStatus and to build the bind intent
     * in bindThemeService.
     */
    private static final String SERVICE_ACTION = "android.service.theme.ManagerService";
    /**
     * A provider below this versionCode reports NeedUpdate before any other version rule is
     * checked.
     */
    private static final int LAUNCHER_MIN_VERSION = 11901;
    private static final int PREVIEW_PAGE_INDEX = 2;
    private static final String LOCKER_PACKAGE = "com.cmcm.locker";
    private static final String EXTRA_FROM_CML = "from_cml";
    private static final String EXTRA_FROM_CML_THEME = "from_cml_theme";
    /**
     * Preferred provider: when it answers SERVICE_ACTION, checkThemeStatus stops searching and
     * uses it even if other packages also answer.
     */
    public static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";

    /**
     * Fallback apk for startThemeViewer when the Play Store cannot open and no market package is
     * installed; replaced by one of the next two when the channel matches CHANNEL_OPERA or
     * CHANNEL_SAMSUNG.
     */
    private static final String APK_URL = "https://downloads.example/launcher/apk/launcher-10033.apk";
    private static final String OPERA_APK_URL = "https://downloads.example/launcher/apk/launcher-10034_opera.apk";
    private static final String APK_SAMSUNG_URL = "https://downloads.example/launcher/apk/launcher-10035_samsung.apk";
    private static final String CHANNEL_OPERA = "ibd_apk_opera";
    private static final String CHANNEL_SAMSUNG = "ibd_apk_samsung";

    /**
     * Opened by applyToLocker.
     */
    private static final String PLAY_CHEETAH_URL = "https://play.google.com/store/apps/details?id" +
            "=theme.lock.cheetah&referrer=utm_source%3Dbigtheme";
    private static final String CHEETAH_LOCKER_PACKAGE = "theme.lock.cheetah";
    /**
     * Ends in an open referrer value; getShareUrl appends the theme_id string resource to finish
     * it.
     */
    private static final String PLAY_STORE_LAUNCHER_URL =
            "https://play.google.com/store/apps/details?id" +
                    "=com.telbenex.launcher&referrer=utm_source%3D";
    /**
     * The package name is appended, and fetchPreviewImageUrl reads "image_url" from the JSON
     * reply.
     */
    private static final String DETAIL_URL_API = "http://api" +
            ".example/Theme/getUrlByPackage?package=";
    /**
     * Set on the first onCreate so the open report can tell a first launch (action 1) from later
     * ones (action 2).
     */
    private static final String PREF_LAUNCHED = "pref_launched";
    private static final String EXTRA_MOVE_TO_DEFAULT = "Theme_moveToDefault";
    private static final int DEFAULT_INDEX = 0;
    private static final boolean SHOW_PREVIEW_DEFAULT = false;
    private static final String EMPTY = "";

    /**
     * Caches the fetched share image URL so the network lookup in showSharePreview happens only
     * while nothing is cached.
     */
    private static final String PREF_SHARE_IMG_URL = "pref_share_img_url";


    /**
     * Both sizes always hold landscape orientation, with width the longer side; updateScreenSize
     * overwrites these defaults.
     */
    private static int screenHeight = 480;
    private static int screenWidth = 800;
    /**
     * These statics are shared by every instance and are set in onCreate, so the most recently
     * created activity's values win.
     */
    static Context appContext = null;
    private static Application application = null;
    private static String themeName = null;
    private static String shareImageUrl = null;


    private FrameLayout previewContainer;
    protected ThemeDetail themeDetailView;
    private ThemePreviewView previewView;

    private QuitDialog quitDialog;
    /**
     * Holds a reference to this activity so it can hand results back, such as starting a deferred
     * apply once connected.
     */
    private ThemeServiceConnection themeServiceConnection = new ThemeServiceConnection(this);
    IThemeService themeService;
    /**
     * Set as soon as a bind is requested, whether or not it connects; onDestroy uses it to decide
     * whether to unbind.
     */
    private boolean themeServiceBound;
    /**
     * These package-visible fields are shared with the helper classes given this activity.
     */
    String serviceData;
    private ThemeApplyTask downloadTask;
    String themeUrl;
    private BigThemeUpdateDialog bigThemeUpdateDialog;
    ApplyProgressDialog progressDialog;
    Timer themeTimer;
    private LauncherPackageReceiver packageChangeReceiver;
    private String themeServicePackage;
    /**
     * Lets the quit dialog appear only once. It is cleared after the dialog is shown or after an
     * apply button is clicked, so later back presses leave directly.
     */
    private boolean canQuitWithDialog = true;


    private ThemeAlarmReceiver themeAlarmReceiver = new ThemeAlarmReceiver();

    /**
     * Theme list in this theme
     */
    private List themeList;

    private boolean fromCml = false;
    private boolean fromCmlTheme = false;

    /**
     * Created with this activity so results from the worker thread can be posted back to the main
     * thread.
     */
    Handler handler = new ApplyResultHandler(this);

    /**
     * Null until some instance has run onCreate, which stores getShareImageKey() here.
     */
    public static String getShareImageUrl() {
        return shareImageUrl;
    }

    protected boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Hook for subclasses; the default only pauses the detail view animation, and
     * refreshThemeDetail resumes it.
     */
    protected void onThemeDetailRefresh() {
        themeDetailView.pauseAnimation();
    }

    /**
     * Whether both the contacts and the lockscreen preview images exist.
     */
    public boolean hasPreviewImages() {
        // A positive id counts as present. Both drawables must be found for true, which
        // checkThemeStatus uses to pick CanApplyWithRecommendLocker.
        int contactsImageId = ResourceUtils.getResourceId(this, "contacts_preview", "drawable");
        int lockscreenImageId = ResourceUtils.getResourceId(this, "lockscreen_new_preview",
                "drawable");
        boolean hasContactsPreview = (contactsImageId > 0);
        boolean hasLockscreenPreview = (lockscreenImageId > 0);
        return hasContactsPreview && hasLockscreenPreview;
    }

    /**
     * 分享图片的key
     */
    protected abstract String getShareImageKey();

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * 获取主题名字
     */
    protected abstract String getThemeName();

    /**
     * 获取主题列表
     */
    protected abstract List getThemeList();

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 判断该Activity是否是有Cml显示的主题
     */
    public boolean isFromCml() {
        return fromCmlTheme;
    }

    public static Application getApplication2() {
        return application;
    }

    /**
     * Get theme id.
     */
    public static String getThemeId() {
        return themeName;
    }

    public boolean isPreviewShowing() {
        return previewView != null;
    }

    /**
     * 刷新主题相关界面
     */
    public void refreshThemeDetail() {
        themeDetailView.resumeAnimation();
    }

    /**
     * Check theme status
     *
     * @return theme status
     */
    final ThemeStatus checkThemeStatus() {
        // Cases are checked in a fixed order: no PackageManager or no provider gives UnInstall;
        // then low version, big-theme version, recommended locker, and finally CanApply.
        PackageManager packageManager = this.getPackageManager();
        if (packageManager == null) {
            return ThemeStatus.UnInstall;
        }
        // check launcher installed ,and version
        Intent intent = new Intent(SERVICE_ACTION);
        // Query errors are only logged, leaving the list null and falling through to whatever
        // themeServicePackage already holds.
        List<ResolveInfo> serviceList = null;
        try {
            serviceList = this.getPackageManager().queryIntentServices(intent,
                    PackageManager.GET_SERVICES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (serviceList != null) {
            // When LAUNCHER_PACKAGE is absent, the last non-empty package in the list wins. For
            // example, [a, LAUNCHER_PACKAGE, b] gives LAUNCHER_PACKAGE, while [a, b] gives b. The
            // field is never reset, so an empty result keeps the package found by an earlier call.
            for (ResolveInfo resolveInfo : serviceList) {
                if (resolveInfo != null && resolveInfo.serviceInfo != null) {
                    String packageName = resolveInfo.serviceInfo.packageName;
                    if (!TextUtils.isEmpty(packageName)) {
                        if (LAUNCHER_PACKAGE.equals(packageName)) {
                            themeServicePackage = LAUNCHER_PACKAGE;
                            break;
                        }
                        themeServicePackage = packageName;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(themeServicePackage)) {
            PackageInfo info = null;
            try {
                // A provider that has been uninstalled since it was found throws here, leaves info
                // null and gives UnInstall.
                info = packageManager.getPackageInfo(themeServicePackage, 0);
            } catch (Exception e) {
                // if package not found
            }
            if (info != null) {
                // Example: versionCode 20000 passes the 11901 check but on a big theme fails
                // 50000, giving BigThemeNeedUpdate. With versionCode 60000, both preview
                // drawables, SDK 19 or later and CHEETAH_LOCKER_PACKAGE absent, the result is
                // CanApplyWithRecommendLocker.
                if (info.versionCode < LAUNCHER_MIN_VERSION) {
                    return ThemeStatus.NeedUpdate;
                }

                if (ThemeConfig.getInstance(this).isBigTheme() && info.versionCode < BIG_THEME_VERSION_CODE) {
                    return ThemeStatus.BigThemeNeedUpdate;
                }
                if (hasPreviewImages() &&
                        Build.VERSION.SDK_INT >= 19 && !isCheetahLockerInstalled()) {
                    return ThemeStatus.CanApplyWithRecommendLocker;
                }
                return ThemeStatus.CanApply;
            }
        }
        return ThemeStatus.UnInstall;
    }

    @Override
    public void onApplyToLauncherClick() {
        // Called from the big-theme update dialog, which registers this activity as its listener;
        // it opens the launcher's store page with openByIntent false, so a successful open reports
        // click 6.
        startThemeViewer(this, getShareUrl(this), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are filled before any view work so that helpers and other classes reading
        // them see this theme.
        EnvUtils.init();
        appContext = getApplicationContext();
        application = getApplication();
        themeName = getThemeName();
        shareImageUrl = getShareImageKey();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setFullScreen(true);
        Intent intent = getIntent();
        // fromCml only stops returnToHome from going to the launcher; fromCmlTheme also makes back
        // leave without the quit dialog.
        fromCml = intent.getBooleanExtra(EXTRA_FROM_CML, false);
        fromCmlTheme = intent.getBooleanExtra(EXTRA_FROM_CML_THEME, false);
        setContentView(R.layout.theme_main_activity);
        // Must run before the views lay out, because they may read the static screen size.
        updateScreenSize(this);
        themeList = getThemeList();
        // Exits before any view, bind, receiver or alarm is set up; onDestroy tolerates this
        // because the receiver stays null and themeServiceBound stays false.
        if (themeList == null) {
            finish();
            return;
        }
        themeDetailView = findViewById(R.id.theme_detail);
        previewContainer = findViewById(R.id.container);
        // The theme, locker and launcher buttons all report to this activity's onClick, which
        // tells them apart by view id.
        themeDetailView.setIsAutoApply(true);
        themeDetailView.setOnThemeClickListener(this);
        themeDetailView.setApplyToLockerClickListener(this);
        themeDetailView.setApplyToLauncherBtnClickListener(this);
        // Must run before bindThemeService, because the status check fills themeServicePackage and
        // the bind intent is pinned to that package.
        ThemeStatus status = checkThemeStatus();
        // These two checks only feed the open report below.
        boolean isLocker = isLockerInstalled();
        boolean isMarket = isMarketInstalled();
        bindThemeService();
        StatsReporter.report(false, "beautify_theme_detail", "click", "0", "inlet", "2", "context", "1");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read before it is written, so the report below still sees false on the very first
        // launch.
        boolean launched = sharedPreferences.getBoolean(PREF_LAUNCHED, false);
        if (!launched) {
            sharedPreferences.edit().putBoolean(PREF_LAUNCHED, true).apply();
        }
        int contactsImageId = ResourceUtils.getResourceId(this, "contacts_preview", "drawable");
        int lockscreenImageId = ResourceUtils.getResourceId(this, "lockscreen_new_preview",
                "drawable");
        boolean hasContactsPreview = (contactsImageId > 0);
        boolean hasLockscreenPreview = (lockscreenImageId > 0);
        // Encodes which previews exist: 1 for both, 3 for contacts only, 2 for lockscreen only, 0
        // for neither.
        int bigTheme = 0;
        if (hasContactsPreview && hasLockscreenPreview) {
            bigTheme = 1;
        } else if (hasContactsPreview && !hasLockscreenPreview) {
            bigTheme = 3;
        } else if (!hasContactsPreview && hasLockscreenPreview) {
            bigTheme = 2;
        }
        StatsReporter.report(true, "beautify_theme_open",
                "action",
                launched ? "2" : "1",
                "inlet",
                isFromCml() ? "1" : "2",
                "cmlinstalled",
                status == ThemeStatus.UnInstall ? "0" : "1",
                "lockerinstalled",
                isLocker ? "1" : "0",
                "context",
                "1",
                "hdinstalled",
                isMarket ? "1" : "0",
                "bigtheme",
                bigTheme + "");
        // The status found above also drives the detail view's button state; onResume refreshes
        // it.
        themeDetailView.setLauncherStatus(status);
        themeDetailView.setBlurBackground(getBlurBackground());
        // Package broadcasts carry a package: data URI, so the filter needs the package scheme or
        // it would never match.
        packageChangeReceiver = new LauncherPackageReceiver(this);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        registerReceiver(packageChangeReceiver, packageFilter);

        // Schedule the repeating theme alarm, first run in 30 minutes
        Intent launcherIntent = themeAlarmReceiver.getAlarmIntent(this);
        // Rescheduled on every create. The first run is half an hour from now, then it repeats
        // every day.
        long triggerTime = System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_HOUR;
        themeAlarmReceiver.setAlarm(this, launcherIntent,
                triggerTime, AlarmManager.INTERVAL_DAY);
    }

    /**
     * Looks up the drawable by name in this package and returns null when it is missing.
     */
    public Drawable getBlurBackground() {
        Drawable background = null;
        int resourceId = getResources().getIdentifier("blur_wallpaper", "drawable", getPackageName
                ());
        if (resourceId != 0) {
            background = getResources().getDrawable(resourceId);
        }
        return background;
    }

    /**
     * check if Launcher is installed.
     *
     */
    public boolean isLauncherInstalled() {
        // Runs the full status check, so it also updates themeServicePackage as a side effect.
        return checkThemeStatus() != ThemeStatus.UnInstall;
    }

    final void reportBackClick(String lockerInstalled, String position) {
        StatsReporter.report(false,
                "beautify_theme_back_click",
                "cminstalled",
                lockerInstalled,
                "click",
                position);
    }

    /**
     * back to quit, but if preview is shown, just quit the preview.
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open preview and does nothing else.
        if (previewView != null) {
            dismissPreview();
            return;
        }
        // A second back after the quit dialog has been shown, or any back when opened from a cml
        // theme, leaves at once and reports position 3. The first back otherwise reports position
        // 1 and shows the dialog.
        if (!canQuitWithDialog || fromCmlTheme) {
            reportBackClick(isLauncherInstalled() ? "1" : "2", "3");
            returnToHome();
            finish();
            return;
        }
        reportBackClick(isLauncherInstalled() ? "1" : "2", "1");
        Drawable drawable = getResources().getDrawable(R.drawable.theme_quit_dialog_img);
        quitDialog = new QuitDialog(this);
        quitDialog.setContentView(R.layout.custom_alert_dialog);
        quitDialog.setCanceledOnTouchOutside(false);
        quitDialog.findViewById(R.id.btn_negative).setOnClickListener(this);
        quitDialog.findViewById(R.id.btn_positive).setOnClickListener(this);
        // The key listener handles keys while the dialog is up, since back no longer reaches
        // onBackPressed then.
        quitDialog.setOnKeyListener(new QuitDialogKeyListener(this));
        // The header is 90% of the screen width with the drawable's aspect ratio kept. For
        // example, a 1080 px screen gives 972; a 600x300 image then gives 972 * 300 / 600 = 486.
        // The multiply comes before the integer division so precision is not lost.
        int originalImageWidth = drawable.getIntrinsicWidth();
        int originalImageHeight = drawable.getIntrinsicHeight();
        int imageWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
        int imageHeight = (imageWidth * originalImageHeight / originalImageWidth);
        View headerLayout = quitDialog.findViewById(R.id.header_layout);
        ViewGroup.LayoutParams layoutParams = headerLayout.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        headerLayout.setLayoutParams(layoutParams);

        quitDialog.show();
        StatsReporter.report(false, "beautify_theme_detail", "click", "15", "inlet", "2", "context", "1");

        // Cleared after showing so the next back skips the dialog.
        canQuitWithDialog = false;
    }

    @Override
    protected void onResume() {
        if (themeDetailView != null) {
            themeDetailView.onResume();
        }
        // Checked again on every resume so an install or update made elsewhere shows when the user
        // returns.
        ThemeStatus newThemeStatus = checkThemeStatus();
        themeDetailView.setLauncherStatus(newThemeStatus);
        reportLockGuideAction1();
        super.onResume();
    }

    private void reportLockGuideAction1() {
        StatsReporter.report(true, "beautify_theme_lock_guide", "action", "1");
    }

    /**
     * Returns true only when the cached or freshly fetched URL equals imgKey. Otherwise it makes
     * sure a local preview file exists, copying it from resources the first time.
     */
    private boolean showSharePreview(String imgKey) {

        String url = PreferenceManager.getDefaultSharedPreferences(this).getString
                (PREF_SHARE_IMG_URL, null);
        if (url == null) {
            // A failed fetch is not cached, so the next call tries the network again.
            url = fetchPreviewImageUrl();
            if (url != null) {
                // 保存图片和主题关系
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString
                        (PREF_SHARE_IMG_URL, url).commit();
            }
        }
        if (url != null && isSameImageUrl(imgKey, url)) {
            return true;
        } else {
            File previewFile = getPreviewImageFile();
            if (!previewFile.exists()) {
                copyPreviewFromResources(previewFile);
            }
        }
        return false;
    }

    /**
     * Equal means IoUtils.compare returned 0.
     */
    private boolean isSameImageUrl(String key, String url) {
        return IoUtils.compare(url, key) == 0;
    }


    /**
     * One file per theme package, named after it, inside ResourceUtils.getFileDir.
     */
    private File getPreviewImageFile() {
        File folder = ResourceUtils.getFileDir(this);
        return new File(folder, getPackageName() + ".preview.jpg");
    }

    private void copyPreviewFromResources(File previewFile) {
        // Nothing is written when the launcher_preview1 drawable does not exist in this package.
        int resId = getResources().getIdentifier("launcher_preview1",
                "drawable", getPackageName());
        if (resId > 0) {
            InputStream inputStream = getResources().openRawResource(resId);
            IoUtils.writeToFile(previewFile.getAbsolutePath(), inputStream);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // nothing
                }
            }
        }
    }

    private String fetchPreviewImageUrl() {
        // Returns null when there is no reply, the reply is not JSON, or "image_url" is missing,
        // since JSONObject.getString throws and the catch swallows it.
        String data = IoUtils.httpGet(DETAIL_URL_API + getPackageName());
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                return jsonObject.getString("image_url");
            } catch (Exception e) {
                // 出异常返回空
            }
        }
        return null;
    }

    private void shareTheme(String imagePath) {
        // The share text is the share_theme_msg string followed directly by THEME_SHARE_URL.
        Intent intent = ShareIntentBuilder.build(null, imagePath, getString(R.string.share_title),
                getString(R.string.share_theme_msg) + THEME_SHARE_URL, null);
        new ShareChooser(this, intent, null).show(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when onCreate finished early because the theme list was missing.
        if (themeDetailView != null) {
            themeDetailView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A bind that was asked for is released whether or not the service has connected.
        if (themeServiceBound) {
            // Unbinds through the application context because bindThemeService bound through it; a
            // different context would not find the connection.
            getApplicationContext().unbindService(themeServiceConnection);
        }
        // Cancelling the timer keeps ApplyTimeoutTask from firing against a destroyed activity.
        if (themeTimer != null) {
            themeTimer.cancel();
        }
        // Dialogs are closed before super.onDestroy so no window outlives the activity.
        dismissDialogSafely(progressDialog);
        dismissDialogSafely(quitDialog);
        dismissDialogSafely(bigThemeUpdateDialog);
        if (packageChangeReceiver != null) {
            unregisterReceiver(packageChangeReceiver);
        }
        super.onDestroy();

    }

    private void bindThemeService() {
        // An implicit service intent is refused from Android 5 on, so nothing is bound until the
        // status check has found the package of a theme service.
        if (themeServicePackage == null) {
            return;
        }
        // Pinned to the package the status check found, which makes it an explicit service intent.
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(themeServicePackage);
        getApplicationContext().bindService(intent, themeServiceConnection,
                Context.BIND_AUTO_CREATE);
        themeServiceBound = true;
    }

    /**
     * Set if activity is full screen.
     */
    public void setFullScreen(boolean fullscreen) {
        // FLAG_FORCE_NOT_FULLSCREEN is cleared when entering fullscreen; leaving only adds it and
        // does not clear FLAG_FULLSCREEN.
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    /**
     * click event.
     */
    @Override
    public void onClick(View v) {
        // Both apply buttons share one path: the status is checked fresh on each click, not taken
        // from onCreate.
        if (v.getId() == R.id.theme_controll || v.getId() == R.id.btn_apply_to_launcher) {
            ThemeStatus status = checkThemeStatus();
            if (status == ThemeStatus.BigThemeNeedUpdate) {
                showBigThemeUpdateDialog();
            } else {
                if (status == ThemeStatus.CanApply || status == ThemeStatus.CanApplyWithRecommendLocker) {
                    if (v instanceof HighlightTextView) {
                        ((HighlightTextView) v).stopHighlight();
                    }
                    // With the service connected, the apply starts now. Otherwise the connection
                    // is marked to apply once it connects and a bind is requested, which does
                    // nothing while no provider package is known.
                    if (themeService != null) {
                        startApplyTheme();
                    } else {
                        themeServiceConnection.setApplyOnConnected();
                        bindThemeService();
                    }
                } else {
                    // UnInstall opens the store with openByIntent true (reports click 8);
                    // NeedUpdate opens it with false (click 6).
                    boolean openByIntent = status == ThemeStatus.UnInstall;
                    startThemeViewer(this, getShareUrl(this), openByIntent);
                }
            }
            if (v.getId() == R.id.btn_apply_to_launcher) {
                reportLockGuideAction2();
            }
            // After any apply attempt, back leaves without the quit dialog.
            canQuitWithDialog = false;
        } else if (v.getId() == R.id.btn_negative) {
            StatsReporter.report(false, "beautify_theme_detail",
                    "click", "17", "inlet", "2", "context", "1");
            dismissDialogSafely(quitDialog);
            returnToHome();
            finish();
        } else if (v.getId() == R.id.btn_positive) {

            StatsReporter.report(false, "beautify_theme_detail",
                    "click", "16", "inlet", "2", "context", "1");
            // Only CanApply and NeedUpdate open the launcher's personalization page.
            // CanApplyWithRecommendLocker, BigThemeNeedUpdate and UnInstall all open the web theme
            // list.
            ThemeStatus status = checkThemeStatus();
            if (status == ThemeStatus.CanApply || status == ThemeStatus.NeedUpdate) {
                openPersonalizationPage();
            } else {
                openThemeListPage();
            }
            dismissDialogSafely(quitDialog);
            finish();
        } else if (v.getId() == R.id.btn_apply_to_locker) {
            applyToLocker();
            reportLockGuideAction3();
        } else {
            // Any other view counts as a theme thumbnail only if it has a tag; the tag must be an
            // Integer index into themeList or the cast throws.
            Object tag = v.getTag();
            if (tag != null) {
                StatsReporter.report(false, "beautify_theme_detail",
                        "click", "4", "inlet", "2", "context", "1");
                int index = (Integer) tag;
                // The preview is added over the detail view, and a non-null previewView is what
                // isPreviewShowing and onBackPressed test.
                previewView = new ThemePreviewView(this);
                previewView.setData(index, themeList);
                previewView.setImageClickLinstener(new PreviewImageClickListener(this));
                themeDetailView.pauseAnimation();
                previewContainer.addView(previewView);
            }
        }
    }

    private void openThemeListPage() {
        // Has no explicit target, so any app that handles the URL may open it; a failure to start
        // is ignored.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String url = "http://themes.example/themelist/?f=themequit";
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // intentional ignore
        }
    }


    private void openPersonalizationPage() {
        // Targets one activity by class name inside LAUNCHER_PACKAGE, with extras naming the page
        // to open.
        Intent intent = new Intent();
        intent.setClassName(LAUNCHER_PACKAGE,
                "com.telbenex.launcher.wallpaper.PersonalizationActivity");
        intent.putExtra("target", 2);
        intent.putExtra("TARGET_PAGE", 1);
        intent.putExtra("inlet", "22");

        try {
            startActivity(intent);
        } catch (Exception e) {
            // intentional ignore
        }
    }

    private void applyToLocker() {
        // Opens the locker's Play Store page through the same Play-pinned intent the launcher path
        // uses.
        if (!TextUtils.isEmpty(PLAY_CHEETAH_URL)) {
            Intent intent = createViewIntent(PLAY_CHEETAH_URL);
            startActivity(intent);
        }
    }

    private void reportLockGuideAction2() {
        StatsReporter.report(true, "beautify_theme_lock_guide", "action", "2");
    }

    private void reportLockGuideAction3() {
        StatsReporter.report(true, "beautify_theme_lock_guide", "action", "3");
    }

    private void showBigThemeUpdateDialog() {
        // The flag is stored as soon as the dialog is shown, so ThemeConfig records that the
        // update prompt has appeared.
        bigThemeUpdateDialog = new BigThemeUpdateDialog(this);
        bigThemeUpdateDialog.setListener(this);
        bigThemeUpdateDialog.setCanceledOnTouchOutside(false);
        bigThemeUpdateDialog.show();
        ThemeConfig.getInstance(this).setShowBigThemeUpdate(false);
    }

    private void showLoadingDialog() {
        // Uses an empty tip text; startApplyTheme builds its own dialog without setting one.
        progressDialog = new ApplyProgressDialog(this);
        progressDialog.setTipText(EMPTY);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Animation resumes and the view is removed; clearing the field is what makes isPreviewShowing
     * false again.
     */
    final void dismissPreview() {
        themeDetailView.resumeAnimation();
        previewContainer.removeView(previewView);
        previewView = null;
    }

    /**
     * Opens the url in Google Play; if that fails, falls back to another market
     * or downloads the launcher apk.
     */
    private boolean startThemeViewer(Context context, String url, boolean openByIntent) {
        // Returns false only for a null context or URL, or when ThemeApplier.apply returns false;
        // an opened store page or a started download both return true.
        if (context == null || url == null) {
            return false;
        }
        Intent intent = createViewIntent(url);
        boolean result = true;
        try {
            // createViewIntent pins the Play Store app, so this throws when that app is missing or
            // cannot handle the URL, which triggers the fallback below.
            context.startActivity(intent);
            reportThemeViewOpen(openByIntent);
            result = true;
        } catch (Exception e) {
            // Example: channel CHANNEL_OPERA picks OPERA_APK_URL, CHANNEL_SAMSUNG picks
            // APK_SAMSUNG_URL, and no channel or any other value keeps APK_URL.
            String channel = null;
            if (ChannelUtils.hasChannel()) {
                channel = ChannelUtils.getChannel(context);
            }
            String apkUrl = APK_URL;
            if (CHANNEL_OPERA.equals(channel)) {
                apkUrl = OPERA_APK_URL;
            } else {
                if (CHANNEL_SAMSUNG.equals(channel)) {
                    apkUrl = APK_SAMSUNG_URL;
                }
            }
            // An installed market package takes priority over the download, and then the apk URL
            // chosen above is not used.
            if (PackageUtils.isInstalled(this, PackageUtils.getMarketPackageName())) {
                result = ThemeApplier.apply(this);
                StatsReporter.report(false, "beautify_theme_detail",
                        "click", "12", "inlet", "2", "context", "1");
            } else {
                startLauncherDownload(apkUrl);
                StatsReporter.report(false, "beautify_theme_detail",
                        "click", "11", "inlet", "2", "context", "1");
                result = true;
            }

        }
        return result;
    }

    private void reportThemeViewOpen(boolean openByIntent) {
        StatsReporter.report(false,
                "beautify_theme_detail",
                "click",
                openByIntent ? "8" : "6",
                "inlet",
                "2",
                "context",
                "1");
    }

    /**
     * Cancels any earlier task so only the latest download runs, then starts a new thread for each
     * call.
     */
    public void startLauncherDownload(String url) {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        downloadTask = new ThemeApplyTask(this, url);
        new Thread(downloadTask).start();
    }

    /**
     * Blocks the calling thread. It creates missing parent folders, copies the body in small
     * chunks and returns true only if the whole stream was copied; any exception is logged and
     * gives false.
     */
    public static boolean downloadFile(String address, File file) {
        boolean success = false;
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        int BUF_SIZE = 1028;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            HttpGet httpRequest = new HttpGet(address);
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse httpResponse;
            httpResponse = httpClient.execute(httpRequest);
            HttpEntity entity = httpResponse.getEntity();
            is = entity.getContent();
            fos = new FileOutputStream(file);
            byte[] buf = new byte[BUF_SIZE];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed separately so a failure closing one still lets the other
            // close.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // nothing
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // nothing
                }
            }
        }
        return success;
    }

    private void startApplyTheme() {
        // Any earlier progress dialog is closed first so two are never shown at once.
        dismissDialogSafely(progressDialog);
        progressDialog = new ApplyProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        queryThemeDetail(getThemeName());
    }

    /**
     * Runs the apply that was waiting for the theme service to connect.
     */
    final void initJobAfterServiceConnected() {
        startApplyTheme();
    }

    /**
     * The apply runs on its own thread and reports through the callback. The timer is replaced on
     * each call, so only the latest apply has a timeout, which fires after TIMEOUT_MS.
     */
    private void queryThemeDetail(String themeName) {
        StatsReporter.report(false,
                "beautify_theme_detail",
                "click",
                "2",
                "inlet",
                "2",
                "context",
                "1");
        ApplyThemeCallback callback = new ApplyThemeCallback(this);
        new ApplyThemeThread(this, themeName, callback).start();
        if (themeTimer != null) {
            themeTimer.cancel();
        }
        themeTimer = new Timer();
        themeTimer.schedule(new ApplyTimeoutTask(this), TIMEOUT_MS);
    }

    /*
     * 手动退出dialog.
     */
    private void dismissDialogSafely(Dialog dialog) {
        // Only showing dialogs are dismissed, and an exception from dismiss is swallowed, so null
        // or already-closed dialogs are fine.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // if dialog is not attached to activity
            }
        }
    }

    /**
     * install picks the texts and the stat: true reports 7, false reports 5.
     */
    private void showInstallGuide(boolean install) {
        StatsReporter.report(false,
                "beautify_theme_detail",
                "click",
                install ? "7" : "5",
                "inlet",
                "2",
                "context",
                "1");
        GuideDialog guideDialog = new GuideDialog(this);
        InstallGuideClickListener listener = new InstallGuideClickListener(this, install, guideDialog);
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.launcher_guide_install_layout,
                    null);
            TextView titleText = view.findViewById(R.id.guide_word_title);
            titleText.getPaint().setFakeBoldText(true);
            int content = install ? R.string.laucher_guide_uninstall_word : R.string
                    .laucher_guide_content_word;
            String msg = getString(content);
            try {
                // Line breaks in the chosen string are removed before it is shown.
                Pattern p = Pattern.compile("\n");
                Matcher m = p.matcher(msg);
                msg = m.replaceAll("");
            } catch (Exception e) {
            }
            TextView contentText = view.findViewById(R.id.guide_word_content);
            contentText.setText(msg);
            int text = install ? R.string.launcher_guide_install : R.string.theme_detail_btn_update;
            // Passing -1 leaves the second button without text.
            guideDialog.setContent(view, text, -1, listener, null);


        } catch (Throwable e) {
        }
        // Shown even when building the content failed, since that Throwable is swallowed above.
        guideDialog.show();

    }

    private boolean isMarketInstalled() {
        return isPackageInstalled(MARKET_PACKAGE);
    }

    private boolean isLockerInstalled() {
        return isPackageInstalled(LOCKER_PACKAGE);
    }

    private boolean isCheetahLockerInstalled() {
        return isPackageInstalled(CHEETAH_LOCKER_PACKAGE);
    }

    /**
     * Counts as installed only when the package has at least one activity matching an intent that
     * sets nothing but the package; exceptions count as not installed.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            Intent resolveIntent = new Intent();
            resolveIntent.setPackage(packageName);
            try {
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities
                        (resolveIntent, PackageManager.GET_ACTIVITIES);
                if (resolveInfoList != null && resolveInfoList.size() > 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private boolean isLauncherVersionAtLeast(int version) {
        PackageManager pm = getPackageManager();
        try {
            // A missing package throws, is swallowed and gives false.
            PackageInfo pInfo = pm.getPackageInfo(
                    LAUNCHER_PACKAGE, 0);
            int versionCode = pInfo.versionCode;
            if (versionCode >= version) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    private boolean startViewActivity(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The argument is parsed as a URI and opened with ACTION_VIEW in a new task; returns false
        // when no activity can handle it.
        Uri uri = Uri.parse(packageName);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns to the launcher home screen unless started from the launcher.
     */
    final void returnToHome() {
        // Skipped when opened with from_cml; otherwise the launcher's home is brought forward with
        // an extra that asks it to move to its default page.
        if (!fromCml) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra(EXTRA_MOVE_TO_DEFAULT, EMPTY);
            try {
                intent.setPackage(LAUNCHER_PACKAGE);
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    @NonNull
    private Intent createViewIntent(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    final void goHome() {
        // Same home intent as returnToHome but without the fromCml check or the extra.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            intent.setPackage(LAUNCHER_PACKAGE);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void cancelLauncherDownload() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    public static void updateScreenSize(Activity activity) {
        // Reads the size of the default display.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // In portrait the metrics are swapped, so screenWidth and screenHeight always hold
        // landscape dimensions. This matches the 800x480 defaults.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
        } else {
            screenHeight = dm.widthPixels;
            screenWidth = dm.heightPixels;
        }
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 10.3 dp at density 2.0 gives 20.6 +
        // 0.5 = 21.1, which becomes 21.
        return (int) (dp * scale + 0.5f);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        // Lets other code set the shared context before any activity has run onCreate.
        ThemeBaseActivity.appContext = appContext;
    }


    public static String getShareUrl(Context context) {
        // The theme_id string is looked up by name in the given context's package, and that
        // resource must exist. Its value completes the referrer in PLAY_STORE_LAUNCHER_URL.
        int id = context.getResources().getIdentifier("theme_id", "string",
                context.getPackageName());
        return PLAY_STORE_LAUNCHER_URL + context.getResources().getString
                (id);
    }
}
