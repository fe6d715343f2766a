/*
 * Initializes the ad SDK when the process starts, then publishes itself as the static instance and
 * runs the app's shared initialization.
 */
package com.telbenex.launcher.theme;

import android.app.Application;

import com.cmcm.adsdk.CMAdManager;
import com.telbenex.base.app.AppInitializer;

public class ThemeApplication extends Application {
    private static ThemeApplication instance;
    /**
     * Null until onCreate runs; because initAdSdk runs before the instance is set, code reached
     * from initAdSdk gets null from this.
     */
    public static ThemeApplication getInstance(){
    	return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        initAdSdk();
    	instance = this;
    	AppInitializer.init(this);
    }
    
    public void initAdSdk(){
    	CMAdManager.applicationInit(getApplicationContext(), "YOUR_APP_MID", "");
    }
}
