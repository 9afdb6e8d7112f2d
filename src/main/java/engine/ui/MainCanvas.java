/*
 * Runs the app's main full-screen canvas. A background thread repaints about every 100 ms, and
 * paint draws the screen picked by the static state (3 splash, 4 menu, 5 about image, 111 menu
 * with a wait panel, 120 trial notice), then draws AdsBridge banners on top. initMenu builds the
 * Menu through populateMenu, which stores the purchased and canBuy flags; keyPressed later uses
 * those flags to map the selected index to an action. While the canvas is shown, a Timer drives
 * onTick through TickTask to restart ads at intervals. menu is set only by initMenu, so initMenu
 * must run before state becomes 4 or 111.
 */
package engine.ui;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import unnamed.AdsBridge;
import unnamed.HoroscopeCanvas;

public final class MainCanvas
        extends Canvas
        implements Runnable, CommandListener
{
    /**
     * Shared screen selector read by paint and keyPressed. Because it is public and static, any
     * class can change it. The starting value 0 matches no case, so until it changes paint draws
     * only the white fill and the ads.
     */
    public static byte state = 0;
    /**
     * Progress counter for the state 111 panel. It goes up once per paint and drops back to 0
     * after passing 57.
     */
    private int animFrame = 0;
    private Command okCommand;
    private Command cancelCommand;
    private boolean initialized = false;
    private String rateText = "migital rate Rs. 30";
    private Thread thread;
    private Menu menu;
    private LuchMateMidlet midlet;
    /**
     * Payment option ids, used only by the MenuItems the constructor creates.
     */
    private static byte PAY_SMS = 1;
    private static byte PAY_WAP = 2;
    private static byte PAY_CARD = 3;
    private static byte PAY_SMS_ALT = 4;
    private static byte PAY_BLUETOOTH = 5;
    /**
     * Loop flag for run, set true just before the thread starts.
     */
    private boolean running;
    /**
     * Frame counter for the state 3 splash, reset to 0 when that screen hands over to state 4.
     */
    private int splashFrame;
    /**
     * Set by populateMenu from AdsBridge.isAvailable(). When true, the menu gains the more-apps
     * entry at index 1, which moves every later entry down one index.
     */
    private boolean purchased;
    /**
     * Set by populateMenu from AdsBridge.isReady(). When true, a Buy App entry is inserted just
     * before About.
     */
    private boolean canBuy;
    /**
     * Last constructed canvas. commandAction shows it again, and keyPressed reads the purchased
     * and canBuy flags through it.
     */
    private static MainCanvas instance;
    /**
     * Non-null only between showNotify and hideNotify.
     */
    private Timer timer;
    /**
     * Timer ticks since the last ad restart. hideNotify does not reset it, so counting resumes
     * where it stopped.
     */
    private int tickCount;

    /**
     * Order matters here. Full-screen mode is set before the size is read, and instance and the
     * sizes are in place before the repaint thread starts. The thread starts last, and because
     * state is still 0 its first paints need no menu.
     */
    public MainCanvas(LuchMateMidlet midlet)
    {
        new MenuItem(2, PAY_SMS, "SMS", 0, 0, UiAssets.screenWidth, 20, null, 0);
        new MenuItem(2, PAY_WAP, "WAP", 0, 0, UiAssets.screenWidth, 20, null, 0);
        new MenuItem(2, PAY_CARD, "Credit Card", 0, 0, UiAssets.screenWidth, 20, null, 0);
        new MenuItem(2, PAY_SMS_ALT, "SMS", 0, 0, UiAssets.screenWidth, 20, null, 0);
        new MenuItem(2, PAY_BLUETOOTH, "BLUETOOTH", 0, 0, UiAssets.screenWidth, 20, null, 0);
        this.running = false;
        this.tickCount = 0;
        int spaceIndex = this.rateText.indexOf(" ", 0);
        this.rateText.substring(spaceIndex, this.rateText.length());
        instance = this;
        this.midlet = midlet;
        // Set before getWidth and getHeight are read, so the stored size includes the area that
        // full-screen mode frees.
        this.setFullScreenMode(true);
        UiAssets.screenWidth = this.getWidth();
        UiAssets.screenHeight = this.getHeight();
        this.okCommand = new Command("Ok", Command.OK, 1);
        this.cancelCommand = new Command("Cancel", Command.CANCEL, 2);
        new UiAssets();
        this.thread = new Thread(this);
        this.running = true;
        this.thread.start();
    }

    /**
     * Sleeps 100 ms, then asks for a repaint, so paint runs roughly ten times a second. The
     * per-frame counters in paint therefore advance per repaint, not per unit of real time. An
     * interrupt is printed and the repaint still happens. Any other exception is swallowed so the
     * loop keeps going. running is never cleared in this class once set.
     */
    public final void run()
    {
        while (this.running)
        {
            try
            {
                try
                {
                    Thread.sleep(100L);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

                this.repaint();
            }
            catch (Exception e)
            {
                ;
            }
        }
    }

    /**
     * Left empty, so size changes are picked up only by the growth check at the top of paint.
     */
    public final void sizeChanged(int width, int height)
    {
    }

    /**
     * Clears to white, draws the screen for the current state, then draws ad banners on top in
     * every state. Several branches advance counters, so the splash and the progress bar move only
     * as fast as paints happen.
     */
    protected final void paint(Graphics graphics)
    {
        // Only growth triggers a refresh. If the canvas gets larger in either dimension, the
        // stored size is updated and the centre bars and background layers are rebuilt. A smaller
        // canvas keeps the old, larger values.
        if (this.getWidth() > UiAssets.screenWidth || this.getHeight() > UiAssets.screenHeight)
        {
            UiAssets.screenWidth = this.getWidth();
            UiAssets.screenHeight = this.getHeight();
            UiAssets.initCenterBars();
            UiAssets.initBackgroundLayers();
        }

        // 16777215 is 0xFFFFFF, white.
        graphics.setColor(16777215);
        graphics.fillRect(0, 0, UiAssets.screenWidth, UiAssets.screenHeight);

        switch (state)
        {
            // Splash screen: a black background, with the image centred while splashFrame is 0 to
            // 39 and only black from 40 to 70. At 71 the state switches to the menu and the
            // counter resets, about seven seconds at 100 ms per paint. The switch does not call
            // initMenu, so menu must already exist by then.
            case 3:
                graphics.setColor(0, 0, 0);
                graphics.fillRect(0, 0, UiAssets.screenWidth, UiAssets.screenHeight);

                if (this.splashFrame < 40)
                {
                    // Centring is width/2 − imageWidth/2. For example, a 240 px screen and a 100
                    // px image give x = 70.
                    graphics.drawImage(UiAssets.migital2Image, UiAssets.screenWidth / 2 - UiAssets.migital2Image.getWidth() / 2, UiAssets.screenHeight / 2 - UiAssets.migital2Image.getHeight() / 2, 0);
                }

                if (this.splashFrame > 40 && this.splashFrame < 40)
                {
                    graphics.drawImage(UiAssets.uiImage, UiAssets.screenWidth / 2 - UiAssets.migital2Image.getWidth() / 2, UiAssets.screenHeight / 2 - UiAssets.migital2Image.getHeight() / 2, 0);
                }

                ++this.splashFrame;

                if (this.splashFrame > 70)
                {
                    state = 4;
                    this.splashFrame = 0;
                }

                break;

            // Menu screen: background image, then title bar, then the Menu's own rendering.
            case 4:
                this.drawMenuScreen(graphics);
                break;

            // About screen: the image is centred with anchor 3 (HCENTER | VCENTER). Back is
            // right-aligned at the bottom, matching the -7 key that returns to state 4.
            case 5:
                graphics.setColor(255, 255, 255);
                graphics.fillRect(0, 0, UiAssets.screenWidth, UiAssets.screenHeight);
                graphics.drawImage(UiAssets.aboutMigitalImage, this.getWidth() / 2, this.getHeight() / 2, 3);
                graphics.setColor(0, 0, 0);
                // x is the width minus the text width, with a top-left anchor, so the word ends at
                // the right edge, 20 px above the bottom.
                graphics.drawString("Back", UiAssets.screenWidth - graphics.getFont().stringWidth("Back"), UiAssets.screenHeight - 20, 0);
                break;

            // Wait panel drawn over the menu: a white strip 100 px tall at the bottom with a 70 px
            // outline. The message sits 20 px below the panel top and the progress bar 41 px below
            // it. For example, height 320 puts the panel at 220, the text at 240 and the bar at
            // 261.
            case 111:
                this.drawMenuScreen(graphics);
                int panelY = this.getHeight() - 100;
                graphics.setColor(16777215);
                graphics.fillRect(0, panelY, UiAssets.screenWidth, 100);
                graphics.setColor(0);
                graphics.drawRect(0, panelY, UiAssets.screenWidth - 2, 70);
                panelY = panelY + 5;
                panelY = panelY + 15;
                graphics.drawString("Please wait...", 10, panelY, 0);
                panelY = panelY + 21;
                ++this.animFrame;
                graphics.setColor(0);
                graphics.drawRect(10, panelY, UiAssets.screenWidth - 20, 10);
                graphics.setColor(185, 244, 244);
                // The fill grows one step every third paint, each step a twentieth of the width.
                // With width 240 a step is 12 px, so animFrame 30 gives 10 × 12 = 120 px.
                graphics.fillRect(11, panelY + 1, this.animFrame / 3 * (UiAssets.screenWidth / 20), 9);

                // The reset comes after drawing, so the largest value drawn is 58, which is 19
                // steps.
                if (this.animFrame > 57)
                {
                    this.animFrame = 0;
                }

                graphics.setColor(0);
                UiAssets.drawText(graphics, "Cancel", UiAssets.screenWidth - 50, this.getHeight() - 20);
                break;

            // Trial notice: two lines centred horizontally with anchor 17 (HCENTER | TOP), one at
            // mid-height and one 40 px below, in the title font. Back returns to the menu through
            // keyPressed.
            case 120:
                graphics.setColor(16777215);
                graphics.fillRect(0, 0, UiAssets.screenWidth, UiAssets.screenHeight);
                graphics.setColor(0, 0, 0);
                graphics.setFont(UiAssets.titleFont);
                graphics.drawString("Trial Expired.", this.getWidth() / 2, this.getHeight() / 2, 17);
                graphics.drawString("Please purchase the application.", this.getWidth() / 2, this.getHeight() / 2 + 40, 17);
                graphics.drawString("Back", UiAssets.screenWidth - graphics.getFont().stringWidth("Back"), UiAssets.screenHeight - 20, 0);
                break;

            default:
                break;
        }

        // Banners are drawn after the state's screen so they sit on top. The top banner needs
        // isAdReady and the bottom one needs isAdVisible, the same checks keyPressed makes before
        // opening them.
        if (AdsBridge.hasAds())
        {
            if (AdsBridge.isAdReady())
            {
                AdsBridge.paintTopAd(graphics);
            }

            if (AdsBridge.isAdVisible())
            {
                AdsBridge.paintBottomAd(graphics);
            }
        }
    }

    /**
     * Keys are ignored during the splash (state 3) and in any unlisted state. The menu state
     * handles back, select and all other keys. The about, wait and trial screens react only to the
     * right soft key.
     */
    public final void keyPressed(int keyCode)
    {
        switch (state)
        {
            case 3:
                break;

            case 4:
                // -7 is the right soft key (back), -6/-5 select the highlighted menu entry
                switch (keyCode)
                {
                    case -7:
                        if (this.menu.isExpanded())
                        {
                            this.menu.clearSubItems();
                            this.menu.collapse(false);
                        }
                        else
                        {
                            // Back on a collapsed menu opens the exit dialog. On an expanded menu it
                            // only closes the sub-items.
                            LuchMateMidlet.showExitDialog();
                        }

                        // Returning here skips the banner handling that follows a selection.
                        return;

                    // The index-to-action mapping follows the order populateMenu builds. Luck Mate
                    // goes to showHoroscope, the more-apps entry (present when purchased) to
                    // openMoreApps, Buy App (present when canBuy) to showUpdatePrompt, About to
                    // showAbout, and Help to InfoScreen. With both flags set, the indexes run 0 to 4.
                    // The ads and no-ads branches map identically.
                    case -6:
                    case -5:
                        // purchased and canBuy hold the values stored by the last populateMenu,
                        // not the current AdsBridge answers. That keeps the index mapping in step
                        // with the entries actually built.
                        if (!AdsBridge.hasAds())
                        {
                            if (!instance.purchased)
                            {
                                if (!instance.canBuy)
                                {
                                    switch (this.menu.getSelectedIndex())
                                    {
                                        case 0:
                                            this.showHoroscope();
                                            break;

                                        case 1:
                                            this.midlet.showAbout();
                                            break;

                                        case 2:
                                            InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                            this.midlet.getDisplay().setCurrent(infoScreen);
                                    }
                                }
                                else
                                {
                                    switch (this.menu.getSelectedIndex())
                                    {
                                        case 0:
                                            this.showHoroscope();
                                            break;

                                        case 1:
                                            this.midlet.showUpdatePrompt();
                                            break;

                                        case 2:
                                            this.midlet.showAbout();
                                            break;

                                        case 3:
                                            InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                            this.midlet.getDisplay().setCurrent(infoScreen);
                                    }
                                }
                            }
                            else if (!instance.canBuy)
                            {
                                switch (this.menu.getSelectedIndex())
                                {
                                    case 0:
                                        this.showHoroscope();
                                        break;

                                    case 1:
                                        AdsBridge.openMoreApps();
                                        break;

                                    case 2:
                                        this.midlet.showAbout();
                                        break;

                                    case 3:
                                        InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                        this.midlet.getDisplay().setCurrent(infoScreen);
                                }
                            }
                            else
                            {
                                // Five entries. For example, Buy App is index 2 here, but index 1
                                // when only canBuy is set. An index not listed does nothing.
                                switch (this.menu.getSelectedIndex())
                                {
                                    case 0:
                                        this.showHoroscope();
                                        break;

                                    case 1:
                                        AdsBridge.openMoreApps();
                                        break;

                                    case 2:
                                        this.midlet.showUpdatePrompt();
                                        break;

                                    case 3:
                                        this.midlet.showAbout();
                                        break;

                                    case 4:
                                        InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                        this.midlet.getDisplay().setCurrent(infoScreen);
                                }
                            }
                        }
                        else if (AdsBridge.hasAds())
                        {
                            if (!instance.purchased)
                            {
                                if (!instance.canBuy)
                                {
                                    switch (this.menu.getSelectedIndex())
                                    {
                                        case 0:
                                            this.showHoroscope();
                                            break;

                                        case 1:
                                            this.midlet.showAbout();
                                            break;

                                        case 2:
                                            InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                            this.midlet.getDisplay().setCurrent(infoScreen);
                                    }
                                }
                                else
                                {
                                    switch (this.menu.getSelectedIndex())
                                    {
                                        case 0:
                                            this.showHoroscope();
                                            break;

                                        case 1:
                                            this.midlet.showUpdatePrompt();
                                            break;

                                        case 2:
                                            this.midlet.showAbout();
                                            break;

                                        case 3:
                                            InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                            this.midlet.getDisplay().setCurrent(infoScreen);
                                    }
                                }
                            }
                            else if (!instance.canBuy)
                            {
                                switch (this.menu.getSelectedIndex())
                                {
                                    case 0:
                                        this.showHoroscope();
                                        break;

                                    case 1:
                                        AdsBridge.openMoreApps();
                                        break;

                                    case 2:
                                        this.midlet.showAbout();
                                        break;

                                    case 3:
                                        InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                        this.midlet.getDisplay().setCurrent(infoScreen);
                                }
                            }
                            else
                            {
                                switch (this.menu.getSelectedIndex())
                                {
                                    case 0:
                                        this.showHoroscope();
                                        break;

                                    case 1:
                                        AdsBridge.openMoreApps();
                                        break;

                                    case 2:
                                        this.midlet.showUpdatePrompt();
                                        break;

                                    case 3:
                                        this.midlet.showAbout();
                                        break;

                                    case 4:
                                        InfoScreen infoScreen = new InfoScreen(this, LuchMateMidlet.instance);
                                        this.midlet.getDisplay().setCurrent(infoScreen);
                                }
                            }
                        }

                        // Once a selection has been handled and ads exist, a focused banner opens its
                        // link: the bottom one only while it shows, the top one only while it is
                        // ready.
                        if (!AdsBridge.hasAds())
                        {
                            // Without ads, handling ends after the selection.
                            break;
                        }

                        // The top banner takes priority. If it is focused but not ready, nothing
                        // opens, even when the bottom banner is focused and visible.
                        if (!AdsBridge.isTopAdFocused())
                        {
                            if (AdsBridge.isBottomAdFocused() && AdsBridge.isAdVisible())
                            {
                                System.out.println("----------BOTTOM HIT---");
                                AdsBridge.openBottomAd();
                            }
                        }
                        else if (AdsBridge.isAdReady())
                        {
                            AdsBridge.openTopAd();
                        }

                        return;

                    default:
                        // Any other key goes to Menu.handleKey; getSelectedIndex above reads
                        // whatever selection the Menu keeps.
                        this.menu.handleKey(keyCode);
                }

                break;

            // The about, wait and trial screens share one rule: only -7 returns to the menu state,
            // and other keys are ignored.
            case 5:
            case 111:
            case 120:
                if (keyCode == -7)
                {
                    state = 4;
                }

                break;

            default:
                break;
        }
    }

    /**
     * Builds a fresh Menu, fills it, highlights the first entry and switches to the menu state.
     * Each call replaces the previous Menu, so the selection and expansion reset. SplashCanvas
     * calls this on every paint from its eighth frame on.
     */
    public final void initMenu()
    {
        this.menu = new Menu();
        this.populateMenu();
        // Index 0 is Luck Mate in every layout populateMenu builds, so item 0 always exists.
        this.menu.getItem(0).setSelected(true);
        state = 4;
    }

    /**
     * Clears the entries and rebuilds them from three AdsBridge checks. hasAds picks between two
     * branches that build identical lists. isAvailable sets purchased and adds the more-apps
     * entry; isReady sets canBuy and adds Buy App. The lists have 3, 4, 4 or 5 entries, placed 60
     * px apart (y 0, 60, 120, …), and the last argument numbers them from 1. menu must already
     * exist, so call this through initMenu or after it.
     */
    public final void populateMenu()
    {
        this.menu.clearItems();

        if (!AdsBridge.hasAds())
        {
            if (!AdsBridge.isAvailable())
            {
                if (!AdsBridge.isReady())
                {
                    this.purchased = false;
                    this.canBuy = false;
                    this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                    this.menu.addItem(new MenuItem(1, 7, "About", 40, 60, this.getWidth(), 34, UiAssets.aboutImage, 2));
                    this.menu.addItem(new MenuItem(1, 7, "Help", 40, 120, this.getWidth(), 34, UiAssets.helpImage, 3));
                }
                else
                {
                    this.purchased = false;
                    this.canBuy = true;
                    this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                    this.menu.addItem(new MenuItem(1, 6, "Buy App", 40, 60, this.getWidth(), 34, UiAssets.buyImage, 2));
                    this.menu.addItem(new MenuItem(1, 7, "About", 40, 120, this.getWidth(), 34, UiAssets.aboutImage, 3));
                    this.menu.addItem(new MenuItem(1, 7, "Help", 40, 180, this.getWidth(), 34, UiAssets.helpImage, 4));
                }
            }
            else if (!AdsBridge.isReady())
            {
                this.purchased = true;
                this.canBuy = false;
                this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                this.menu.addItem(new MenuItem(1, 6, AdsBridge.getMoreAppsText(), 40, 60, this.getWidth(), 34, UiAssets.moreDownloadsImage, 2));
                this.menu.addItem(new MenuItem(1, 7, "About", 40, 120, this.getWidth(), 34, UiAssets.aboutImage, 3));
                this.menu.addItem(new MenuItem(1, 7, "Help", 40, 180, this.getWidth(), 34, UiAssets.helpImage, 4));
            }
            else
            {
                this.purchased = true;
                this.canBuy = true;
                // Full layout: Luck Mate 0, more apps 1, Buy App 2, About 3, Help 4, with y
                // running from 0 to 240.
                this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                this.menu.addItem(new MenuItem(1, 6, AdsBridge.getMoreAppsText(), 40, 60, this.getWidth(), 34, UiAssets.moreDownloadsImage, 2));
                this.menu.addItem(new MenuItem(1, 6, "Buy App", 40, 120, this.getWidth(), 34, UiAssets.buyImage, 3));
                this.menu.addItem(new MenuItem(1, 7, "About", 40, 180, this.getWidth(), 34, UiAssets.aboutImage, 4));
                this.menu.addItem(new MenuItem(1, 7, "Help", 40, 240, this.getWidth(), 34, UiAssets.helpImage, 5));
            }
        }
        else if (AdsBridge.hasAds())
        {
            if (!AdsBridge.isAvailable())
            {
                if (!AdsBridge.isReady())
                {
                    this.purchased = false;
                    this.canBuy = false;
                    this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                    this.menu.addItem(new MenuItem(1, 7, "About", 40, 60, this.getWidth(), 34, UiAssets.aboutImage, 2));
                    this.menu.addItem(new MenuItem(1, 7, "Help", 40, 120, this.getWidth(), 34, UiAssets.helpImage, 3));
                }
                else
                {
                    this.purchased = false;
                    this.canBuy = true;
                    this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                    this.menu.addItem(new MenuItem(1, 6, "Buy App", 40, 60, this.getWidth(), 34, UiAssets.buyImage, 2));
                    this.menu.addItem(new MenuItem(1, 7, "About", 40, 120, this.getWidth(), 34, UiAssets.aboutImage, 3));
                    this.menu.addItem(new MenuItem(1, 7, "Help", 40, 180, this.getWidth(), 34, UiAssets.helpImage, 4));
                }
            }
            else if (!AdsBridge.isReady())
            {
                this.purchased = true;
                this.canBuy = false;
                this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                this.menu.addItem(new MenuItem(1, 6, AdsBridge.getMoreAppsText(), 40, 60, this.getWidth(), 34, UiAssets.moreDownloadsImage, 2));
                this.menu.addItem(new MenuItem(1, 7, "About", 40, 120, this.getWidth(), 34, UiAssets.aboutImage, 3));
                this.menu.addItem(new MenuItem(1, 7, "Help", 40, 180, this.getWidth(), 34, UiAssets.helpImage, 4));
            }
            else
            {
                this.purchased = true;
                this.canBuy = true;
                this.menu.addItem(new MenuItem(1, 1, "Luck Mate", 40, 0, UiAssets.screenWidth, 34, UiAssets.continueImage, 1));
                this.menu.addItem(new MenuItem(1, 6, AdsBridge.getMoreAppsText(), 40, 60, this.getWidth(), 34, UiAssets.moreDownloadsImage, 2));
                this.menu.addItem(new MenuItem(1, 6, "Buy App", 40, 120, this.getWidth(), 34, UiAssets.buyImage, 3));
                this.menu.addItem(new MenuItem(1, 7, "About", 40, 180, this.getWidth(), 34, UiAssets.aboutImage, 4));
                this.menu.addItem(new MenuItem(1, 7, "Help", 40, 240, this.getWidth(), 34, UiAssets.helpImage, 5));
            }
        }
    }

    /**
     * Layers are drawn back to front: the background centred with anchor 3, then the title bar,
     * then the Menu. Needs menu to be built already.
     */
    private void drawMenuScreen(Graphics graphics)
    {
        graphics.drawImage(UiAssets.uiImage, this.getWidth() / 2, this.getHeight() / 2, 3);
        UiAssets.paintTitleBar(graphics);
        this.menu.render(graphics);
    }

    /**
     * The condition reduces to displayable == null and command == cancelCommand, because that case
     * already satisfies the first clause. Only then does it return to the menu state and show this
     * canvas again; okCommand triggers nothing here.
     */
    public final void commandAction(Command command, Displayable displayable)
    {
        if ((displayable != null || command != this.okCommand) && displayable == null && command == this.cancelCommand)
        {
            state = 4;
            this.midlet.getDisplay().setCurrent(instance);
        }
    }

    /**
     * Each call opens a new HoroscopeCanvas with a fresh UiAssets. Its static screenState is set
     * to 1 after construction, before the canvas becomes current.
     */
    private void showHoroscope()
    {
        UiAssets assets = new UiAssets();
        HoroscopeCanvas horoscopeCanvas = new HoroscopeCanvas(this.midlet, assets);
        HoroscopeCanvas.screenState = 1;
        this.midlet.getDisplay().setCurrent(horoscopeCanvas);
    }

    /**
     * Called by TickTask on each timer tick, about once a second. When the count equals
     * AdsBridge.getRefreshInterval(), it restarts ads and counts again from 0. For example, an
     * interval of 30 restarts ads on ticks 30, 60, and so on.
     */
    public final void onTick()
    {
        ++this.tickCount;

        if (this.tickCount == AdsBridge.getRefreshInterval())
        {
            AdsBridge.startAds();
            this.tickCount = 0;
        }
    }

    /**
     * Starts a timer when the canvas becomes visible: the first tick comes after 10 ms, then one
     * every 1000 ms. The null check stops a repeated showNotify from starting a second timer.
     */
    protected final void showNotify()
    {
        if (this.timer == null)
        {
            this.timer = new Timer();
            this.timer.schedule(new TickTask(this), 10L, 1000L);
        }
    }

    /**
     * Cancels and drops the timer while the canvas is hidden, so no ad ticks run off-screen. A
     * cancelled Timer cannot schedule again, so the next showNotify creates a new one.
     */
    protected final void hideNotify()
    {
        if (this.timer != null)
        {
            this.timer.cancel();
            this.timer = null;
        }
    }
}
