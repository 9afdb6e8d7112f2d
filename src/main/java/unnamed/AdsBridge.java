/*
 * Static front end over a single MainApp, which the constructor creates and stores in a static
 * field, so an AdsBridge must be constructed before any static method is called. Most calls
 * forward straight to that MainApp. Many first check GameCore.adsDisabled and MainApp.isEnabled,
 * and then do nothing or return false. Painting, ad readiness and focus go through these guards.
 * Opening ads, the more-apps link, the about screen and the update prompt are forwarded without
 * them.
 */
package unnamed;

import engine.ui.LuchMateMidlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class AdsBridge {

     protected Displayable displayable;
    /**
     * Shared by every static method; each new AdsBridge replaces it with a fresh MainApp.
     */
    private static MainApp core;

    protected LuchMateMidlet midlet;

    public AdsBridge(LuchMateMidlet midlet, Displayable displayable) {
        this.midlet = midlet;
        this.displayable = displayable;
        // MainApp is handed this bridge, which gives it access to the midlet and displayable
        // fields set just above.
        core = new MainApp(this);
    }


    public final static void setAdArea(int width, int height, int gap, int bottomY) {
        AdsBridge.core.setAdArea(width, height, gap, bottomY);
    }


    public final static void paintTopAd(Graphics g) {
        if (GameCore.adsDisabled) {
            return;
        }
        AdsBridge.core.paintTopAd(g);
    }


    public final static void paintBottomAd(Graphics g) {
        if (GameCore.adsDisabled) {
            return;
        }
        AdsBridge.core.paintBottomAd(g);
    }

    public final static void openTopAd() {
        AdsBridge.core.openTopAd();
    }

    /**
     * Replaces primaryLink with the result of MainApp.scrollText, called with this width and a
     * fixed 30; a null link is left as it is.
     */
    public final static void scrollLink(int width, int direction) {
        if (AdsBridge.core.primaryLink != null) {
            AdsBridge.core.primaryLink = MainApp.scrollText(AdsBridge.core.primaryLink, width, 30);
        }
    }

    public final static void scrollSecondLink(int width, int direction) {
        if (AdsBridge.core.secondaryLink != null) {
            AdsBridge.core.secondaryLink = MainApp.scrollText(AdsBridge.core.secondaryLink, width, 30);
        }
    }

    public final static void openBottomAd() {
        AdsBridge.core.openBottomAd();
    }

    /**
     * True only when ads are not disabled, MainApp is enabled and MainApp reports the ready state;
     * isAdVisible below follows the same pattern.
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

    public final static void setTopAdFocus(boolean focus) {
        // When MainApp is not enabled, the focus is forced off whatever value is passed.
        if (MainApp.isEnabled()) {
            AdsBridge.core.setTopAdFocus(focus);

        } else {
            AdsBridge.core.setTopAdFocus(false);
        }
    }

    public final static void setBottomAdFocus(boolean focus) {
        if (MainApp.isEnabled()) {
            AdsBridge.core.setBottomAdFocus(focus);

        } else {
            AdsBridge.core.setBottomAdFocus(false);
        }
    }

    /**
     * Both focus getters report false while MainApp is disabled, which matches the setters forcing
     * focus off in that case.
     */
    public final static boolean isTopAdFocused() {
        if (MainApp.isEnabled()) {
            return AdsBridge.core.isTopAdFocused();
        } else {
            return false;
        }
    }

    public final static boolean isBottomAdFocused() {
        if (MainApp.isEnabled()) {
            return AdsBridge.core.isBottomAdFocused();
        } else {
            return false;
        }
    }

    /**
     * Parses the refreshInterval string from MainApp. A value of 0 becomes 30, and a parse
     * failure, including a null string, prints the stack trace and also yields 30. For example
     * "45" gives 45, "0" gives 30 and "abc" gives 30; negative numbers pass through unchanged.
     */
    public final static int getRefreshInterval() {
        try {
            int fionterval = 0;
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

    public final static void openMoreApps() {
        AdsBridge.core.openMoreApps();
    }

    public static void showUpdatePrompt() {

        core.showUpdatePrompt();
    }

    public static void showAbout() {
        core.showAbout();

    }

    /**
     * Returns the same value as isAvailable at the end of this class.
     */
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

    public final static String getMoreAppsText() {
        return core.getMoreAppsText();
    }

    public final static void showMenu() {
        // Suspends ads before any check. If an ad is ready, nothing more happens. Otherwise,
        // without ads or with adMode 0 the menu shows; in other modes the menu shows only when
        // isAvailable is false.
        MainApp.adsSuspended = true;
        boolean checker = false;
        checker = AdsBridge.core.isAdReady();
        if (!checker) {
            if (checker == false) {
                if (hasAds()) {
                    if (GameCore.adMode == 0) {
                        core.showMenu();
                        return;
                    }
                    else {

                        if (core.isAvailable()) {
                            return;
                        }
                    }
                } else {

                    if (!hasAds()) {
                        core.showMenu();
                        return;
                    }
                    core.showMenu();
                    return;
                }
            }
            // Reached only from the non-zero adMode branch when isAvailable is false, since every
            // other branch above returns first.
            core.showMenu();
        }
    }

    public final static void showExitDialog() {
        try {
            MainApp.adsSuspended = false;

            // Set before either path below, so the reused dialog and the fallback both see the
            // same shared selection of 1.
            ExitConfirmCanvas.selectedIndex = 1;
            // The result is discarded, but this call throws if exitDialog is null, sending control
            // to core.showExitDialog(), which builds it, before setScreen.
            AdsBridge.core.exitDialog.getIndex();
            AdsBridge.core.setScreen(AdsBridge.core.exitDialog);
        } catch (Exception e) {
            core.showExitDialog();

        }
    }

    public static final boolean isAvailable() {
        return core.isAvailable();
    }
}
