/*
 * Entry point for the app. The constructor creates the MainCanvas and a SplashCanvas that wraps
 * it. startApp sets up the ad bridge and then shows the splash screen. Menu, exit, about and
 * update requests are all passed on to AdsBridge.
 */
package engine.ui;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AdsBridge;

/**
 * Holds the shared MainCanvas and Display in statics, so setScreen and showMenu work without a
 * reference to this object.
 */
public class LuchMateMidlet extends MIDlet {
    public static MainCanvas engine;
    private SplashCanvas splashScreen;
    public static LuchMateMidlet instance;
    private static Display display;
    public static boolean initialized = false;
    private AdsBridge adsBridge;

    public LuchMateMidlet() {
        instance = this;
        engine = new MainCanvas(this);
        splashScreen = new SplashCanvas(this,engine);
        display = getDisplay();

    }

    public final Display getDisplay() {
        return Display.getDisplay(this);
    }

    public void startApp() {

        // The platform can call startApp again after a pause, and each call creates a new
        // AdsBridge and starts ads again.
        adsBridge = new AdsBridge(this, engine);
        // 240 and 320 match the default screenWidth and screenHeight in UiAssets.
        AdsBridge.setAdArea(240, 320, 2, 300);
        AdsBridge.startAds();
        display.setCurrent(splashScreen);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean flag) {
        // Ends the MIDlet whatever the flag says.
        notifyDestroyed();
    }

    public static void showMenu() {
        AdsBridge.showMenu();
    }

    public static void showExitDialog() {
        AdsBridge.showExitDialog();
    }

    public final void showAbout() {
        AdsBridge.showAbout();
    }

    public final void showUpdatePrompt() {
        AdsBridge.showUpdatePrompt();
    }

    public static void setScreen(Displayable d)
    {
        display.setCurrent(d);
    }
}
