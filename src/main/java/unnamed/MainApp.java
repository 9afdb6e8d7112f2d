package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The engine behind AdsBridge. Its screen side shows the menu, the exit dialog, About and the
 * upgrade prompt; its ad side keeps the feed AdsLoader fetches and draws the two banners. The
 * settings come from the JAD through getAppProperty.
 */
final class MainApp {

    protected static String appName;
    protected static String productName;
    protected static String licenseVersion;
    protected static String defaultLink;

    /** Set by AdParser when the feed held a top or a bottom banner. */
    protected static boolean topAdReady = false;
    protected static boolean bottomAdReady = false;
    /** Set by AdsLoader when there is no feed: the link banners show instead. */
    protected static boolean adReady = false;
    protected static boolean adVisible = false;
    protected static boolean adsSuspended = false;
    protected static String lastAdTag = "0";
    private static boolean enabled = false;

    private AdsBridge bridge;
    private AdsLoader loader;
    private AboutScreen aboutScreen;
    private Displayable previous;
    protected ExitConfirmCanvas exitDialog;

    protected String[] adUrls = new String[3];
    protected String adLink;
    protected String linkA;
    protected String linkB;
    protected String refreshInterval;
    protected String primaryLink;
    protected String secondaryLink;
    protected String activeAdId;
    protected String pendingAdId;
    protected String topAdText;
    protected String topAdLink;
    protected String bottomAdText;
    protected String bottomAdLink;
    protected Image topAdImage;
    protected Image bottomAdImage;
    protected Image defaultTopImage;
    protected Image defaultBottomImage;
    private String moreAppsText;
    private String moreAppsUrl;
    private String buyApp;

