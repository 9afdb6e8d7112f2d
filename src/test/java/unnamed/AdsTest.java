/*
 * Starts the program once against the test host serving FEED, reads AdsBridge's static core by
 * reflection, and waits until the first feed and its banner image are fetched. Tests then read the
 * parsed banner fields on core and drive menu and horoscope keys onto the banners. Other tests
 * swap what the host serves at /ads to check a timed refetch, moving on to the next URL, and the
 * link banners used when no feed comes. Each test that changes the served feed ends with
 * restoreFeed, so later tests see the starting banners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.UserActions;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import engine.ui.Host;
import engine.ui.LuchMateMidlet;
import engine.ui.Screenshot;

/**
 * The ad feed, fetched from a server the test runs on 127.0.0.1, its banners and the focus moves
 * onto them.
 */
public class AdsTest {
    private static final int UP = -1, DOWN = -2, FIRE = -5;
    /**
     * The top banner's Text is an image URL and the bottom one's is plain words; feed() replaces
     * BASE with Host.base.
     */
    private static final String FEED = "<Ads><TopAd><Text>BASE/banner.png</Text><Link>BASE/top</Link><Id>1</Id></TopAd>"
            + "<BottomAd><Text>Bottom words</Text><Link>BASE/bottom</Link><Id>2</Id></BottomAd></Ads>";
    /**
     * Shared by every test; start fills it once.
     */
    private static MainApp core;

    @BeforeClass
    public static void start() throws Exception {
        Host.start(FEED);
        // field.get(null) works only because core is a static field.
        Field field = AdsBridge.class.getDeclaredField("core");
        field.setAccessible(true);
        core = (MainApp) field.get(null);
        Thread.sleep(500);
        // Starting from 0 counts every request the host has logged since start.
        settle(0);
    }

    /**
     * Waits until every feed fetched since request number from has had its banner fetched and
     * parsed.
     */
    private static void settle(int from) throws Exception {
        Host.waitFor(() -> {
            // Holds when some request arrived, each /ads fetch is matched by a /banner.png fetch,
            // and both ready flags are set. For [/ads, /ads2, /banner.png], /ads and /banner.png
            // each occur once, so the counts match; /ads2 is not counted.
            List<String> since = Host.requests.subList(from, Host.requests.size());
            return since.size() > 0 && Collections.frequency(since, "/ads") == Collections.frequency(since, "/banner.png")
                    && MainApp.topAdReady && MainApp.bottomAdReady;
        }, 10000);
        // The 100 ms pause follows the condition before callers read core.
        Thread.sleep(100);
    }

    /** The feed with its bottom banner's text replaced by bottomText. */
    private static byte[] feed(String bottomText) throws Exception {
        // feed("Fresh words") gives FEED with host URLs and the bottom banner text "Fresh words".
        return FEED.replace("BASE", Host.base).replace("Bottom words", bottomText).getBytes("UTF-8");
    }

    /** Serves the feed the program started with again and fetches it. */
    private static void restoreFeed() throws Exception {
        Host.served.put("/ads", feed("Bottom words"));
        // The tests assert on core right after refreshAds, so it has finished the fetch when it
        // returns.
        MainApp.refreshAds(core);
    }

    @Before
    public void backOnMenu() throws Exception {
        // Each test starts on the menu, whatever screen and focus the previous test left.
        Host.backOnMenu();
    }

    @Test
    public void feedGivesImageTopBannerAndTextBottomBanner() throws Exception {
        assertNotNull(core.topAdImage);
        // The top banner was decoded as an image 200 pixels wide.
        assertEquals(200, core.topAdImage.getWidth());
        assertEquals(Host.base + "/top", core.topAdLink);
        assertEquals("Bottom words", core.bottomAdText);
        assertEquals(Host.base + "/bottom", core.bottomAdLink);
        Screenshot menu = Host.paint();
        assertTrue(menu.images.contains(core.topAdImage));
        assertTrue(menu.shows("Bottom words"));
    }

    @Test
    public void menuFocusMovesOntoBannersAndFireOpensTheirLinks() throws Exception {
        // Five Downs from the first entry pass every menu entry and land on the bottom banner.
        Host.keys(DOWN, DOWN, DOWN, DOWN, DOWN);
        assertTrue(AdsBridge.isBottomAdFocused());
        Host.keys(FIRE);
        Host.waitFor(() -> Host.platformUrls.contains(Host.base + "/bottom"), 5000);
        // Down from the bottom banner moves to the top banner, and Down again leaves both banners.
        Host.keys(DOWN);
        assertTrue(AdsBridge.isTopAdFocused());
        assertFalse(AdsBridge.isBottomAdFocused());
        Host.keys(FIRE);
        Host.waitFor(() -> Host.platformUrls.contains(Host.base + "/top"), 5000);
        Host.keys(DOWN);
        assertFalse(AdsBridge.isTopAdFocused() || AdsBridge.isBottomAdFocused());
        // Up from the first entry goes to the top banner.
        Host.keys(UP);
        assertTrue(AdsBridge.isTopAdFocused());
    }

