package engine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.AdsBridge;

/**
 * The main menu on a 240x240 screen, which has four rows for its five entries, without ads.
 */
public class SmallScreenMenuTest {
    private static final int UP = -1, DOWN = -2, FIRE = -5;

    @BeforeClass
    public static void start() throws Exception {
        Host.screenHeight = 240;
        Host.start(null, "Ads-URL-1", "Ads-URL-2", "Ads-URL-3");
    }

    /** The entry drawn with the selected image, or null when no row shows it. */
    static String selected() throws Exception {
        Screenshot shot = Host.paint();
        // The title comes first, then one label per row, then the soft keys.
        List<String> rows = shot.strings.subList(1, shot.strings.indexOf("Select"));
        int row = NoSettingsMenuTest.selectedRow(shot);
        return row < 0 ? null : rows.get(row);
    }

    @Test
    public void windowFollowsTheSelectionAndItsWraps() throws Exception {
        assertFalse(AdsBridge.hasAds());
        Host.keys(DOWN, DOWN, DOWN, DOWN);
        assertEquals("Help", selected());
        Host.keys(DOWN);
        assertEquals("Luck Mate", selected());
        Host.keys(UP);
        assertEquals("Help", selected());
        Host.keys(UP, UP, UP, UP);
        assertEquals("Luck Mate", selected());
        Host.keys(UP, FIRE);
        assertTrue(Host.shown() instanceof InfoScreen);
    }
}