    private boolean topSelected;
    private boolean bottomSelected;
    private int adWidth = 240;
    private int adGap = 2;
    private int adBottom = 300;
    private static Font adFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    MainApp(AdsBridge bridge) {
        this.bridge = bridge;
        appName = productName = bridge.midlet.getAppProperty("MIDlet-Name");
        licenseVersion = bridge.midlet.getAppProperty("MIDlet-Version");
        moreAppsText = bridge.midlet.getAppProperty("More-Apps-Text");
        moreAppsUrl = bridge.midlet.getAppProperty("More-Apps-URL");
        buyApp = bridge.midlet.getAppProperty("Buy-App");
        for (int i = 0; i < adUrls.length; i++) {
            adUrls[i] = bridge.midlet.getAppProperty("Ads-URL-" + (i + 1));
        }
        adLink = bridge.midlet.getAppProperty("Ads-Link");
        linkA = bridge.midlet.getAppProperty("Ads-Link-A");
        linkB = bridge.midlet.getAppProperty("Ads-Link-B");
        refreshInterval = bridge.midlet.getAppProperty("Ads-Refresh");
        defaultLink = bridge.midlet.getAppProperty("Ads-Default-Link");
        enabled = adUrls[0] != null;
        try {
            defaultTopImage = Image.createImage("/newMigitalEngine/default_top.png");
            defaultBottomImage = Image.createImage("/newMigitalEngine/default_bottom.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Thread(new AdsReloadTask(this)).start();
    }

    // ---- screens ----

    /**
     * Makes d current and remembers the displayable it replaced, for showPrevious.
     */
    protected final void setScreen(Displayable d) {
        Display display = bridge.midlet.getDisplay();
        previous = display.getCurrent();
        display.setCurrent(d);
    }

    protected final void showPrevious() {
        setScreen(previous);
    }

    /**
     * Shows the bridge's displayable, the main menu.
     */
    protected final void showMenu() {
        setScreen(bridge.displayable);
    }

    /**
     * Builds the exit dialog, keeps it for AdsBridge.showExitDialog and shows it.
     */
    protected final void showExitDialog() {
        exitDialog = new ExitConfirmCanvas(this);
        exitDialog.setCommands();
        setScreen(exitDialog);
    }

    protected final void exitApp() {
        bridge.midlet.destroyApp(true);
    }

    protected final void openUrl(String url) throws ConnectionNotFoundException {
        bridge.midlet.platformRequest(url);
    }

    protected final void showAbout() {
        if (aboutScreen == null) {
            aboutScreen = new AboutScreen(this);
        }
        aboutScreen.showAbout(0);
    }

    protected final void showUpdatePrompt() {
        setScreen(new UpdatePrompt(this));
    }

    protected final void resetScreen() {
        setTopAdFocus(false);
        setBottomAdFocus(false);
    }

    protected final void openMoreApps() {
        open(moreAppsUrl);
    }

    protected final String getMoreAppsText() {
        return moreAppsText;
    }

    /**
     * A more-apps URL is set and ads are not disabled.
     */
    protected final boolean isAvailable() {
        return moreAppsUrl != null && !GameCore.adsDisabled;
    }

    protected final boolean isReady() {
        return "true".equals(buyApp);
    }

    /**
     * The pieces of text between the delimiters, e.g. "a~b~" gives "a" and "b".
     */
    protected static String[] split(String text, String delimiter) {
        Vector pieces = new Vector();
        int start = 0;
        int end;
        while ((end = text.indexOf(delimiter, start)) != -1) {
            pieces.addElement(text.substring(start, end));
            start = end + delimiter.length();
        }
        if (start < text.length()) {
            pieces.addElement(text.substring(start));
        }
        String[] result = new String[pieces.size()];
        pieces.copyInto(result);
        return result;
    }

    // ---- ads ----

    protected static boolean isEnabled() {
        return enabled;
    }

    protected static boolean isAdReadyState() {
        return topAdReady || adReady;
    }

    protected static boolean isAdVisibleState() {
        return bottomAdReady || adVisible;
    }

    protected final boolean isAdReady() {
        return isAdReadyState() && !adsSuspended;
    }

    protected static void reloadAds(MainApp engine) {
        engine.loader = new AdsLoader(engine);
    }

    protected static void refreshAds(MainApp engine) {
        if (engine.loader != null) {
            engine.loader.updateAds();
        }
    }

    protected final void startAds() {
        new Thread(new AdsRefreshTask(this)).start();
    }

    /**
     * Keeps the banner geometry: the top banner spans width at the top, the bottom one ends at
     * bottomY. gap pads the text inside a banner.
     */
    protected final void setAdArea(int width, int height, int gap, int bottomY) {
        adWidth = width;
        adGap = gap;
        adBottom = bottomY;
    }

    protected final void paintTopAd(Graphics g) {
        if (topAdReady) {
            drawBanner(g, topAdImage, topAdText, topAdLink, topSelected, true);
        } else {
            drawBanner(g, null, null, primaryLink, topSelected, true);
        }
    }

    protected final void paintBottomAd(Graphics g) {
        if (bottomAdReady) {
            drawBanner(g, bottomAdImage, bottomAdText, bottomAdLink, bottomSelected, false);
        } else {
            drawBanner(g, null, null, secondaryLink, bottomSelected, false);
        }
    }

    /**
     * A banner shows its image, else its text, else its link, on white; the selected one is framed
     * in red.
     */
    private void drawBanner(Graphics g, Image image, String text, String link, boolean selected, boolean top) {
        if (image == null && text == null) {
            text = link;
        }
        if (image == null && text == null) {
            return;
        }
        int height = (image != null ? image.getHeight() : adFont.getHeight()) + 2 * adGap;
        int y = top ? 0 : adBottom - height;
        g.setColor(0xffffff);
        g.fillRect(0, y, adWidth, height);
        if (image != null) {
            g.drawImage(image, adWidth / 2, y + adGap, Graphics.TOP | Graphics.HCENTER);
        } else {
            g.setColor(0x000000);
            g.setFont(adFont);
            g.drawString(text, adWidth / 2, y + adGap, Graphics.TOP | Graphics.HCENTER);
        }
        if (selected) {
            g.setColor(0xff0000);
            g.drawRect(0, y, adWidth - 1, height - 1);
            g.drawRect(1, y + 1, adWidth - 3, height - 3);
        }
    }

    /**
     * One marquee step: text wider than width less step moves its first character to the end;
     * text that fits stays as it is.
     */
    protected static String scrollText(String text, int width, int step) {
        if (text.length() < 2 || adFont.stringWidth(text) <= width - step) {
            return text;
        }
        return text.substring(1) + text.charAt(0);
    }

    protected final void setTopAdFocus(boolean focus) {
        topSelected = focus;
    }

    protected final void setBottomAdFocus(boolean focus) {
        bottomSelected = focus;
    }

    protected final boolean isTopAdFocused() {
        return topSelected;
    }

    protected final boolean isBottomAdFocused() {
        return bottomSelected;
    }

    /**
     * Fire on the top banner: opens the feed's top link, else the first link banner's.
     */
    protected final void openTopAd() {
        open(topAdReady ? topAdLink : primaryLink);
    }

    /**
     * Fire on the bottom banner: opens the feed's bottom link, else the second link banner's.
     */
    protected final void openBottomAd() {
        open(bottomAdReady ? bottomAdLink : secondaryLink);
    }

    private void open(String url) {
        try {
            if (url != null) {
                openUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
