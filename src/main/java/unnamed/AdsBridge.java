package unnamed;

import engine.ui.LuchMateMidlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Static front for a single MainApp. Each new AdsBridge replaces the shared core used by every
 * static method.
 */
public final class AdsBridge {

     protected Displayable displayable;
    private static MainApp core;

    protected LuchMateMidlet midlet;

    public AdsBridge(LuchMateMidlet midlet, Displayable displayable) {
        this.midlet = midlet;
        this.displayable = displayable;
        core = new MainApp(this);
    }


    public final static void showAd(int align, int xOffset, int yOffset, int height) {
        AdsBridge.core.showAd(align, xOffset, yOffset, height);
    }


    public final static void paint(Graphics g) {
        if (GameCore.adsDisabled) {
            return;
        }
        AdsBridge.core.paint(g);
    }


    public final static void paintOverlay(Graphics g) {
        if (GameCore.adsDisabled) {
            return;
        }
        AdsBridge.core.paintOverlay(g);
    }

    public final static void refreshAd() {
        AdsBridge.core.refreshAd();
    }

    public final static void scrollLink(int align, int direction) {
        if (AdsBridge.core.primaryLink != null) {
            AdsBridge.core.primaryLink = MainApp.scrollText(AdsBridge.core.primaryLink, align, 30);
        }
    }

    public final static void scrollSecondLink(int align, int direction) {
        if (AdsBridge.core.secondaryLink != null) {
            AdsBridge.core.secondaryLink = MainApp.scrollText(AdsBridge.core.secondaryLink, align, 30);
        }
    }

    public final static void stopAds() {
        AdsBridge.core.stopAds();
    }

    /**
     * Reports false whenever GameCore disables ads or MainApp is not enabled.
     */
    public final static boolean isAdReady() {
        if (!GameCore.adsDisabled) {
            if (MainApp.isEnabled()) {
                return MainApp.isAdReadyState();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final static boolean isAdVisible() {
        if (!GameCore.adsDisabled) {
            if (MainApp.isEnabled()) {
                return MainApp.isAdVisibleState();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final static boolean hasAds() {
        if (GameCore.adsDisabled) {
            return false;
        } else {
            return MainApp.isEnabled();
        }
    }

    public final static void setAdActive(boolean active) {
        // When MainApp is not enabled, the ad is forced inactive whatever value is passed.
        if (MainApp.isEnabled()) {
            AdsBridge.core.setAdActive(active);

        } else {
            AdsBridge.core.setAdActive(false);
        }
    }

    public final static void setAdFocus(boolean focus) {
        if (MainApp.isEnabled()) {
            AdsBridge.core.setAdFocus(focus);

        } else {
            AdsBridge.core.setAdFocus(false);
        }
    }

    public final static boolean isAdsSwitched() {
        if (MainApp.isEnabled()) {
            return AdsBridge.core.isAdsSwitched();
        } else {
            return false;
        }
    }

    public final static boolean isAdsFinished() {
        if (MainApp.isEnabled()) {
            return AdsBridge.core.isAdsFinished();
        } else {
            return false;
        }
    }

    public final static int getRefreshInterval() {
        try {
            int fionterval = 0;
            // A zero, null or unparsable refreshInterval gives 30. For example "45" gives 45 and
            // "0" gives 30.
            fionterval = Integer.parseInt(AdsBridge.core.refreshInterval);
            if (fionterval == 0) {
                fionterval = 30;
            }
            return fionterval;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 30;
    }

    public final static void startAds() {
        if (GameCore.adsDisabled) {
            return;
        }
        AdsBridge.core.startAds();
    }

    public final static void resumeAds() {
        AdsBridge.core.resumeAds();
    }

    public static void initAds() {

        core.initAds();
    }

    public static void checkUpdate() {
        core.checkUpdate();

    }

    public static final boolean hasUpdate() {
        return core.isAvailable();
    }

    public final static boolean isReady() {
        if (!GameCore.adsDisabled) {
            return core.isReady();
        } else {
            return false;
        }
    }

    public final static String getAdText() {
        return core.getAdText();
    }

    public final static void requestAd() {
        // Suspends ads before any check. If an ad is ready, nothing more happens. Otherwise,
        // without ads or with adMode 0 the banner (the menu) shows; in other modes the banner
        // shows only when isAvailable is false.
        MainApp.adsSuspended = true;
        boolean checker = false;
        checker = AdsBridge.core.isAdReady();
        if (!checker) {
            if (checker == false) {
                if (hasAds()) {
                    if (GameCore.adMode == 0) {
                        core.showBanner();
                        return;
                    }
                    else {

                        if (core.isAvailable()) {
                            return;
                        }
                    }
                } else {

                    if (!hasAds()) {
                        core.showBanner();
                        return;
                    }
                    core.showBanner();
                    return;
                }
            }
            core.showBanner();
        }
    }

    public final static void resetAds() {
        try {
            MainApp.adsSuspended = false;

            ExitConfirmCanvas.selectedIndex = 1;
            // The result is discarded, but this call throws if adScreen is null, sending control
            // to recover() before setScreen.
            AdsBridge.core.adScreen.getIndex();
            AdsBridge.core.setScreen(AdsBridge.core.adScreen);
        } catch (Exception e) {
            core.recover();

        }
    }

    public static final boolean isAvailable() {
        return core.isAvailable();
    }
}
