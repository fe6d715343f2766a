/*
 * Tests the ad flow on the theme screen, reading results from StatsReporter log lines and from the
 * most recent dialog. One test walks the whole user path: both ad requests return, the first ad
 * appears about 2 s later, a click is reported, a back press shows the second ad, and the next
 * back shows QuitDialog. The other tests cover config parsing, AdListProvider skipping empty ids,
 * a missing first placement failing after 2 s, and a silent provider timing out after 5 s. A latch
 * parks the ad worker so a loader's own config read waits behind the test.
 */
package com.telbenex.launcher.theme;

import static com.telbenex.launcher.theme.StartApp.app;
import static com.telbenex.launcher.theme.StartApp.idle;
import static com.telbenex.launcher.theme.StartApp.idleFor;
import static com.telbenex.launcher.theme.StartApp.startApp;
import static com.telbenex.launcher.theme.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.ad.AdEventListener;
import com.telbenex.launcher.theme.ad.AdListProvider;
import com.telbenex.launcher.theme.ad.AdProvider;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.view.QuitDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * Starts already open, so releaseWorker does nothing in tests that never hold the worker;
     * holdWorker swaps in a closed latch.
     */
    private CountDownLatch worker = new CountDownLatch(0);

    @After
    public void releaseWorker() {
        // Opens any held latch, so the parked worker task ends and cannot block the next test.
        worker.countDown();
    }

    private static List<String> reports(String table) {
        // Keeps only the messages of the given table, meaning those that start with the table name
        // followed by a space, so a table whose name is a prefix of another's is not mixed in.
        return ShadowLog.getLogsForTag("StatsReporter").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith(table + " ")).collect(Collectors.toList());
    }

    private static String adText(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Holds the ad worker thread until the latch opens, so that the loader's read of ad.json waits.
     */
    private void holdWorker() {
        CountDownLatch held = new CountDownLatch(1);
        worker = held;
        // The posted task blocks the worker until held opens; an interrupt also ends the wait.
        ThreadManager.post(6, () -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                // ends the wait
            }
        });
    }

    @Test
    public void firstAdAfterDelaySecondAdOnBack() throws Exception {
        holdWorker();
        ThemeActivity activity = startApp();
        // Released right after setup so both ad requests can go out. Their ReturnAD reports come
        // back from another thread, so waitFor is used rather than a single idle.
        worker.countDown();
        waitFor(() -> reports("beautify_theme_adSDK_ReturnAD").size() == 2);
        // Nothing is showing after another 1.9 s, and a dialog is there 0.2 s later, which places
        // the first ad's delay between the two, at about 2 s.
        idleFor(1900);
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(200);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("fbi_1001_native", adText(first));
        assertTrue(reports("beautify_theme_adSDK_showAD").contains(
                "beautify_theme_adSDK_showAD force=false class=1 value=1 themeid=night_blue"));

        // Clicking the positive button counts as one ad click and produces exactly one clickAD
        // report.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("beautify_theme_adSDK_clickAD force=false click=1 class=1 themeid=night_blue"),
                reports("beautify_theme_adSDK_clickAD"));

        // The first back press shows the second ad instead of leaving the screen; only after that
        // dialog is dismissed does the next back open QuitDialog.
        activity.onBackPressed();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("cmi_1002_native", adText(second));
        assertTrue(reports("beautify_theme_adSDK_showAD").contains(
                "beautify_theme_adSDK_showAD force=false class=2 value=2 themeid=night_blue"));
        second.dismiss();
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuitDialog);
    }

    @Test
    public void parseConfigDropsEmptyIdsAndLists() throws Exception {
        // The third argument is the theme id written into reports, as the themeid=t report in the
        // timeout test shows.
        AdLoader loader = new AdLoader(startApp(), true, "t");
        // The input covers three cases. A list containing an empty id keeps the other ids in
        // order. A list of only empty ids loses its key. A value that is a JSON string holding an
        // array is parsed as a list.
        HashMap config = loader.parseConfig("{\"1001\":[\"a\",\"\",\"b\"],\"1002\":[\"\"],\"9\":\"[\\\"c\\\"]\"}");
        assertEquals(2, config.size());
        assertEquals(Arrays.asList("a", "b"), config.get("1001"));
        assertEquals(Arrays.asList("c"), config.get("9"));
        // An empty object gives an empty map, not null.
        assertEquals(new HashMap(), loader.parseConfig("{}"));
    }

    @Test
    public void listProviderTriesIdsInOrderAndFailsOnce() throws Exception {
        startApp();
        List<String> events = new ArrayList<>();
        AdEventListener listener = new RecordingListener(events);
        // The empty first id is skipped and the provider settles on cmi_b.
        AdListProvider provider = new AdListProvider(app(), new String[] {"", "cmi_b", "fbi_c"});
        provider.setListener(listener);
        provider.load();
        idle();
        assertEquals("cmi_b", provider.getAdId());
        assertTrue(provider.isLoaded());
        // A successful load reports loaded and then shown, in that order.
        assertEquals(Arrays.asList("loaded", "shown"), events);

        events.clear();
        // With only empty ids nothing loads, and failed is reported once, not once per id.
        AdListProvider empty = new AdListProvider(app(), new String[] {"", ""});
        empty.setListener(listener);
        empty.load();
        idle();
        assertFalse(empty.isLoaded());
        assertEquals(Arrays.asList("failed"), events);
    }

    /**
     * A loader whose own read of ad.json waits behind the held worker, so the test's config is the
     * one it loads.
     */
    private static AdLoader loaderWithConfig(ThemeActivity activity, String json, AdProvider first,
            List<String> results) {
        AdLoader loader = new AdLoader(activity, true, "t");
        ((ViewGroup) activity.findViewById(R.id.container)).addView(loader.getAdView());
        loader.setListener(new AdListener() {
            public void onAdShown() {
                results.add("shown");
            }

            public void onAdFailed() {
                results.add("failed");
            }

            public void onAdTimeout() {
                results.add("timeout");
            }
        });
        // The first placement's provider is set by hand, since the configs passed in by these
        // tests hold only placement 1002; null leaves the first placement with no provider.
        loader.ad = first;
        loader.loadAds(loader.parseConfig(json));
        return loader;
    }

    @Test
    public void configWithoutFirstPlacementFailsAfterDelay() throws Exception {
        ThemeActivity activity = startApp();
        holdWorker();
        List<String> results = new ArrayList<>();
        loaderWithConfig(activity, "{\"1002\":[\"cmi_x\"]}", null, results);
        // With no provider for the first placement, nothing happens for 1.9 s and failed arrives
        // by 2.1 s, the same delay the first ad waits for.
        idleFor(1900);
        assertEquals(new ArrayList<String>(), results);
        idleFor(200);
        assertEquals(Arrays.asList("failed"), results);
    }

    @Test
    public void silentNetworkTimesOutAfterFiveSeconds() throws Exception {
        ThemeActivity activity = startApp();
        holdWorker();
        List<String> results = new ArrayList<>();
        // load does nothing, so this provider never reports loaded or failed, acting like a
        // network that never answers.
        AdProvider silent = new AdListProvider(app(), new String[] {"fbi_x"}) {
            @Override
            public void load() {
            }
        };
        AdLoader loader = loaderWithConfig(activity, "{\"1002\":[\"cmi_x\"]}", silent, results);
        // There is no result after 4.9 s, and showSecondAd still returns true meanwhile. The
        // timeout has fired by 5.1 s.
        idleFor(4900);
        assertEquals(new ArrayList<String>(), results);
        assertTrue(loader.showSecondAd());
        idleFor(200);
        assertEquals(Arrays.asList("timeout"), results);
        // The timeout is also written to the ReturnAD table for value=1, with result=0.
        assertTrue(reports("beautify_theme_adSDK_ReturnAD").stream()
                .anyMatch(msg -> msg.contains("value=1 themeid=t result=0")));
    }

    /**
     * Records each AdEventListener callback by name, so tests can compare the exact order of
     * events.
     */
    private static class RecordingListener implements AdEventListener {
        final List<String> events;

        RecordingListener(List<String> events) {
            this.events = events;
        }

        public void onAdLoaded() {
            events.add("loaded");
        }

        public void onAdClicked() {
            events.add("clicked");
        }

        public void onAdClosed() {
            events.add("closed");
        }

        public void onAdShown() {
            events.add("shown");
        }

        public void onAdFailed() {
            events.add("failed");
        }
    }
}
