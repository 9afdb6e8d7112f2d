/*
 * Drives the running MIDlet through Host: started once with no feed, reset to the main menu before
 * each test, then pressed with keys, painted into a Screenshot and given commands. Each test
 * checks which screen is shown, what it draws and which URLs reach the platform. Menu entries run
 * Luck Mate, More Apps, Buy App, About, Help, so the number of DOWN presses picks the entry.
 */
package engine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.UserActions;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main menu and the screens it opens, with every setting of the shipped JAD (no feed served, so
 * the link banners show).
 */
public class MainMenuTest {
    /**
     * Key codes as keyPressed receives them here; RIGHT_SOFT is the key under the bottom-right
     * Back or Exit label.
     */
    private static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, RIGHT_SOFT = -7;

    @BeforeClass
    public static void start() throws Exception {
        // With no feed, /ads answers 404 and the ads fall back to the link banners.
        Host.start(null);
    }

    @Before
    public void backOnMenu() throws Exception {
        Host.backOnMenu();
    }

    @Test
    public void startHandsOverToMenuWithEntriesFromSettings() throws Exception {
        assertEquals(4, MainCanvas.state);
        Screenshot shot = Host.paint();
        // place gives a drawn string's x, y and colour, as the colour checks and taps here use it.
        assertTrue(shot.text(), shot.text().contains("Luck Mate|More Apps|Buy App|About|Help|Select|Exit"));
        assertEquals(0xFF0000, shot.place("More Apps")[2]);
        assertEquals(0x000000, shot.place("Buy App")[2]);
    }

    @Test
    public void linkBannersFromSettingsShowWithoutFeed() throws Exception {
        // Ads load on another thread, so the banners are checked only once the bridge reports
        // ready.
        Host.waitFor(() -> unnamed.AdsBridge.isAdReady(), 5000);
        Screenshot shot = Host.paint();
        // Ads-Link-A in the JAD points at port 8765; Host rewrites that to base, giving base plus
        // /link-a.
        assertTrue(shot.text(), shot.shows(Host.base + "/link-a"));
        assertTrue(shot.text(), shot.shows(Host.base + "/link-b"));
    }

    @Test
    public void helpScrollsAndBackReturns() throws Exception {
        // Four DOWN presses move from Luck Mate at index 0 to Help at index 4.
        Host.keys(DOWN, DOWN, DOWN, DOWN, FIRE);
        assertTrue(Host.shown() instanceof InfoScreen);
        int y = Host.paint().place("Features:")[1];
        Host.keys(DOWN);
        // One DOWN scrolls the help text up by 25 px; UP brings it back.
        assertEquals(y - 25, Host.paint().place("Features:")[1]);
        Host.keys(UP);
        assertEquals(y, Host.paint().place("Features:")[1]);
        Host.keys(RIGHT_SOFT);
        Host.waitFor(() -> Host.current() == LuchMateMidlet.engine, 5000);
    }

    @Test
    public void aboutShowsProductPageOpensWebsiteAndBackReturns() throws Exception {
        Host.keys(DOWN, DOWN, DOWN, FIRE);
        Form about = (Form) Host.shown();
        assertEquals("About Product", about.getTitle());
        String text = ((StringItem) about.get(0)).getText();
        // Built from MIDlet-Name and MIDlet-Version in the JAD.
        assertTrue(text, text.contains("Luck Mate \n Licensed Version 1.0.0 \n"));
        StringItem website = (StringItem) about.get(1);
        assertEquals("Website :", website.getLabel());
        Host.onUi(() -> UserActions.itemCommand(website));
        // Host records the URL from the emulator's log line for platformRequest.
        Host.waitFor(() -> Host.platformUrls.contains("http://www.vendor.example"), 5000);
        Host.onUi(() -> UserActions.command(about, "Back"));
        Host.waitFor(() -> Host.current() == LuchMateMidlet.engine, 5000);
    }

    @Test
    public void buyAppYesShowsAlertAndNoReturnsToMenu() throws Exception {
        // Two DOWN presses reach Buy App; the prompt's title is matched exactly as the code sets
        // it.
        Host.keys(DOWN, DOWN, FIRE);
        Form prompt = (Form) Host.shown();
        assertEquals("Recomendation", prompt.getTitle());
        Host.onUi(() -> UserActions.command(prompt, "Yes"));
        Alert alert = (Alert) Host.shown();
        assertEquals("No Update available", alert.getString());
        Host.onUi(() -> UserActions.command(alert, Alert.DISMISS_COMMAND.getLabel()));
        Host.waitFor(() -> Host.current() == LuchMateMidlet.engine, 5000);

        // Focus stays on Buy App after the alert, so FIRE alone opens the prompt again.
        Host.keys(FIRE);
        Form again = (Form) Host.shown();
        Host.onUi(() -> UserActions.command(again, "No"));
        Host.waitFor(() -> Host.current() == LuchMateMidlet.engine, 5000);
    }

    @Test
    public void moreAppsEntryHandsUrlToPlatform() throws Exception {
        Host.keys(DOWN, FIRE);
        Host.waitFor(() -> Host.platformUrls.contains(Host.base + "/more"), 5000);
    }

    @Test
    public void exitDialogKeysMoveAndActAndCancelReturns() throws Exception {
        Host.keys(RIGHT_SOFT);
        Screenshot shot = Host.paint();
        assertTrue(shot.text(), shot.text().contains("Do you really want to exit?|Ok|Cancel|More Apps"));
        // Cancel is chosen first; the chosen button's text is black, the others white.
        assertEquals(0x000000, shot.place("Cancel")[2]);
        // Buttons wrap: from Cancel, RIGHT gives More Apps, then Ok; LEFT from Ok wraps back to
        // More Apps.
        Host.keys(RIGHT, RIGHT);
        assertEquals(0x000000, Host.paint().place("Ok")[2]);
        Host.keys(LEFT);
        assertEquals(0x000000, Host.paint().place("More Apps")[2]);
        // DOWN then UP must leave the choice where it was.
        Host.keys(DOWN, UP);
        assertEquals(0x000000, Host.paint().place("More Apps")[2]);
        Host.keys(FIRE);
        Host.waitFor(() -> Host.platformUrls.contains(Host.base + "/more"), 5000);
        // LEFT from More Apps reaches Cancel, whose FIRE returns to the menu.
        Host.keys(LEFT, FIRE);
        Host.waitFor(() -> Host.current() == LuchMateMidlet.engine, 5000);
    }

    @Test
    public void tapOnCancelReturns() throws Exception {
        Host.keys(RIGHT_SOFT);
        int[] cancel = Host.paint().place("Cancel");
        // Two pixels inside the drawn label, so the tap lands on the Cancel button.
        Host.tap(cancel[0] + 2, cancel[1] + 2);
        Host.waitFor(() -> Host.current() == LuchMateMidlet.engine, 5000);
    }
}
