/*
 * Starts the program once with the same unset settings as the menu tests. Before each test it goes
 * back to the menu and opens the horoscope form from the first entry. submit fills a name and a
 * birth date on the UI thread and presses Submit. open walks the result list with Down and fires.
 * drawn and lines let a test compare the painted strings with ZodiacInfo text once newlines and
 * tabs are dropped. HoroscopeCanvas.screenState tells where Back and Options led.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.UserActions;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import engine.ui.Host;
import engine.ui.LuchMateMidlet;
import engine.ui.MainCanvas;
import engine.ui.Screenshot;
import engine.ui.UiAssets;

/**
 * The horoscope form, its result list, the six screens and the Options menu, started from the main
 * menu's first entry. No ad, more-apps or Buy App settings, so the lists move without banners.
 */
public class HoroscopeTest {
    /**
     * LEFT_SOFT opens the Options menu, and RIGHT_SOFT steps back one screen.
     */
    private static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    @BeforeClass
    public static void start() throws Exception {
        Host.start(null, "More-Apps-Text", "More-Apps-URL", "Buy-App", "Ads-URL-1", "Ads-URL-2", "Ads-URL-3");
    }

    @Before
    public void openForm() throws Exception {
        // Fire on the menu's first entry opens the form, and the wait allows up to 5 seconds for
        // it.
        Host.backOnMenu();
        Host.keys(FIRE);
        Host.waitFor(() -> Host.current() instanceof Form, 5000);
    }

    /** Fills the form and submits it; returns the result list's screenshot. */
    private static Screenshot submit(String name, int month, int day) throws Exception {
        Form form = (Form) Host.shown();
        Calendar date = Calendar.getInstance();
        // The year is fixed at 2000 and the month is shifted to zero-based; submit(name, 6, 29)
        // sets June 29.
        date.set(2000, month - 1, day, 12, 0, 0);
        Host.onUi(() -> {
            ((TextField) form.get(0)).setString(name);
            ((DateField) form.get(1)).setDate(date.getTime());
            UserActions.command(form, "Submit");
        });
        return Host.paint();
    }

    /** The list's cursor moved to row index with Down, then fire; returns the screen's screenshot. */
    private static Screenshot open(int index) throws Exception {
        // open relies on the cursor being on row 0, as it is right after submit; open(0) fires
        // that row without moving.
        for (int i = 0; i < index; i++) {
            Host.keys(DOWN);
        }
        Host.keys(FIRE);
        return Host.paint();
    }

    private static String drawn(Screenshot shot) {
        // Joined with no separator, so text wrapped over several drawString calls can be matched
        // as one string.
        return String.join("", shot.strings);
    }

    private static String lines(String text) {
        // Drops the newlines and tabs the source text holds, which do not appear in the painted
        // lines.
        return text.replace("\n", "").replace("\t", "");
    }

    @Test
    public void emptyOrBlankNameIsRefusedAndBackReturnsToMenu() throws Exception {
        // Both the empty name and a name of three spaces must raise the alert.
        for (String name : new String[] {"", "   "}) {
            Form form = (Form) Host.shown();
            Host.onUi(() -> {
                ((TextField) form.get(0)).setString(name);
                UserActions.command(form, "Submit");
            });
            Alert alert = (Alert) Host.shown();
            assertEquals("Please Enter User name.", alert.getString());
            // The form is shown again after the alert so the next name can be tried.
            Host.onUi(() -> LuchMateMidlet.setScreen(form));
        }
        Form form = (Form) Host.shown();
        // Back from the form returns to the engine canvas and leaves MainCanvas.state at 4.
        Host.onUi(() -> UserActions.command(form, "Back"));
        assertSame(LuchMateMidlet.engine, Host.shown());
        assertEquals(4, MainCanvas.state);
    }

