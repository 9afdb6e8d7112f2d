package engine.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.AdsBridge;

/**
 * Ok in the exit dialog ends the MIDlet, even with a more-apps entry set; it runs alone, as the
 * MIDlet is gone afterwards.
 */
public class ExitTest {

    @BeforeClass
    public static void start() throws Exception {
        Host.start(null);
    }

    @Test
    public void okEndsTheMidletAndSwitchesAdsOff() throws Exception {
        assertTrue(AdsBridge.hasAds());
        Host.keys(-7);
        assertTrue(Host.paint().shows("More Apps"));
        Host.keys(-3, -5);
        Host.waitFor(() -> MIDletBridge.getCurrentMIDlet() != LuchMateMidlet.instance, 5000);
        assertFalse(AdsBridge.hasAds());
        assertNotSame(LuchMateMidlet.instance, MIDletBridge.getCurrentMIDlet());
    }
}
