/*
 * Starts the program on a 240-high screen with a feed holding only a top banner, waits until the
 * ad is ready, and then follows the menu focus. Down past the last entry lands on the banner, and
 * Down again wraps to the first entry. Up from the first entry climbs back to the banner, and fire
 * there makes the platform request the banner's link.
 */
package engine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.AdsBridge;

/**
 * The main menu on a 240x240 screen, four rows for five entries, with a feed that holds only a
 * top banner.
 */
public class TopBannerMenuTest {
    private static final int UP = -1, DOWN = -2, FIRE = -5;

    @BeforeClass
    public static void start() throws Exception {
        // Set before Host.start so the program starts with the small height.
        Host.screenHeight = 240;
        Host.start("<Ads><TopAd><Text>Top words</Text><Link>BASE/top</Link><Id>1</Id></TopAd></Ads>");
        Host.waitFor(() -> AdsBridge.isAdReady(), 10000);
    }

    @Test
    public void downFromTheLastEntryGoesToTheTopBannerThenToTheFirstEntry() throws Exception {
        assertFalse(AdsBridge.isAdVisible());
        // Four Downs from the first entry reach Help, the fifth entry, which scrolls the four-row
        // window.
        Host.keys(DOWN, DOWN, DOWN, DOWN);
        assertEquals("Help", SmallScreenMenuTest.selected());
        Host.keys(DOWN);
        assertTrue(AdsBridge.isTopAdFocused());
        // With the banner focused, no row is drawn with the selected image.
        assertNull(SmallScreenMenuTest.selected());
        Host.keys(DOWN);
        assertFalse(AdsBridge.isTopAdFocused());
        assertEquals("Luck Mate", SmallScreenMenuTest.selected());
        Host.keys(DOWN, DOWN, DOWN, DOWN);
        assertEquals("Help", SmallScreenMenuTest.selected());
        // Four Ups walk back from Help to the first entry, and the fifth moves onto the banner.
        Host.keys(UP, UP, UP, UP, UP);
        assertTrue(AdsBridge.isTopAdFocused());
        Host.keys(FIRE);
        // Polls for up to 5 seconds for the top link to appear among the platform requests.
        Host.waitFor(() -> Host.platformUrls.contains(Host.base + "/top"), 5000);
    }
}