    @Test
    public void luckyNumberIsTheDigitSumOfTheDayAndScrolls() throws Exception {
        // 29 gives 2 + 9 = 11, then 1 + 1 = 2.
        submit("Ann", 6, 29);
        Screenshot shot = open(0);
        // Lucky number 2 uses numberImages[2] and its text is numberTraits[1], one below the
        // number.
        assertTrue(shot.images.contains(UiAssets.numberImages[2]));
        assertTrue(drawn(shot).contains(lines("\n Hi, Ann your lucky " + ZodiacInfo.numberTraits[1])));
        int y = shot.place("Hi, Ann")[1];
        Host.keys(DOWN);
        // Down scrolls the text, so the greeting is drawn higher.
        assertTrue(Host.paint().place("Hi, Ann")[1] < y);
        Host.keys(UP);
        assertEquals(y, Host.paint().place("Hi, Ann")[1]);
        Host.keys(RIGHT_SOFT);
        // Back from the number screen returns to the result list, screenState 2.
        assertEquals(2, HoroscopeCanvas.screenState);

        // Back to the form, with the list's repaints still queued as in the host; the form must
        // take keys afterwards. 17 gives 8, which has its own image slot; 9 sits in slot 0.
        HoroscopeCanvas canvas = (HoroscopeCanvas) Host.current();
        Host.onUi(() -> {
            canvas.keyPressed(RIGHT_SOFT);
            canvas.paint(new Screenshot());
            canvas.paint(new Screenshot());
        });
        Form form = (Form) Host.shown();
        // The form keeps the name typed before.
        assertEquals("Ann", ((TextField) form.get(0)).getString());
        Host.onUi(() -> UserActions.key(form, DOWN));
        // The 17th gives 1 + 7 = 8, so the image is numberImages[8] and the text is
        // numberTraits[7].
        submit("Ann", 12, 17);
        Screenshot eight = open(0);
        assertTrue(eight.images.contains(UiAssets.numberImages[8]));
        assertTrue(drawn(eight).contains(lines(ZodiacInfo.numberTraits[7])));
        // The first Back returns to the list and the second to the form.
        Host.keys(RIGHT_SOFT, RIGHT_SOFT);
        submit("Ann", 12, 9);
        assertTrue(open(0).images.contains(UiAssets.numberImages[0]));
    }

    @Test
    public void zodiacScreenAgreesWithTheListOnTheBounds() throws Exception {
        // Each case gives a month, a day, the sign image the list must show, and the index into
        // signNames and signTraits. The pairs 3/20 and 3/21, and 11/21 and 11/22, fall on either
        // side of a sign's boundary.
        Object[][] cases = {
            {12, 17, UiAssets.sagittariusImage, 8}, {1, 7, UiAssets.capricornImage, 9},
            {3, 21, UiAssets.ariesImage, 0}, {11, 22, UiAssets.sagittariusImage, 8},
            {3, 20, UiAssets.piscesImage, 11}, {11, 21, UiAssets.scorpioImage, 7},
        };
        for (Object[] c : cases) {
            Screenshot list = submit("Ann", (Integer) c[0], (Integer) c[1]);
            assertTrue(c[0] + "/" + c[1], list.images.contains(c[2]));
            Screenshot sign = open(1);
            int index = (Integer) c[3];
            assertTrue(c[0] + "/" + c[1] + ": " + sign.text(), sign.shows(ZodiacInfo.signNames[index]));
            assertTrue(drawn(sign).contains(lines(ZodiacInfo.signTraits[index])));
            // Two Backs return to the form for the next case, since openForm runs only before each
            // test.
            Host.keys(RIGHT_SOFT, RIGHT_SOFT);
        }
    }

    @Test
    public void ariesAfterAnotherSignShowsAries() throws Exception {
        // Leo is opened first, so the Aries check shows the sign screen does not keep the earlier
        // sign.
        submit("Ann", 8, 5);
        assertTrue(open(1).shows("Leo"));
        Host.keys(RIGHT_SOFT, RIGHT_SOFT);
        submit("Ann", 4, 2);
        Screenshot sign = open(1);
        assertTrue(sign.text(), sign.shows("Aries"));
        assertFalse(sign.shows("Leo"));
    }

