/*
 * Loads and shows two ads for a theme: a first ad that may appear only after a short delay, and an
 * optional second ad shown on demand. The constructor creates the container view and hands config
 * reading to another thread. The parsed placements come back to loadAds on the UI thread, which
 * creates providers, starts loading and schedules a timeout task and a delayed-show task on a
 * Handler. tryShowAd is the shared gate that the tasks and listeners call: it waits for the delay,
 * then reports failure or timeout through the container, or allows a show if none has happened
 * yet.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.ad.AdKeyProvider;
import com.telbenex.launcher.theme.ad.AdListProvider;
import com.telbenex.launcher.theme.ad.AdProvider;
import com.telbenex.launcher.theme.base.stats.StatsReporter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader {
    private static final boolean ENABLE_LOG=false;
    private static final String FIRST_AD_ID="YOUR_PLACEMENT_ID_1";
    private static final String FIRST_PID="1001";
    /**
     * If the first ad has neither shown nor failed this many milliseconds after loadAds,
     * AdTimeoutTask marks it timed out.
     */
    private static final int TIMEOUT_MS=5000;
    private static final String SECOND_AD_ID="YOUR_PLACEMENT_ID_2";
    private static final String SECOND_PID="1002";
    /**
     * Shorter than TIMEOUT_MS, so the delayed-show task runs before the timeout task when both are
     * still pending.
     */
    private static final int SHOW_DELAY_MS=2000;
    /**
     * Set after the first ad is shown, which makes tryShowAd return false from then on.
     */
    boolean adShown;
    FirstAdListener firstAdListener;
    private AdProvider secondAd;
    private AdContainer adView;
    AdProvider ad;
    /**
     * Created in loadAds, so it stays null until the config has been applied; FirstAdListener uses
     * it to cancel the timeout.
     */
    Handler mHandler;
    Runnable timeoutTask=new AdTimeoutTask(this);
    Context context;
    private SecondAdListener secondAdListener;
    private boolean secondAdShown;
    private String pendingConfig;
    private boolean secondDisabled;
    String themeId;
    AdListener listener;
    private String appKey;
    long firstAdStartTime;
    long secondAdStartTime;
    Runnable delayedShowTask=new AdDelayedShowTask(this);
    /**
     * Set by AdDelayedShowTask; until then tryShowAd neither shows nor reports anything.
     */
    boolean delayPassed;
    /**
     * True from construction until a result callback clears it; while it holds, showSecondAd
     * returns true without showing.
     */
    boolean isLoading;
    boolean firstAdTimedOut;
    boolean firstAdFailed;
    
  
    /**
     * Config loading starts right away; the listener may still be set afterwards, because
     * callbacks read the field only when they fire.
     */
    public AdLoader(Context context,boolean secondDisable,String themeId){
        this.context=context;
        this.secondDisabled=secondDisable;
        this.themeId=themeId;
        initAdView();
        loadConfigAsync();
    }
    
    
    /**
     * Each key maps to a JSON array of placement ids, and empty ids are dropped: a key "1001"
     * whose value is the text ["a",""] gives 1001 -> [a]. Keys left with no ids are omitted. A
     * JSONException stops parsing and returns the entries collected so far.
     */
    final HashMap parseConfig(String conf){
        HashMap placementMap = new HashMap();
        try {
            JSONObject config=new JSONObject(conf);
            // An empty object has null names, which gives an empty map.
            if(config==null||config.names()==null)
                return placementMap;
            int length=config.names().length();
            for(int i=0;i<length;i++){
                List placements= new ArrayList();
                String key=(String)config.names().get(i);
                String pids=config.getString(key);
                JSONArray pidsArray=new JSONArray(pids);
                int len=pidsArray.length();
                for(int j=0;j<len;j++){
                    String pid=pidsArray.getString(j);
                    if(!TextUtils.isEmpty(pid)){
                        placements.add(pid);
                    }
                }
                if(placements.size()>0){
                    placementMap.put(key, placements);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return placementMap;
    }
    
  
    private void initAdView() {
        adView = new AdContainer(context);
        isLoading = true;
    }
    
    
    /**
     * Reading and parsing are handed to AdConfigLoader through ThreadManager rather than done on
     * the constructing thread.
     */
    private void loadConfigAsync(){
        ThreadManager.post(6,
                new AdConfigLoader(this));
    }
    /**
     * Does nothing unless the provider reports the ad loaded; the show itself and its stats happen
     * in AdShownCallback once the container is ready.
     */
    final void showFirstAd(){
        if(ad!=null&&ad.isLoaded()&&adView != null)
        	adView.runWhenReady(new AdShownCallback(this));
    }
    
    public static String currentTimestamp() {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(now);
    }
    
    /**
     * Maps an id prefix to a stats code: "fbi..." gives "1", "cmi..." gives "2", and anything
     * else, including an empty id, gives "0".
     */
    final String adSourceType(String adId){
    	return isFbiAd(adId)?"1":isCmiAd(adId)?"2":"0";
    }
    
    
   
    
    /**
     * The checks run in order, so failure wins over timeout: if both flags are set, only the
     * failure callback is queued. Each call made after a failure or timeout queues its callback
     * again, because nothing here clears the flags.
     */
    final boolean tryShowAd(){
        if(!delayPassed)
            return false;
        if(firstAdFailed){
            if (adView != null)
                adView.runWhenReady(new AdFailedCallback(this));

            return false;
        }
        
        if(firstAdTimedOut){
            if (adView != null)
                adView.runWhenReady(new AdTimeoutCallback(this));
            
            return false;
        }
        
        return !adShown;
    }
    
    /**
     * Reads the whole asset in 4 KB chunks and decodes it with the platform default charset. It
     * returns an empty string when the asset cannot be opened, and only the bytes read so far when
     * a read fails.
     */
    public static String readAdJson(Context context){
        InputStream adconfig;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BufferedInputStream bufferedInputStream = null;
        try {
            try {
                adconfig = context.getAssets().open("ad.json");
                bufferedInputStream = new BufferedInputStream(adconfig);
                byte[] by = new byte[1024 * 4];
                int len = 0;
                try {
                    // read returns -1 at end of stream, and the > 0 test also stops on a
                    // zero-length read.
                    while ((len = bufferedInputStream.read(by)) > 0) {
                        byteArrayOutputStream.write(by, 0, len);
                    }
                } catch (IOException e) {
                    Log.e("", "IOException :" + e.getMessage());
                }
            } catch(NullPointerException e){
                // a NullPointerException gets one more read attempt
                try {
                    adconfig = context.getAssets().open("ad.json");
                    bufferedInputStream = new BufferedInputStream(adconfig);
                    byte[] by = new byte[1024 * 4];
                    int len = 0;
                    while ((len = bufferedInputStream.read(by)) > 0) {
                        byteArrayOutputStream.write(by, 0, len);
                    }
                } catch (IOException e1) {
                    Log.e("", "IOException :" + e1.getMessage());
                } catch (Exception e2) {

                }finally {
                    closeQuietly(bufferedInputStream);
                }

            }catch(IOException e){
                Log.e("", "IOException :" + e.getMessage());
            }
        } finally {
            // This runs on every path; closeQuietly accepts the null stream left when opening
            // failed.
            closeQuietly(bufferedInputStream);
        }

        return byteArrayOutputStream.toString();
    }
    


    
    /**
     * Closes the stream if it is non-null and swallows any IOException from close.
     */
    private static void closeQuietly(Closeable input) {
        try {
            if (input != null)
                input.close();
        } catch (IOException ignore) {
        }
    }
    
    /**
     * value "1" or "2" names the first or the second ad.
     */
    private void logLoadAd(String value, String themeId) {
        StatsReporter.report(false, "beautify_theme_adSDK_LoadAD", "value", value, "themeid", themeId);
    }
    
    final void logShowAd(String classification, String value, String themeId) {
        StatsReporter.report(false, "beautify_theme_adSDK_showAD", "class", classification, "value", value, "themeid", themeId);
    }
    
    /**
     * Callers pass result "0" for timeout, "1" for shown and "2" for failed, with loadTime in
     * milliseconds since that ad's load began.
     */
    final void logReturnAd(String value, String themeId, String result, String loadTime) {
        StatsReporter.report(false, "beautify_theme_adSDK_ReturnAD", "value", value, "themeid", themeId,
                "result", result, "loadtime", loadTime);
    }
    
    /**
     * With a non-empty config, the first ad uses the list under "1001" and the second the list
     * under "1002". A key missing from the config leaves that provider null, and for the first ad
     * this sets firstAdFailed at once. With no config, both ads fall back to the fixed placement
     * ids.
     */
    void loadAds(HashMap config){
        boolean hasConfig=config!=null&&config.size()>0;
        if(hasConfig){
            String[] firstAdPids=getPlacementIds(config, FIRST_PID);
            if(firstAdPids!=null){
                ad = new AdListProvider(context, firstAdPids);
            }
        }else{
            ad = new AdKeyProvider(context, FIRST_AD_ID);
        }
        
        if (ad != null) {
            firstAdListener = new FirstAdListener(this);
            ad.setListener(firstAdListener);
            ad.load();
        }else
            firstAdFailed = true;
        
        // The timer starts and both tasks are scheduled even when the first ad has no provider. In
        // that case the delayed task's call to tryShowAd later reports the failure.
        firstAdStartTime=System.currentTimeMillis();
        logLoadAd("1", themeId);
        // Handler() binds to the looper of the calling thread, which here is the UI thread through
        // AdConfigApplier.
        mHandler=new Handler();
        mHandler.postDelayed(timeoutTask, TIMEOUT_MS);
        mHandler.postDelayed(delayedShowTask, SHOW_DELAY_MS);
        
        // secondDisabled is read here once, so setting it later still blocks showSecondAd but does
        // not cancel a load already started.
        if (!secondDisabled) {
            if (hasConfig) {
                String[] secondAdPids = getPlacementIds(config, SECOND_PID);
                if (secondAdPids != null)
                    secondAd = new AdListProvider(context, secondAdPids);
            } else
                secondAd = new AdKeyProvider(context, SECOND_AD_ID);

            if (secondAd != null) {
                secondAdListener = new SecondAdListener(this);
                secondAd.setListener(secondAdListener);
                secondAd.load();
            }
            
            secondAdStartTime=System.currentTimeMillis();
            logLoadAd("2", themeId);
        }
    }
    
    static private boolean isFbiAd(String adId) {
        if (!TextUtils.isEmpty(adId))
            return adId.startsWith("fbi");
        else
            return false;
    }
    
    /**
     * Copies the list that parseConfig stored into an array, returning null when the key is
     * absent. A stored list is never empty, because parseConfig skips keys that have no ids.
     */
    private String[] getPlacementIds(HashMap config, String key) {
        List placements=(List)config.get(key);
        if(placements==null)
            return null;
        String[] placeArray=new String[placements.size()];
        int len=placements.size();
        for(int i=0;i<len;i++){
            placeArray[i]=(String)placements.get(i);
        }
        return placeArray;
    }
    private static final String OPEN_SOURCE_CM="1";
    private static final String OPEN_SOURCE_FACEBOOK="2";
    private void logBackClick(String source, String click) {
        StatsReporter.report(false, "beautify_theme_back_click", "cminstalled", source, "click", click);
    }
    
    /**
     * source "1" or "2" names the ad; classification is the source code that was set on its
     * listener before it was shown.
     */
    final void logClickAd(String source, String classification, String themeid) {
        StatsReporter.report(false, "beautify_theme_adSDK_clickAD", "click", source, "class", classification, "themeid", themeid);
    }
    
    static private boolean isCmiAd(String adId) {
        if (!TextUtils.isEmpty(adId))
            return adId.startsWith("cmi");
        else
            return false;
    }
    
    
    /**
     * The container exists from construction onward, so callers can attach it before any ad has
     * loaded.
     */
    public View getAdView() {
        return adView;
    }
    
    public void setListener(AdListener listener) {
        this.listener = listener;
    }
    
    public void setSecondDisabled(boolean disable){
        this.secondDisabled = disable;
    }
    
    /**
     * Returns true while the first ad's outcome is still pending, without showing anything.
     * Otherwise it shows the second ad at most once, and only when that ad is enabled and loaded.
     * The source code goes to the listener before show, so a later click is logged with it.
     */
    public boolean showSecondAd() {
        if (isLoading) {
            return true;
        }
        if (!secondDisabled && secondAd != null && secondAd.isLoaded() && !secondAdShown) {
            secondAdShown = true;
            String sourceType = adSourceType(secondAd.getAdId());
            if(secondAdListener!=null){
	            secondAdListener.setAdId(sourceType);
            }
	        logShowAd(sourceType, "2", themeId);
	        logBackClick(secondDisabled?OPEN_SOURCE_CM:OPEN_SOURCE_FACEBOOK, "2");
            secondAd.show();
            return true;
        }
        return false;
    }

}
