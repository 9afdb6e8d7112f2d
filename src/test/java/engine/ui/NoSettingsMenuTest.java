/*
 * Starts the program once with no feed and the settings named in the class comment left unset,
 * then checks the main menu's labels, its Up and Down wrap over three rows, and the exit dialog's
 * buttons. Both tests share the one started host. The second test first puts the engine canvas
 * back on screen, so it passes whichever test runs first.
 */
package engine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.AdsBridge;

/**
 * The main menu when the JAD sets no ads, no more-apps entry and no Buy App.
 */
public class NoSettingsMenuTest {
    /**
     * Key codes handed to Host.keys; each name gives the key that code stands for in these tests.
     */
    private static final int UP = -1, DOWN = -2, FIRE = -5, RIGHT_SOFT = -7;

    @BeforeClass
    public static void start() throws Exception {
        Host.start(null, "More-Apps-Text", "More-Apps-URL", "Buy-App", "Ads-URL-1", "Ads-URL-2", "Ads-URL-3");
    }

    /** The row drawn with the selected image, or -1 when no row is. */
    static int selectedRow(Screenshot shot) {
        // Only select and unselect images count as rows, so other images drawn between rows do not
        // shift the index. For images [other, unselect, select, unselect] the result is 1.
        int row = -1;
        int i = 0;
        for (Image image : shot.images) {
            if (image == UiAssets.selectImage) {
                row = i;
            }
            if (image == UiAssets.selectImage || image == UiAssets.unselectImage) {
                i++;
            }
        }
        return row;
    }

    @Test
    public void menuHoldsOnlyHoroscopeAboutAndHelpAndUpDownWrap() throws Exception {
        Screenshot shot = Host.paint();
        assertTrue(shot.text(), shot.text().contains("Luck Mate|Luck Mate|About|Help|Select|Exit"));
        assertFalse(AdsBridge.hasAds());
        // Up from row 0 lands on row 2, so the menu has exactly three rows.
        assertEquals(0, selectedRow(Host.paint()));
        Host.keys(UP);
        assertEquals(2, selectedRow(Host.paint()));
        Host.keys(DOWN);
        assertEquals(0, selectedRow(Host.paint()));
        Host.keys(DOWN, DOWN);
        assertEquals(2, selectedRow(Host.paint()));
        // Row 2 is Help, and fire on it opens an InfoScreen.
        Host.keys(FIRE);
        assertTrue(Host.shown() instanceof InfoScreen);
    }

    @Test
    public void exitDialogHasOkAndCancelOnly() throws Exception {
        // An earlier test may leave an InfoScreen shown, so the engine is put back and awaited
        // before the soft key is pressed.
        LuchMateMidlet.setScreen(LuchMateMidlet.engine);
        Host.waitFor(() -> Host.current() == LuchMateMidlet.engine, 5000);
        Host.keys(RIGHT_SOFT);
        Screenshot dialog = Host.paint();
        // endsWith proves no other button label is drawn after Ok and Cancel.
        assertTrue(dialog.text(), dialog.text().endsWith("Ok|Cancel"));
        Host.keys(FIRE);
        assertEquals(LuchMateMidlet.engine, Host.shown());
    }
}