    @Test
    public void horoscopeListAndTextScreenMoveFocusOntoBanners() throws Exception {
        Host.keys(FIRE);
        Host.waitFor(() -> Host.current() instanceof Form, 5000);
        Form form = (Form) Host.current();
        Calendar date = Calendar.getInstance();
        // Calendar months are zero-based, so 4 is May.
        date.set(2000, 4, 12, 12, 0, 0);
        // Runs on the UI thread, where the form's fields are set and Submit is pressed.
        Host.onUi(() -> {
            ((TextField) form.get(0)).setString("Ann");
            ((DateField) form.get(1)).setDate(date.getTime());
            UserActions.command(form, "Submit");
        });
        Screenshot list = Host.paint();
        assertTrue(list.images.contains(core.topAdImage));
        assertTrue(list.shows("Bottom words"));
        // Cleared so the waits below see only links opened from the result list.
        Host.platformUrls.clear();
        Host.keys(DOWN, DOWN, DOWN, DOWN, DOWN, DOWN);
        assertTrue(AdsBridge.isBottomAdFocused());
        Host.keys(FIRE);
        Host.waitFor(() -> Host.platformUrls.contains(Host.base + "/bottom"), 5000);

        // Six Ups undo the six Downs, and fire on the row reached sets screenState 6.
        Host.keys(UP, UP, UP, UP, UP, UP);
        assertFalse(AdsBridge.isBottomAdFocused());
        Host.keys(FIRE);
        assertEquals(6, HoroscopeCanvas.screenState);
        Host.keys(UP);
        assertTrue(AdsBridge.isTopAdFocused());
        Host.keys(FIRE);
        Host.waitFor(() -> Host.platformUrls.contains(Host.base + "/top"), 5000);
    }

    @Test
    public void refreshIntervalFetchesTheFeedAgain() throws Exception {
        Host.served.put("/ads", feed("Fresh words"));
        int fetched = Host.requests.size();
        // Calls onTick as many times as the refresh interval instead of waiting for real ticks.
        for (int i = 0; i < AdsBridge.getRefreshInterval(); i++) {
            LuchMateMidlet.engine.onTick();
        }
        // Polls because the refetch happens after the ticks rather than inside this loop.
        Host.waitFor(() -> "Fresh words".equals(core.bottomAdText), 10000);
        assertTrue(Host.requests.subList(fetched, Host.requests.size()).contains("/ads"));
        restoreFeed();
    }

    @Test
    public void answerThatIsNoFeedMovesOnToTheNextUrl() throws Exception {
        // /ads answers with text that is no feed, while /ads2 serves a real one.
        Host.served.put("/ads", "Nothing here".getBytes("UTF-8"));
        Host.served.put("/ads2", feed("Second words"));
        int fetched = Host.requests.size();
        MainApp.refreshAds(core);
        assertEquals("Second words", core.bottomAdText);
        // The exact order shows that /ads is tried first, then /ads2, and only then the banner
        // image.
        assertEquals("[/ads, /ads2, /banner.png]", Host.requests.subList(fetched, Host.requests.size()).toString());
        restoreFeed();
    }

    @Test
    public void noFeedFallsBackToTheLinkBanners() throws Exception {
        // With /ads removed, refreshAds falls back to the link banners read from /link-a and
        // /link-b.
        Host.served.remove("/ads");
        MainApp.refreshAds(core);
        assertTrue(MainApp.adReady && MainApp.adVisible);
        assertEquals(Host.base + "/link-a", core.primaryLink);
        assertEquals(Host.base + "/link-b", core.secondaryLink);
        restoreFeed();
    }

    @Test
    public void deviceIdIsKeptAcrossLoaders() throws Exception {
        // The id read back from the store must equal the one the loader last used.
        String first = new ImeiStore("imAddImei").readImei();
        assertEquals(first, AdsLoader.previousImei);
        int fetched = Host.requests.size();
        // A second loader starts its own fetch; settle(fetched) waits only on requests made after
        // this point.
        new AdsLoader(core);
        settle(fetched);
        assertEquals(first, AdsLoader.previousImei);
        assertEquals(first, new ImeiStore("imAddImei").readImei());
    }
}