    @Test
    public void compatibilityListsNumbersAndOpenShowsTheirText() throws Exception {
        // The 12th gives 3, compatible with 6 and 9.
        submit("Ann", 5, 12);
        Screenshot list = open(2);
        assertTrue(list.images.contains(UiAssets.numberImages[6]));
        // numberImages[0] is the 9, as in the lucky-number test.
        assertTrue(list.images.contains(UiAssets.numberImages[0]));
        Host.keys(FIRE);
        Screenshot six = Host.paint();
        assertTrue(six.shows("6"));
        // The first row is 6, and its text is numberCompatibility[5][1], one below the number.
        assertTrue(drawn(six).contains(lines(ZodiacInfo.numberCompatibility[5][1])));
        // Back, Down to the 9, and fire shows numberCompatibility[8][1].
        Host.keys(RIGHT_SOFT, DOWN, FIRE);
        assertTrue(drawn(Host.paint()).contains(lines(ZodiacInfo.numberCompatibility[8][1])));
    }

    @Test
    public void luckyColoursListTheColours() throws Exception {
        submit("Ann", 5, 12);
        Screenshot colours = open(3);
        // Every colour in colorsPerSign[2] must be drawn on the colours screen.
        for (String colour : ZodiacInfo.colorsPerSign[2]) {
            assertTrue(colours.text(), colours.shows(colour));
        }
        Host.keys(RIGHT_SOFT);
        assertEquals(2, HoroscopeCanvas.screenState);
    }

    @Test
    public void stonesListNamesAndOpenShowsTheChosenStone() throws Exception {
        submit("Ann", 5, 12);
        Screenshot stones = open(4);
        assertTrue(stones.text(), stones.text().contains("Amethyst|YELLOW|Sapphire"));
        // Down and fire open the second stone, whose text is gemDescriptions[6][1]; Back returns
        // to the stones list, screenState 4.
        Host.keys(DOWN, FIRE);
        Screenshot stone = Host.paint();
        assertTrue(stone.shows("YELLOW"));
        assertTrue(drawn(stone).contains(lines(ZodiacInfo.gemDescriptions[6][1])));
        Host.keys(RIGHT_SOFT);
        assertEquals(4, HoroscopeCanvas.screenState);
    }

    @Test
    public void famousPersonalitiesListNamesAndOpenShowsTheBiography() throws Exception {
        submit("Ann", 5, 12);
        Screenshot names = open(5);
        assertTrue(names.text(), names.text().contains("Joseph Stalin|Henry Ford|Scientist Darwin"));
        // The third name opens famousBiographies[9][1]; Back returns to the names list,
        // screenState 10.
        Host.keys(DOWN, DOWN, FIRE);
        Screenshot bio = Host.paint();
        assertTrue(bio.shows("Scientist Darwin"));
        assertTrue(drawn(bio).contains(lines(ZodiacInfo.famousBiographies[9][1])));
        Host.keys(RIGHT_SOFT);
        assertEquals(10, HoroscopeCanvas.screenState);
    }

    @Test
    public void optionsMenuOpensHelpAndExitDialog() throws Exception {
        submit("Ann", 5, 12);
        // Options opens Exit / Help / Open with Open chosen; Down moves to Help.
        Host.keys(LEFT_SOFT);
        Screenshot menu = Host.paint();
        assertTrue(menu.text(), menu.text().contains("Exit|Help|Open"));
        // Fire on Help sets screenState 15, and Back returns to the result list.
        Host.keys(DOWN, FIRE);
        assertEquals(15, HoroscopeCanvas.screenState);
        assertTrue(Host.paint().shows("Features:"));
        Host.keys(RIGHT_SOFT);
        assertEquals(2, HoroscopeCanvas.screenState);

        // Two Downs from Open reach Exit, which opens the exit dialog.
        Host.keys(LEFT_SOFT, DOWN, DOWN, FIRE);
        assertTrue(Host.shown() instanceof ExitConfirmCanvas);
        Screenshot dialog = Host.paint();
        // With no more-apps setting, the dialog draws no More Apps button.
        assertFalse(dialog.text(), dialog.shows("More Apps"));
        // Fire closes the dialog and leaves a HoroscopeCanvas shown.
        Host.keys(FIRE);
        assertTrue(Host.shown() instanceof HoroscopeCanvas);
    }
}
