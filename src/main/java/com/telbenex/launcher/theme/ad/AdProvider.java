package com.telbenex.launcher.theme.ad;

/**
 * Loads and shows one ad; a null listener hears nothing.
 */
public interface AdProvider {
    void setListener(AdEventListener listener);

    void load();

    boolean isLoaded();

    void show();

    String getAdId();
}
