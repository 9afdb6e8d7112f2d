/*
 * Runs a horoscope viewer as one full-screen canvas whose behaviour depends on the static
 * screenState value. The first paints show an intro colour and then a form for a name and a birth
 * date. Submitting the form opens the main list, built from the date's digit sum and the zodiac
 * range the date falls in. keyPressed moves between list screens and scrolling text screens, and
 * paint lazily builds each list on the first paint after setScreen clears screenReady. The text
 * screens share textY, scrollOffset and the static pageCount, which drawWrappedText sets to the
 * number of wrapped lines. While the canvas is shown, a Timer schedules a RefreshTask every
 * second, and tick counts calls up to the ad refresh interval before restarting ads.
 */
package unnamed;

import engine.ui.LuchMateMidlet;
import engine.ui.MainCanvas;
import engine.ui.UiAssets;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Acts as the Canvas for every screen except the entry form, and as the CommandListener for that
 * form's Submit and Back commands, so both input paths end up changing the same screenState.
 */
public final class HoroscopeCanvas extends Canvas implements CommandListener {

    /**
     * Supplies getDisplay() for switching between this canvas, the form and alerts, and for the
     * check in exitIfNoDisplay.
     */
    private LuchMateMidlet midlet;
    /**
     * Handed unchanged to every ItemList, ScrollMenu, CheckItem and MenuPanel this class creates.
     */
    private UiAssets core;
    /**
     * Built on the first paint in state 1. Element 0 is the name TextField and element 1 the birth
     * DateField, and both the state 2 build and commandAction read them by those positions.
     */
    private Form userForm;
    /**
     * Each list is built by the paint code of one state: mainMenu in state 2, wordMenu in drawMenu
     * (state 4), moreMenu in state 5, personalityMenu in drawPersonalityMenu (state 9) and
     * stoneMenu in drawStoneMenu (state 10). The key handler of the same state uses it, so a key
     * in that state before its first paint would find the field unset.
     */
    private ItemList mainMenu, wordMenu, moreMenu, personalityMenu, stoneMenu;
    /**
     * Built on the first paint of state 14. Its two items lead to states 12 and 13.
     */
    private ScrollMenu aboutMenu;
    /**
     * False means the next paint of the current state builds that state's list or form again.
     * setScreen writes its refresh argument here, and the building states set it back to true once
     * their list exists.
     */
    private boolean screenReady;
    private boolean firstRun = true;
    /**
     * Selects the branch in both paint and keyPressed. It is public and static, so any class can
     * read or change it. Values used here run from -1 (intro) to 15 (help text).
     */
    public static byte screenState = -1;
    /**
     * The state that states 12, 13 and 15 return to on the right soft key. handleCommand and state
     * 14 store the current state here just before leaving it.
     */
    private static byte returnState = 1;
    /**
     * Counts paints in state -1. The second such paint moves on to the form state.
     */
    private int introTicks;
    private String userName = "";
    private DateField birthField = null;
    private Alert alert;
    /**
     * Month from Calendar.MONTH plus one, so January is 1 and December is 12, matching the zodiac
     * comparisons.
     */
    private static int birthMonth = 0;
    /**
     * Set by the state 3 paint to 0 to 11 in branch order. It indexes ZodiacInfo.signNames and
     * signTraits.
     */
    private int zodiacIndex = 0;
    /**
     * Set by the state 6 paint to luckyNumber - 1 and used as the row into
     * ZodiacInfo.numberTraits.
     */
    private int colorIndex = 0;
    /**
     * Digit sum of the birth day, from 1 to 9 for days 01 to 31. Several table lookups use
     * luckyNumber - 1 as their row.
     */
    private int luckyNumber;
    /**
     * Cursor position in wordMenu when an entry was opened. drawDetail reads wordNames[listIndex].
     */
    private int listIndex = 0;
    /**
     * Cursor position in moreMenu when an entry was opened. Index 0 makes state 8 show
     * selectedKey, and index 1 makes it show numberText.
     */
    private int detailIndex = 0;
    /**
     * Cursor position in stoneMenu when an entry was opened. drawStoneDetail reads
     * stoneNames[stoneIndex].
     */
    private int stoneIndex = 0;
    /**
     * Day of month from 1 to 31, taken from the Calendar in the state 2 build and reused by the
     * state 3 paint.
     */
    private int birthDay = 0;
    /**
     * selectedKey holds the first compatible number as a one-digit string. The state 8 paint
     * parses it, so state 8 depends on the state 5 build having run first.
     */
    private String birthDateText, selectedKey = null;
    private int textX = 5;
    /**
     * Baseline passed to drawWrappedText. Each scroll step moves it by lineHeight + 1 so the
     * clipped text slides by one line, and leaving a text screen resets it to 55.
     */
    private int textY = 60;
    /**
     * Font height seen by the last paint, used by keyPressed as the size of one scroll step.
     */
    private int lineHeight;
    private String[] wordNames = null;
    /**
     * Second compatible number as a one-digit string. Only lucky numbers 3, 6 and 9 set it,
     * together with a second moreMenu item at index 1.
     */
    private String numberText = null;
    private String[] personalityNames = null;
    private String[] stoneNames = null;
    /**
     * Line count from the most recent drawWrappedText call. It is static, so every text screen's
     * scroll limit uses whichever text was drawn last.
     */
    private static int pageCount = 0;
    /**
     * 0 means the top of the text, and each step down subtracts one. The lowest value is
     * -(pageCount - 3), or -(pageCount - 6) in state 6, so a 10-line text with limit 3 scrolls
     * down to -7.
     */
    private static int scrollOffset = 0;
    /**
     * Text shown in state 15, which handleCommand opens for the Help command. The leading and
     * trailing " \n" pairs become blank lines and count toward pageCount.
     */
    private String aboutText = " \n \n Luck Mate , which helps the user to view horoscope based on numerology.\nFeatures: \na)Lucky Number - Describe the lucky number based on the birth date.\nb)Zodiac Sign - Dispalys the zodiac sign based on the birth date entered by user.\nc)Compatability match - Displays all the numbers which are most compatible with the particular user's lucky number..\nd)Lucky Colors - Dispalys all the lucky colors of the particular user.\ne)Stones - Dispalys all the lucky stones that a particular user should wear.\nf)Famous Personality - Dispalys all the famous personality born under user's date of birth.\n1.  How to view lucky number?\nSelect Menu>Luck Mate>Enter User name and Date of Birth.\n \n \n";
    private Timer timer;
    /**
     * Incremented by tick and cleared each time it reaches the ad refresh interval.
     */
    private int tickCount = 0;

    /**
     * Starts in state -1 so the first paint shows the intro colour. It also copies the canvas size
     * into UiAssets' static fields, which the shared drawing helpers read.
     */
    public HoroscopeCanvas(LuchMateMidlet midlet, UiAssets core) {
        this.midlet = midlet;
        this.core = core;
        // Full-screen mode is switched on before getWidth and getHeight are read, so the stored
        // size includes the area a title or softkey bar would otherwise take.
        setFullScreenMode(true);
        UiAssets.screenWidth = getWidth();
        UiAssets.screenHeight = getHeight();
        screenReady = false;
        getWidth();
        screenState = -1;
    }

    /**
     * Redraws the whole screen for the current screenState. The list states build their list or
     * form on the first paint after setScreen and only redraw it on later paints. States 3, 4, 5,
     * 6, 7, 8, 9, 10, 11 and 15 call repaint from inside paint, which queues the next paint, so
     * those screens keep redrawing while shown. The top ad is drawn last, over every state.
     */
    public final void paint(Graphics g) {
        UiAssets.screenWidth = getWidth();
        UiAssets.screenHeight = getHeight();
        // Run on every paint after the size fields are refreshed, so the shared bars and
        // background layers are prepared for the current size.
        UiAssets.initCenterBars();
        UiAssets.initBackgroundLayers();

        // Clears to white first, so states that draw only part of the screen, such as 12 and 13,
        // do not leave earlier content visible.
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());

        switch (screenState) {
        // Main list of six entries. Cursor index 0 opens state 6, 1 state 3, 2 state 5, 3 state 9,
        // 4 state 4 and 5 state 10, as mapped in keyPressed.
        case 2:
            UiAssets.paintScreen(g);
            // The build runs once after each Submit, since commandAction clears screenReady. It
            // rereads the form, so a changed name or date gives a new lucky number and a new sign
            // item.
            if (!screenReady) {
                mainMenu = new ItemList(core, null, null);
                userName = ((TextField) userForm.get(0)).getString();
                Date birthDate = birthField.getDate();
                birthDateText = birthDate.toString();
                // the day of month sits at positions 8 and 9 of Date.toString()
                // Integer.parseInt throws NumberFormatException unless both positions hold digits.
                // The day must therefore be rendered with two digits at index 8 and 9.
                int firstDigit = Integer.parseInt(birthDateText.substring(8, 9));
                int secondDigit = Integer.parseInt(birthDateText.substring(9, 10));
                // The two day digits are added, for example 27 gives 2 + 7 = 9 and 05 gives 0 + 5
                // = 5.
                luckyNumber = firstDigit + secondDigit;

                // reduce a two-digit sum to a single digit
                if (luckyNumber >= 10) {
                    // A sum of 10 or more is reduced once more through its decimal digits: 19
                    // gives 10 and then 1 + 0 = 1, and 29 gives 11 and then 1 + 1 = 2. The largest
                    // sum from a day of 01 to 31 is 11, so one reduction leaves 1 to 9.
                    String sum = Integer.toString(luckyNumber);
                    luckyNumber = Integer.parseInt(sum.substring(0, 1)) + Integer.parseInt(sum.substring(1, 2));
                }

                // The index argument becomes the item's state through createItem. Here the entries
                // are numbered 0 to 5 in the order they are added.
                Screen item = createItem((byte) 1, UiAssets.lucNoImage, "Lucky Number", 0, 40);
                mainMenu.addItem(item);
                // The day and month are taken again through Calendar, because the zodiac tests
                // need numbers rather than the text of Date.toString.
                Calendar cal = Calendar.getInstance();
                cal.setTime(birthDate);
                cal.get(Calendar.DAY_OF_MONTH);
                birthDay = cal.get(Calendar.DAY_OF_MONTH);
                int month = cal.get(Calendar.MONTH);
                // Calendar.MONTH counts from 0, so April is 3 and becomes birthMonth 4.
                birthMonth = month + 1;

                // Each branch accepts the days from a start day to the end of one month, or the
                // days up to an end day of the next month. The twelve ranges fit together with no
                // gaps or overlaps, so exactly one sign item with index 1 is added. For example,
                // 15 April passes the first test through birthDay <= 19 and birthMonth == 4.
                if (birthDay >= 21 && birthMonth == 3
                        || birthDay <= 19 && birthMonth == 4) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.ariesImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 20 && birthMonth == 4
                        || birthDay <= 20 && birthMonth == 5) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.taurusImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 21 && birthMonth == 5
                        || birthDay <= 20 && birthMonth == 6) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.geminiImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 21 && birthMonth == 6
                        || birthDay <= 22 && birthMonth == 7) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.cancerImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 23 && birthMonth == 7
                        || birthDay <= 22 && birthMonth == 8) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.leoImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 23 && birthMonth == 8
                        || birthDay <= 22 && birthMonth == 9) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.virgoImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 23 && birthMonth == 9
                        || birthDay <= 22 && birthMonth == 10) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.libraImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 23 && birthMonth == 10
                        || birthDay <= 21 && birthMonth == 11) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.scorpioImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 22 && birthMonth == 11
                        || birthDay <= 21 && birthMonth == 12) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.sagittariusImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 22 && birthMonth == 12
                        || birthDay <= 19 && birthMonth == 1) {
                    mainMenu.addItem(createItem((byte) 1, UiAssets.capricornImage, "Your Zodiac sign", 1, 40));

                } else if (birthDay >= 20 && birthMonth == 1
                        || birthDay <= 18 && birthMonth == 2) {

                    mainMenu.addItem(createItem((byte) 1, UiAssets.aquariusImage, "Your Zodiac sign", 1, 40));
                } else if (birthDay >= 19 && birthMonth == 2
                        || birthDay <= 20 && birthMonth == 3) {

                    mainMenu.addItem(createItem((byte) 1, UiAssets.piscesImage, "Your Zodiac sign", 1, 40));
                }
                mainMenu.addItem(createItem((byte) 1, UiAssets.cmImage, "Compatability Match", 2, 40));
                mainMenu.addItem(createItem((byte) 1, UiAssets.lc1Image, "Lucky Colors", 3, 40));
                mainMenu.addItem(createItem((byte) 1, UiAssets.stone1Image, "Stones", 4, 40));
                mainMenu.addItem(createItem((byte) 1, UiAssets.crownImage, "Famous Personalities", 5, 40));
                // Four rows per page, so the six entries span two pages.
                mainMenu.setPageSize(4);


                // The left soft-key panel has an empty label and holds Exit, Help and Open.
                // keyPressed handles Open by cursor position and passes the other two to
                // handleCommand.
                MenuPanel leftCommand = createCommand("", -6, 0);
                leftCommand.addItem(createCommand("Exit", 1, 1));
                leftCommand.addItem(createCommand("Help", 1, 2));
                leftCommand.addItem(createCommand("Open", 1, 3));
                mainMenu.setCommand(leftCommand, (byte) -6);
                // Drawn only on the build paint. Later paints rely on drawFooter, which draws
                // "Back" in the same corner.
                int backWidth = g.getFont().stringWidth("Back");
                UiAssets.drawText(g, "Back", UiAssets.screenWidth - backWidth, UiAssets.screenHeight - 8 - g.getFont().getHeight() / 2);
                screenReady = true;
            }
            // Painted on every paint, so cursor moves made by handleKey show as soon as keyPressed
            // requests a repaint.
            mainMenu.paintList(g);

            g.setClip(textX - 2, 68, getWidth(), getHeight() - 100);
            g.setFont(UiAssets.bodyFont);
            g.setClip(0, 0, getWidth(), getHeight());
            drawFooter(g, "Options", "Back");
            exitIfNoDisplay();
            // The bottom ad is skipped while isLeftEnabled() is true. That is the same condition
            // under which keyPressed sends keys to the list's command panel.
            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    if (!mainMenu.isLeftEnabled()) {
                        g.setClip(0, 0, getWidth(), getHeight());
                        AdsBridge.paintBottomAd(g);
                    }
                }
            }
            break;
        // -1 is the intro state set by the constructor.
        case -1:
            g.setColor(111, 236, 230);
            g.fillRect(0, 0, getWidth(), getHeight());
            // The first paint in this state only counts. The second switches to state 1 with
            // screenReady false, and the change shows on the next paint.
            introTicks++;
            if (introTicks > 1) {
                setScreen((byte) 1, false);
                introTicks = 0;
            }
            break;
        case 0:
            // State 0 only draws the background. keyPressed moves any key in this state on to the
            // form state.
            UiAssets.paintScreen(g);
            break;
        case 1:
            UiAssets.paintScreen(g);
            // The form is built and shown once. Later paints in state 1, including the return from
            // state 2 by the right soft key, see screenReady true and keep the existing form and
            // its entries.
            if (!screenReady) {
                userForm = new Form("UserForm");
                // The name field accepts up to 50 characters of any kind. An empty or blank name
                // is refused in commandAction.
                TextField localTextField = new TextField("User Name:", null, 50, TextField.ANY);
                userForm.append(localTextField);
                new Date();
                birthField = new DateField("Date of Birth", DateField.DATE);
                // The date field starts at the current date, so Submit without changes gives
                // today's day and month.
                birthField.setDate(new Date());
                userForm.append(birthField);
                // commandAction matches the commands by label, so the labels must stay "Submit" and
                // "Back".
                Command submitCommand = new Command("Submit", Command.OK, 1);
                Command backCommand = new Command("Back", Command.BACK, 2);
                userForm.addCommand(submitCommand);
                userForm.setCommandListener(this);
                userForm.addCommand(backCommand);
                userForm.setCommandListener(this);
                // The form replaces the canvas on screen once, while screenState stays 1 until
                // Submit or Back.
                midlet.getDisplay().setCurrent(userForm);
            }
            // Set outside the build block, so later paints in state 1 never create a second form.
            screenReady = true;
            break;

        case 4:
            UiAssets.paintScreen(g);
            // drawMenu builds the list from ZodiacInfo.gemsPerSign on the first paint and redraws
            // it afterwards.
            drawMenu(g);

            exitIfNoDisplay();

            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    if (!wordMenu.isLeftEnabled()) {
                        g.setClip(0, 0, getWidth(), getHeight());
                        AdsBridge.paintBottomAd(g);
                    }
                }
            }
            break;
        case 5:
            UiAssets.paintScreen(g);
            // Compatible numbers are paired by lucky number: 1 and 4 point to each other, 2 and 7
            // point to each other, 5 and 8 point to themselves, and each of 3, 6 and 9 lists the
            // other two. The first number goes to selectedKey and item index 0, and the second
            // goes to numberText and item index 1.
            if (!screenReady) {
                moreMenu = new ItemList(core, null, null);
                if (luckyNumber == 1) {
                    // numberImages is indexed by the number modulo 9, as the state 6 paint shows,
                    // so numberImages[4] pictures 4 and numberImages[0] pictures 9.
                    Image image = UiAssets.numberImages[4];
                    Screen item = createItem((byte) 1, image, "More About", 0, 40);
                    selectedKey = "4";
                    moreMenu.addItem(item);
                }
                if (luckyNumber == 4) {
                    Image image = UiAssets.numberImages[1];
                    Screen item = createItem((byte) 1, image, "More About", 0, 40);
                    selectedKey = "1";
                    moreMenu.addItem(item);
                }
                if (luckyNumber == 2) {
                    Image image = UiAssets.numberImages[7];
                    Screen item = createItem((byte) 1, image, "More About", 0, 40);
                    selectedKey = "7";
                    moreMenu.addItem(item);
                }
                if (luckyNumber == 7) {
                    Image image = UiAssets.numberImages[2];
                    Screen item = createItem((byte) 1, image, "More About", 0, 40);
                    selectedKey = "2";
                    moreMenu.addItem(item);
                }

                // For lucky number 6 the two items show 9 and then 3, so detailIndex 0 opens 9 and
                // detailIndex 1 opens 3.
                if (luckyNumber == 6) {
                    Image z1 = UiAssets.numberImages[0];
                    Screen item1_1 = createItem((byte) 1, z1, "More About", 0, 40);
                    selectedKey = "9";
                    numberText = "3";
                    moreMenu.addItem(item1_1);

                    Image z2 = UiAssets.numberImages[3];
                    Screen item1_2 = createItem((byte) 1, z2, "More About", 1, 40);
                    moreMenu.addItem(item1_2);

                }
                if (luckyNumber == 3) {
                    Image z = UiAssets.numberImages[6];
                    Screen item2_1 = createItem((byte) 1, z, "More About", 0, 40);
                    selectedKey = "6";
                    numberText = "9";
                    moreMenu.addItem(item2_1);


                    Image nine = UiAssets.numberImages[0];


                    Screen item2_2 = createItem((byte) 1, nine, "More About", 1, 40);
                    moreMenu.addItem(item2_2);
                }
                if (luckyNumber == 9) {
                    Image l = UiAssets.numberImages[3];
                    numberText = "6";
                    Screen item3_1 = createItem((byte) 1, l, "More About", 0, 40);
                    selectedKey = "3";

                    moreMenu.addItem(item3_1);


                    Image e = UiAssets.numberImages[6];
                    Screen item3_2 = createItem((byte) 1, e, "More About", 1, 40);
                    moreMenu.addItem(item3_2);
                }
                if (luckyNumber == 5) {
                    Image image = UiAssets.numberImages[5];
                    Screen item = createItem((byte) 1, image, "More About", 0, 40);
                    selectedKey = "5";
                    moreMenu.addItem(item);
                }
                if (luckyNumber == 8) {
                    Image image = UiAssets.numberImages[8];
                    Screen item = createItem((byte) 1, image, "More About", 0, 40);
                    selectedKey = "8";
                    moreMenu.addItem(item);
                }



                // Rows per page equal the height between the top and bottom bars divided by 40,
                // the item height used by createItem. For example, a 320-pixel screen with
                // 40-pixel bars gives 240 / 40 = 6 rows.
                int h = (UiAssets.screenHeight - (UiAssets.topCenterImage.getHeight() + UiAssets.bottomCenterImage.getHeight())) / 40;
                moreMenu.setPageSize(h);
                // Options on the left soft key (-6) holds Exit, Help and Open. Back on the right
                // soft key (-7) is attached as a second command, and keyPressed also handles -7
                // directly.
                MenuPanel leftCommand = createCommand("Options", -6, 0);
                leftCommand.addItem(createCommand("Exit", 1, 1));
                leftCommand.addItem(createCommand("Help", 1, 2));
                leftCommand.addItem(createCommand("Open", 1, 3));
                moreMenu.setCommand(leftCommand, (byte) -6);
                MenuPanel backCommand = createCommand("Back", -7, 0);
                moreMenu.setCommand(backCommand, (byte) -7);
                screenReady = true;
            }
            moreMenu.paintList(g);
            lineHeight = g.getFont().getHeight();
            g.setFont(UiAssets.bodyFont);
            drawFooter(g, "Options", "Back");
            // Requests the next paint from inside paint, so this screen keeps redrawing while it
            // is current.
            repaint();
            exitIfNoDisplay();

            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    if (!moreMenu.isLeftEnabled()) {
                        g.setClip(0, 0, getWidth(), getHeight());
                        AdsBridge.paintBottomAd(g);
                    }
                }
            }

            break;
        case 6:

            UiAssets.paintScreen(g);
            g.setColor(255, 128, 64);
            // colorIndex becomes luckyNumber - 1 and chooses the numberTraits text. The picture is
            // numberImages[luckyNumber % 9], so lucky number 9 uses index 0. A value outside 1 to
            // 9 matches no branch and keeps the previous colorIndex.
            if (luckyNumber == 1) {
                colorIndex = 0;
                g.drawImage(UiAssets.numberImages[1], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 2) {
                colorIndex = 1;
                g.drawImage(UiAssets.numberImages[2], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 3) {
                colorIndex = 2;
                g.drawImage(UiAssets.numberImages[3], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 4) {
                colorIndex = 3;
                g.drawImage(UiAssets.numberImages[4], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 5) {
                colorIndex = 4;
                g.drawImage(UiAssets.numberImages[5], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 6) {
                colorIndex = 5;
                g.drawImage(UiAssets.numberImages[6], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 7) {
                colorIndex = 6;
                g.drawImage(UiAssets.numberImages[7], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 8) {
                colorIndex = 7;
                g.drawImage(UiAssets.numberImages[8], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            } else if (luckyNumber == 9) {
                colorIndex = 8;
                g.drawImage(UiAssets.numberImages[0], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
            }
            // Recorded before drawWrappedText changes the font, so keyPressed steps by the height
            // of the font in use before this call.
            lineHeight = g.getFont().getHeight();


            // The text area starts at y 75 and ends 50 pixels above the bottom of the screen.
            // Lines moved above or below it by textY are cut off rather than drawn over the
            // picture or footer.
            g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);


            // The greeting, the name and the trait text are wrapped together, and drawWrappedText
            // sets pageCount from the result, which gives this screen's scroll limit.
            drawWrappedText("\n Hi, " + userName + " your lucky" + " " + ZodiacInfo.numberTraits[colorIndex], g, textX, textY, 0);

            g.setClip(0, 0, getWidth(), getHeight());
            drawFooter(g, "", "Back");


            // The down arrow alone marks the top, the up arrow alone marks the lowest position,
            // and both show in between. This screen's lowest position is -(pageCount - 6), the
            // same limit keyPressed uses in state 6. For example, 10 lines allow scrollOffset down
            // to -4.
            if (scrollOffset == 0) {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else if (scrollOffset == -(pageCount - 6)) {
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            }
            repaint();
            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    g.setClip(0, 0, getWidth(), getHeight());
                    AdsBridge.paintBottomAd(g);
                }
            }

            break;
        case 3:
            UiAssets.paintScreen(g);
            g.setColor(255, 128, 64);
            // Each branch draws the sign's date range, name and text. monthNames is indexed from
            // 0, so monthNames[2] names the third month. The branches set zodiacIndex 0 to 11 in
            // branch order, and it indexes signNames and signTraits. The day bounds are those of
            // the list built in paint state 2.
            if (birthDay >= 21 && birthMonth == 3 || birthDay <= 19 && birthMonth == 4) {
                zodiacIndex = 0;
                g.drawString(ZodiacInfo.day21Text + " " + ZodiacInfo.monthNames[2] + " " + " To " + ZodiacInfo.day19Text + " " + ZodiacInfo.monthNames[3], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                // The sign name sits at y 55, between the date range at y 40 and the clipped text
                // area from y 75.
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 20 && birthMonth == 4 || birthDay <= 20 && birthMonth == 5) {
                zodiacIndex = 1;
                g.drawString(ZodiacInfo.day20Text + " " + ZodiacInfo.monthNames[3] + " " + " To " + ZodiacInfo.day20Text + " " + ZodiacInfo.monthNames[4], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 120);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 21 && birthMonth == 5 || birthDay <= 20 && birthMonth == 6) {
                zodiacIndex = 2;
                g.drawString(ZodiacInfo.day21Text + " " + ZodiacInfo.monthNames[4] + " " + " To " + ZodiacInfo.day20Text + " " + ZodiacInfo.monthNames[5], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 21 && birthMonth == 6 || birthDay <= 22 && birthMonth == 7) {
                zodiacIndex = 3;
                g.drawString(ZodiacInfo.day21Text + " " + ZodiacInfo.monthNames[5] + " " + " To " + ZodiacInfo.day22Text + " " + ZodiacInfo.monthNames[6], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 23 && birthMonth == 7 || birthDay <= 22 && birthMonth == 8) {
                zodiacIndex = 4;
                g.drawString(ZodiacInfo.day23Text + " " + ZodiacInfo.monthNames[6] + " " + " To " + ZodiacInfo.day22Text + " " + ZodiacInfo.monthNames[7], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 23 && birthMonth == 8 || birthDay <= 22 && birthMonth == 9) {
                zodiacIndex = 5;
                g.drawString(ZodiacInfo.day23Text + " " + ZodiacInfo.monthNames[7] + " " + " To " + ZodiacInfo.day22Text + " " + ZodiacInfo.monthNames[8], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 23 && birthMonth == 9 || birthDay <= 22 && birthMonth == 10) {
                zodiacIndex = 6;
                g.drawString(ZodiacInfo.day23Text + " " + ZodiacInfo.monthNames[8] + " " + " To " + ZodiacInfo.day22Text + " " + ZodiacInfo.monthNames[9], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 23 && birthMonth == 10 || birthDay <= 21 && birthMonth == 11) {
                zodiacIndex = 7;
                g.drawString(ZodiacInfo.day23Text + " " + ZodiacInfo.monthNames[9] + " " + " To " + ZodiacInfo.day22Text + " " + ZodiacInfo.monthNames[10], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 22 && birthMonth == 11 || birthDay <= 21 && birthMonth == 12) {
                zodiacIndex = 8;
                g.drawString(ZodiacInfo.day22Text + " " + ZodiacInfo.monthNames[10] + " " + " To " + ZodiacInfo.day21Text + " " + ZodiacInfo.monthNames[11], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 22 && birthMonth == 12 || birthDay <= 19 && birthMonth == 1) {
                zodiacIndex = 9;
                g.drawString(ZodiacInfo.day21Text + " " + ZodiacInfo.monthNames[11] + " " + " To " + ZodiacInfo.day20Text + " " + ZodiacInfo.monthNames[0], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 20 && birthMonth == 1 || birthDay <= 18 && birthMonth == 2) {
                zodiacIndex = 10;
                g.drawString(ZodiacInfo.day20Text + " " + ZodiacInfo.monthNames[0] + " " + " To " + ZodiacInfo.day18Text + " " + ZodiacInfo.monthNames[1], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            } else if (birthDay >= 19 && birthMonth == 2 || birthDay <= 20 && birthMonth == 3) {
                zodiacIndex = 11;
                g.drawString(ZodiacInfo.day19Text + " " + ZodiacInfo.monthNames[1] + " " + " To " + ZodiacInfo.day21Text + " " + ZodiacInfo.monthNames[2], getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                g.drawString(ZodiacInfo.signNames[zodiacIndex], getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.signTraits[zodiacIndex], g, textX, textY, 0);
            }
            // Taken after drawWrappedText has switched to UiAssets.bodyFont, so the scroll step
            // matches the text's line height.
            lineHeight = g.getFont().getHeight();
            g.setFont(UiAssets.bodyFont);
            g.setClip(0, 0, getWidth(), getHeight());
            drawFooter(g, "", "Back");

            // Arrows use limit -(pageCount - 3), the same value keyPressed clamps to in state 3.
            if (scrollOffset == 0) {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else if (scrollOffset == -(pageCount - 3)) {
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            }

            repaint();
            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    g.setClip(0, 0, getWidth(), getHeight());
                    AdsBridge.paintBottomAd(g);

                }
            }
            break;
        case 8:
            UiAssets.paintScreen(g);
            g.setColor(255, 128, 64);
            // selectedKey is written only by the state 5 build, which keyPressed passes through
            // before it can reach state 8.
            int key = Integer.parseInt(selectedKey);
            if (detailIndex == 0) {
                g.drawString(Integer.toString(key), getWidth() / 2, 50, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                // Keys 1 to 9 select rows 0 to 8 of numberCompatibility, and column 1 holds the
                // text. For example, key 7 reads row 6.
                drawWrappedText(ZodiacInfo.numberCompatibility[key - 1][1], g, textX, textY, 0);
            } else if (detailIndex == 1) {
                key = Integer.parseInt(numberText);
                g.drawString(Integer.toString(key), getWidth() / 2, 50, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.numberCompatibility[key - 1][1], g, textX, textY, 0);
            }

            g.setFont(UiAssets.bodyFont);
            g.setClip(0, 0, getWidth(), getHeight());
            drawFooter(g, "", "Back");

            // Same three-way arrow choice as the other text screens, with the limit -(pageCount -
            // 3) that keyPressed uses in state 8.
            if (scrollOffset == 0) {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else if (scrollOffset == -(pageCount - 3)) {
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            }
            repaint();
            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    g.setClip(0, 0, getWidth(), getHeight());
                    AdsBridge.paintBottomAd(g);
                }
            }
            break;
        case 7:
            // drawDetail draws the description for the wordMenu entry picked by listIndex,
            // together with its own footer and arrows.
            drawDetail(g);
            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    g.setClip(0, 0, getWidth(), getHeight());
                    AdsBridge.paintBottomAd(g);
                }
            }
            break;
        case 9:
            UiAssets.paintScreen(g);
            // The list is built from ZodiacInfo.colorsPerSign, has no command panels, and only
            // shows Back.
            drawPersonalityMenu(g);

            exitIfNoDisplay();

            if (AdsBridge.hasAds()) {
                AdsBridge.paintBottomAd(g);
            }
            break;


        case 10:
            UiAssets.paintScreen(g);
            // drawStoneMenu builds the list from ZodiacInfo.famousNamesPerSign on the first paint
            // after setScreen.
            drawStoneMenu(g);

            exitIfNoDisplay();
            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    if (!stoneMenu.isLeftEnabled()) {
                        g.setClip(0, 0, getWidth(), getHeight());
                        AdsBridge.paintBottomAd(g);
                    }
                }
            }
            break;


        case 11:
            // drawStoneDetail finds the biography that matches the stoneMenu entry picked by
            // stoneIndex.
            drawStoneDetail(g);

            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    g.setClip(0, 0, getWidth(), getHeight());
                    AdsBridge.paintBottomAd(g);
                }
            }
            break;

        case 12:
            // The image is centred by offsetting half its width and height from the screen centre.
            // The right soft key returns to returnState.
            g.drawImage(UiAssets.aboutProductImage, UiAssets.screenWidth / 2 - UiAssets.aboutProductImage.getWidth() / 2, UiAssets.screenHeight / 2 - UiAssets.aboutProductImage.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
            g.setColor(0x000000);
            // Anchored at TOP | RIGHT one font height above the bottom edge, so the label sits in
            // the lower right corner.
            g.drawString("Back", getWidth(), getHeight() - g.getFont().getHeight(), Graphics.TOP | Graphics.RIGHT);
            exitIfNoDisplay();
            break;
        case 13:
            g.drawImage(UiAssets.aboutMigitalImage, UiAssets.screenWidth / 2 - UiAssets.aboutMigitalImage.getWidth() / 2, UiAssets.screenHeight / 2 - UiAssets.aboutMigitalImage.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
            g.setColor(0x000000);
            g.drawString("Back", getWidth(), getHeight() - g.getFont().getHeight(), Graphics.TOP | Graphics.RIGHT);
            exitIfNoDisplay();
            break;
        case 14:
            UiAssets.paintScreen(g);
            if (!screenReady) {
                // A ScrollMenu instead of an ItemList, so rows, slots and the selected index are
                // set and read through setVisibleRows, setSlot and getSelectedIndex.
                aboutMenu = new ScrollMenu(core, null);
                Screen Product = createItem((byte) 1, UiAssets.libraImage, "About Product", 0, 40);
                aboutMenu.addItem(Product);
                Screen migital = createItem((byte) 1, UiAssets.aboutImage, "About Migital", 1, 40);
                aboutMenu.addItem(migital);

                // Same usable height divided by the 40-pixel row height as the other lists.
                int h = (UiAssets.screenHeight - (UiAssets.topCenterImage.getHeight() + UiAssets.bottomCenterImage.getHeight())) / 40;
                aboutMenu.setVisibleRows(h);
                MenuPanel leftCommand = createCommand("Options", -6, 0);
                leftCommand.addItem(createCommand("Exit", 1, 1));
                leftCommand.addItem(createCommand("Open", 1, 2));
                aboutMenu.setSlot(leftCommand, (byte) -6);
                MenuPanel backCommand = createCommand("Back", -7, 0);
                aboutMenu.setSlot(backCommand, (byte) -7);
                screenReady = true;
            }
            aboutMenu.paint(g);
            exitIfNoDisplay();
            break;
        case 15:
            UiAssets.paintScreen(g);
            // The clip begins at y 60, higher than the 75 used on the other text screens, so the
            // help text starts nearer the top.
            g.setClip(textX - 2, 60, getWidth(), getHeight() - 125);
            drawWrappedText(aboutText, g, textX, textY, 0);

            lineHeight = g.getFont().getHeight();
            g.setFont(UiAssets.bodyFont);
            g.setClip(0, 0, getWidth(), getHeight());
            drawFooter(g, "", "Back");

            if (scrollOffset == 0) {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else if (scrollOffset == -(pageCount - 3)) {
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
                g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            }
            repaint();

            exitIfNoDisplay();
            if (AdsBridge.hasAds()) {
                if (AdsBridge.isAdVisible()) {
                    g.setClip(0, 0, getWidth(), getHeight());
                    AdsBridge.paintBottomAd(g);
                }
            }

            break;
        }
        // Drawn after every state with a full-screen clip, so no earlier setClip can cut off the
        // top ad.
        if (AdsBridge.hasAds()) {
            if (AdsBridge.isAdReady()) {
                g.setClip(0, 0, getWidth(), getHeight());
                AdsBridge.paintTopAd(g);
            }
        }
    }

    /**
     * Left empty because paint reads getWidth and getHeight again on every call.
     */
    public final void sizeChanged(int width, int height) {
    }

    /**
     * Only state 1 reacts, because only the form has this listener. The two commands are told
     * apart by their labels.
     */
    public final void commandAction(Command c, Displayable d) {

        switch (screenState) {

        case 1:
            if (c.getLabel().equals("Submit")) {
                TextField userName = (TextField) userForm.get(0);
                DateField birthDay = (DateField) userForm.get(1);
                Calendar cal = Calendar.getInstance();
                Date date = birthDay.getDate();
                cal.setTime(date);
                cal.get(Calendar.DAY_OF_MONTH);
                String user = null;
                user = userName.getString();
                // A null, empty or whitespace-only name is refused. For example, "   " trims to ""
                // and raises the warning.
                if (user == null || (user != null && user.trim().equals("")) || user.length() == 0) {
                    alert = new Alert("Warning!", "Please Enter User name.", null, AlertType.ERROR);
                    // -2 equals Alert.FOREVER, so the warning stays until the user dismisses it,
                    // and the display then returns to the form that was current before.
                    alert.setTimeout(-2);
                    midlet.getDisplay().setCurrent(alert);
                } else {
                    // screenState becomes 2 before the canvas is made current, so the canvas's
                    // first paint builds the main list.
                    setScreen((byte) 2, false);
                    midlet.getDisplay().setCurrent(this);
                }
                // Cleared on both paths, so after a valid Submit the state 2 paint builds its list
                // again from the entered values, even on a return from state 2 to the form.
                screenReady = false;
                screenReady = false;
            } else if (c.getLabel().equals("Back")) {
                // Back from the form hands the display to LuchMateMidlet.engine after calling
                // initMenu() and setting MainCanvas.state.
                LuchMateMidlet.engine.initMenu();
                MainCanvas.state = 4;
                midlet.getDisplay().setCurrent(LuchMateMidlet.engine);
            }
            break;
        default:
            break;
        }
    }

    // -6/-7 are the soft keys, -5 is fire, -1/-2 scroll the text or list
    public final void keyPressed(int keyCode) {
        // Each state handles only the keys it lists, and any other key does nothing apart from the
        // repaint at the end. A list's key handling uses the list field that the same state's
        // paint built.
        int k = keyCode;
        switch (screenState) {

        case 0:
            // Any key in state 0 opens the form state with screenReady false, so its next paint
            // builds and shows a new form.
            firstRun = true;
            setScreen((byte) 1, false);
            break;
        case 2:
            // While isLeftEnabled() is true, keys go to the command panel, and commandAt returns
            // the entry picked by the key, or null for a key the panel does not act on.
            if (mainMenu.isLeftEnabled()) {
                MenuPanel cmd = mainMenu.commandAt(k);

                if (cmd != null) {
                    switch (k) {
                    case -6:
                    case -5:
                        if (cmd != null) {

                            // Open applies the highlighted main-list entry, using the same
                            // index-to-state map as the fire key below.
                            if (cmd.getTitle().equals("Open")) {
                                if (mainMenu.getCursorIndex() == 0) {
                                    setScreen((byte) 6, false);
                                } else if (mainMenu.getCursorIndex() == 1) {
                                    setScreen((byte) 3, false);
                                } else if (mainMenu.getCursorIndex() == 2) {
                                    setScreen((byte) 5, false);
                                } else if (mainMenu.getCursorIndex() == 3) {
                                    setScreen((byte) 9, false);
                                } else if (mainMenu.getCursorIndex() == 4) {
                                    setScreen((byte) 4, false);
                                } else if (mainMenu.getCursorIndex() == 5) {
                                    setScreen((byte) 10, false);
                                }

                            } else {
                                // Exit and Help are passed on here. Help opens state 15 and
                                // remembers state 2 as the return target.
                                handleCommand(cmd);
                            }
                        }
                        break;
                    }
                }

            } else {
                // With no panel open, the right soft key goes back to the form, the left soft key
                // opens the panel, fire opens the highlighted entry, and -1 and -2 move the list
                // cursor.
                switch (k) {
                case -7:
                    // screenReady is still true here, so paint state 1 skips building a new form;
                    // the existing userForm shows again with the previous entries.
                    screenState = 1;
                    midlet.getDisplay().setCurrent(userForm);

                    if (AdsBridge.hasAds()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(false);
                    }
                    break;
                // The panel opens only when neither ad has focus, so the left soft key can't open
                // the menu while an ad is selected.
                case -6:

                    if (AdsBridge.hasAds()) {
                        if (!AdsBridge.isTopAdFocused()) {
                            if (!AdsBridge.isBottomAdFocused()) {
                                mainMenu.commandAt(k);
                            }
                        }
                    } else {
                        mainMenu.commandAt(k);
                    }

                    break;
                // Fire switches state from the cursor position whether or not an ad has focus, and
                // then also opens whichever ad holds focus.
                case -5:
                    if (mainMenu.getCursorIndex() == 0) {
                        setScreen((byte) 6, false);
                    } else if (mainMenu.getCursorIndex() == 1) {
                        setScreen((byte) 3, false);
                    } else if (mainMenu.getCursorIndex() == 2) {
                        setScreen((byte) 5, false);
                    } else if (mainMenu.getCursorIndex() == 3) {
                        setScreen((byte) 9, false);
                    } else if (mainMenu.getCursorIndex() == 4) {
                        setScreen((byte) 4, false);
                    } else if (mainMenu.getCursorIndex() == 5) {
                        setScreen((byte) 10, false);
                    }

                    if (AdsBridge.hasAds()) {
                        if (AdsBridge.isTopAdFocused()) {
                            if (AdsBridge.isAdReady()) {
                                AdsBridge.openTopAd();
                            }
                        } else {
                            if (AdsBridge.isBottomAdFocused()) {
                                if (AdsBridge.isAdVisible()) {
                                    AdsBridge.openBottomAd();
                                }
                            }
                        }
                    }
                    break;
                // Up and down move the list cursor only. Ad focus does not change in this state.
                case -2:
                case -1:
                    mainMenu.handleKey(k);
                    break;
                }
            }
            break;
        case 3:
            switch (k) {
            // Resets the scroll so the next text screen starts at the top. screenReady is still
            // false from the setScreen that opened state 3, so the state 2 paint builds the main
            // list again.
            case -7:
                scrollOffset = 0;
                textY = 55;
                screenState = 2;
                if (AdsBridge.hasAds()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(false);
                }
                break;
            // On text screens fire only opens the focused ad, and it does nothing when no ad has
            // focus.
            case -5:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused()) {
                        if (AdsBridge.isAdVisible()) {
                            System.out.println("----------BOTTOM HIT---");
                            AdsBridge.openBottomAd();

                        }
                    }
                }
                break;

            // Scrolling down also moves focus to the bottom ad if it is visible, so fire then
            // opens that ad.
            case -2:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdVisible()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(true);
                    }
                }

                // Stops at -(pageCount - 3), leaving the last three lines in view. Otherwise the
                // text moves up by one line height plus one pixel. For example, with 10 lines and
                // lineHeight 14, seven steps move textY down by 7 * 15 = 105 pixels.
                if (scrollOffset <= -(pageCount - 3)) {
                    scrollOffset = -(pageCount - 3);
                } else if (scrollOffset >= -(pageCount - 3)) {
                    textY -= (lineHeight + 1);
                    scrollOffset--;
                }
                break;


            // Scrolling up also moves focus to the top ad if it is ready.
            case -1:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdReady()) {
                        AdsBridge.setTopAdFocus(true);
                        AdsBridge.setBottomAdFocus(false);
                    }
                }

                // Steps back toward the top line by line and stops at offset 0, which undoes the
                // moves made by key -2.
                if (scrollOffset < 0) {
                    scrollOffset++;
                    textY += (lineHeight + 1);
                } else {
                    scrollOffset = 0;
                }
                break;

            }
            // State 3 asks for a repaint here, and the end of keyPressed asks again and waits for
            // the paint to finish.
            repaint();
            break;
        case 4:
            // Same panel and cursor handling as state 2, but Open and fire store the cursor in
            // listIndex and go to state 7.
            if (wordMenu.isLeftEnabled()) {
                MenuPanel cmd = wordMenu.commandAt(k);
                if (cmd != null) {
                    switch (k) {
                    case -6:
                    case -5:
                        // Resets the text position before a detail screen opens. scrollOffset is
                        // not reset here, so it keeps the value it had when the last text screen
                        // was left.
                        textY = 55;
                        if (cmd != null) {
                            if (cmd.getTitle().equals("Open")) {

                                // listIndex must be set before state 7 paints, because drawDetail
                                // indexes wordNames with it straight away.
                                listIndex = wordMenu.getCursorIndex();
                                setScreen((byte) 7, false);

                            } else {
                                handleCommand(cmd);
                            }
                        }
                        break;
                    }
                }
            } else {
                switch (k) {
                case -6:

                    if (AdsBridge.hasAds()) {


                        if (!AdsBridge.isTopAdFocused()) {
                            if (!AdsBridge.isBottomAdFocused()) {

                                wordMenu.commandAt(k);
                            }
                        }
                    } else {
                        wordMenu.commandAt(k);
                    }
                    break;

                // With ads present, the entry opens only when neither ad has focus. A focused ad
                // is opened instead, since the checks after the switch see the same focus.
                case -5:

                    if (AdsBridge.hasAds()) {


                        if (!AdsBridge.isTopAdFocused()) {
                            if (!AdsBridge.isBottomAdFocused()) {
                                listIndex = wordMenu.getCursorIndex();
                                setScreen((byte) 7, false);
                            }
                        }


                        if (AdsBridge.hasAds()) {
                            if (AdsBridge.isTopAdFocused()) {
                                if (AdsBridge.isAdReady()) {
                                    AdsBridge.openTopAd();
                                }
                            } else {
                                if (AdsBridge.isBottomAdFocused()) {
                                    if (AdsBridge.isAdVisible()) {
                                        System.out.println("----------BOTTOM HIT---");
                                        AdsBridge.openBottomAd();
                                    }
                                }
                            }
                        }
                    } else {
                        listIndex = wordMenu.getCursorIndex();
                        setScreen((byte) 7, false);
                    }

                    break;

                // Sets the state directly without setScreen, so screenReady keeps the value state
                // 4 left, and the main list is not rebuilt on this path.
                case -7:
                    screenState = 2;

                    if (AdsBridge.hasAds()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(false);
                    }
                    break;
                // Moves the cursor in wordMenu, whose entry then becomes listIndex on fire.
                case -2:
                case -1:
                    wordMenu.handleKey(k);
                    break;

                }
            }
            break;
        // Same pattern as state 4, except that the chosen item goes into detailIndex and opens
        // state 8. Index 0 shows selectedKey and index 1 shows numberText.
        case 5:
            if (moreMenu.isLeftEnabled()) {
                MenuPanel cmd = moreMenu.commandAt(k);
                if (cmd != null) {
                    switch (k) {
                    case -6:
                    case -5:
                        textY = 55;
                        if (cmd != null) {

                            if (cmd.getTitle().equals("Open")) {
                                detailIndex = moreMenu.getCursorIndex();
                                setScreen((byte) 8, false);

                            } else {
                                handleCommand(cmd);

                            }
                        }
                        break;
                    }
                }
            } else {
                switch (k) {
                case -7:
                    screenState = 2;
                    if (AdsBridge.hasAds()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(false);
                    }
                    break;
                case -6:

                    if (AdsBridge.hasAds()) {


                        if (!AdsBridge.isTopAdFocused()) {
                            if (!AdsBridge.isBottomAdFocused()) {

                                moreMenu.commandAt(k);
                            }
                        }
                    } else {
                        moreMenu.commandAt(k);
                    }
                    break;


                // As in state 4, fire opens the entry only when no ad has focus, and otherwise
                // opens the focused ad.
                case -5:

                    if (AdsBridge.hasAds()) {


                        if (!AdsBridge.isTopAdFocused()) {
                            if (!AdsBridge.isBottomAdFocused()) {
                                detailIndex = moreMenu.getCursorIndex();
                                setScreen((byte) 8, false);
                            }
                        }


                        if (AdsBridge.hasAds()) {
                            if (AdsBridge.isTopAdFocused()) {
                                if (AdsBridge.isAdReady()) {
                                    AdsBridge.openTopAd();
                                }
                            } else {
                                if (AdsBridge.isBottomAdFocused()) {
                                    if (AdsBridge.isAdVisible()) {
                                        System.out.println("----------BOTTOM HIT---");
                                        AdsBridge.openBottomAd();
                                    }
                                }
                            }
                        }
                    } else {
                        detailIndex = moreMenu.getCursorIndex();
                        setScreen((byte) 8, false);
                    }


                    break;
                // The last case in the switch, so it ends the switch without a break.
                case -2:
                case -1:
                    moreMenu.handleKey(k);
                }
            }
            break;
        // Keys for the lucky-number text. They match state 3 except for the scroll limit of six
        // lines.
        case 6:
            switch (k) {
            case -7:
                scrollOffset = 0;
                textY = 55;
                screenState = 2;
                if (AdsBridge.hasAds()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(false);
                }
                break;
            case -5:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused()) {
                        if (AdsBridge.isAdVisible()) {
                            System.out.println("----------BOTTOM HIT---");
                            AdsBridge.openBottomAd();

                        }
                    }
                }
                break;
            case -2:


                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdVisible()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(true);
                    }
                }


                // Clamps at -(pageCount - 6), the same limit the state 6 paint uses when choosing
                // arrows, so six lines stay in view at the bottom.
                if (scrollOffset <= -(pageCount - 6)) {
                    scrollOffset = -(pageCount - 6);
                } else if (scrollOffset >= -(pageCount - 6)) {
                    textY -= (lineHeight + 1);
                    scrollOffset--;
                }
                break;


            case -1:


                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdReady()) {
                        AdsBridge.setTopAdFocus(true);
                        AdsBridge.setBottomAdFocus(false);
                    }
                }


                if (scrollOffset < 0) {
                    scrollOffset++;
                    textY += (lineHeight + 1);
                } else {
                    scrollOffset = 0;
                }
                break;
            }
            repaint();
            break;
        case 7:
            switch (k) {
            // Returns to the word list. The setScreen that opened state 7 left screenReady false,
            // so drawMenu builds wordMenu again on the next paint.
            case -7:
                scrollOffset = 0;
                textY = 55;
                screenState = 4;
                if (AdsBridge.hasAds()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(false);
                }
                break;
            case -5:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused()) {
                        if (AdsBridge.isAdVisible()) {
                            System.out.println("----------BOTTOM HIT---");
                            AdsBridge.openBottomAd();

                        }
                    }
                }
                break;
            case -2:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdVisible()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(true);
                    }
                }

                if (scrollOffset <= -(pageCount - 3)) {
                    scrollOffset = -(pageCount - 3);
                } else if (scrollOffset >= -(pageCount - 3)) {
                    textY -= (lineHeight + 1);
                    scrollOffset--;
                }
                break;
            case -1:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdReady()) {
                        AdsBridge.setTopAdFocus(true);
                        AdsBridge.setBottomAdFocus(false);
                    }
                }

                if (scrollOffset < 0) {
                    scrollOffset++;
                    textY += (lineHeight + 1);
                } else {
                    scrollOffset = 0;
                }
                break;
            }
            repaint();
            break;
        case 8:
            switch (k) {
            // Returns to the compatibility list. screenReady is still false from entering state 8,
            // so the state 5 paint builds moreMenu again and sets selectedKey and numberText anew.
            case -7:
                scrollOffset = 0;
                textY = 55;
                screenState = 5;
                if (AdsBridge.hasAds()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(false);
                }
                break;
            case -5:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused()) {
                        if (AdsBridge.isAdVisible()) {
                            System.out.println("----------BOTTOM HIT---");
                            AdsBridge.openBottomAd();

                        }
                    }
                }
                break;
            case -2:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdVisible()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(true);
                    }
                }
                if (scrollOffset <= -(pageCount - 3)) {
                    scrollOffset = -(pageCount - 3);
                } else if (scrollOffset >= -(pageCount - 3)) {
                    textY -= (lineHeight + 1);
                    scrollOffset--;
                }
                break;
            case -1:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdReady()) {
                        AdsBridge.setTopAdFocus(true);
                        AdsBridge.setBottomAdFocus(false);
                    }
                }

                if (scrollOffset < 0) {
                    scrollOffset++;
                    textY += (lineHeight + 1);
                } else {
                    scrollOffset = 0;
                }
                break;
            }
            repaint();
            break;
        // No key moves the list cursor here. The arrow keys only move focus between the two ads,
        // and the right soft key goes back to the main list.
        case 9:
            switch (k) {
            case -7:
                screenState = 2;
                if (AdsBridge.hasAds()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(false);
                }
                break;
            case -5:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused()) {
                        if (AdsBridge.isAdVisible()) {
                            System.out.println("----------BOTTOM HIT---");
                            AdsBridge.openBottomAd();

                        }
                    }
                }
                break;
            // Moves focus to the bottom ad when it is visible and does not scroll anything,
            // because this state has no text offset.
            case -2:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdVisible()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(true);
                    }
                }
                break;
            case -1:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdReady()) {
                        AdsBridge.setTopAdFocus(true);
                        AdsBridge.setBottomAdFocus(false);
                    }
                }
                break;
            }
            break;

        // Same panel and fire handling as states 4 and 5. The cursor goes into stoneIndex and
        // opens state 11.
        case 10:
            if (stoneMenu.isLeftEnabled()) {
                MenuPanel cmd = stoneMenu.commandAt(k);
                if (cmd != null) {
                    switch (k) {
                    case -6:
                    case -5:
                        textY = 55;
                        if (cmd != null) {
                            if (cmd.getTitle().equals("Open")) {

                                // stoneIndex must be set before state 11 paints, because
                                // drawStoneDetail indexes stoneNames with it.
                                stoneIndex = stoneMenu.getCursorIndex();
                                setScreen((byte) 11, false);

                            } else {
                                handleCommand(cmd);
                            }
                        }
                        break;
                    }
                }
            } else {
                switch (k) {
                case -6:

                    if (AdsBridge.hasAds()) {

                        if (!AdsBridge.isTopAdFocused()) {
                            if (!AdsBridge.isBottomAdFocused()) {


                                stoneMenu.commandAt(k);
                            }
                        }
                    } else {
                        stoneMenu.commandAt(k);
                    }

                    break;
                case -5:
                    if (AdsBridge.hasAds()) {


                        if (!AdsBridge.isTopAdFocused()) {
                            if (!AdsBridge.isBottomAdFocused()) {
                                stoneIndex = stoneMenu.getCursorIndex();
                                setScreen((byte) 11, false);
                            }
                        }

                        if (AdsBridge.hasAds()) {
                            if (AdsBridge.isTopAdFocused()) {
                                if (AdsBridge.isAdReady()) {
                                    AdsBridge.openTopAd();
                                }
                            } else if (AdsBridge.isBottomAdFocused()) {
                                if (AdsBridge.isAdVisible()) {
                                    System.out.println("----------BOTTOM HIT---");
                                    AdsBridge.openBottomAd();

                                }
                            }
                        }
                    } else {
                        stoneIndex = stoneMenu.getCursorIndex();
                        setScreen((byte) 11, false);
                    }
                    break;

                case -7:
                    screenState = 2;
                    if (AdsBridge.hasAds()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(false);
                    }
                    break;
                case -2:
                case -1:
                    stoneMenu.handleKey(k);
                    break;
                }
            }
            break;
        // Biography text. Scrolling uses the three-line limit, and the right soft key returns to
        // stoneMenu, which is built again because screenReady is still false.
        case 11:
            switch (k) {
            case -7:
                scrollOffset = 0;
                textY = 55;
                screenState = 10;
                if (AdsBridge.hasAds()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(false);
                }
                break;
            // Both the fire key and the left soft key only open a focused ad, since this screen
            // has no options panel.
            case -5:
            case -6:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused()) {
                        if (AdsBridge.isAdVisible()) {
                            System.out.println("----------BOTTOM HIT---");
                            AdsBridge.openBottomAd();

                        }
                    }
                }
                break;
            case -2:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdVisible()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(true);
                    }
                }
                if (scrollOffset <= -(pageCount - 3)) {
                    scrollOffset = -(pageCount - 3);
                } else if (scrollOffset >= -(pageCount - 3)) {
                    textY -= (lineHeight + 1);
                    scrollOffset--;
                }
                break;
            case -1:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdReady()) {
                        AdsBridge.setTopAdFocus(true);
                        AdsBridge.setBottomAdFocus(false);
                    }
                }

                if (scrollOffset < 0) {
                    scrollOffset++;
                    textY += (lineHeight + 1);
                } else {
                    scrollOffset = 0;
                }
                break;
            }
            repaint();
            break;
        case 12:
        case 13:
            switch (k) {
            case -7:
                // Passing true as refresh keeps the list of the state being returned to, so it is
                // not built again.
                setScreen(returnState, true);
                break;
            }
            break;
        case 14:
            // While isPrimaryDone() is true, keys go to the about menu's command panel through
            // findItem. Otherwise they move the selection or open an entry.
            if (aboutMenu.isPrimaryDone()) {
                MenuPanel cmd = aboutMenu.findItem(k);
                switch (k) {
                case -6:
                case -5:
                    if (cmd != null) {
                        if (cmd.getTitle().equals("Open")) {
                            // Index 0 opens state 12, and any other index opens state 13. State 14
                            // is stored as returnState, so Back from either returns here with the
                            // list kept.
                            if (aboutMenu.getSelectedIndex() == 0) { // first item for About Product single selection
                                returnState = screenState;
                                setScreen((byte) 12, false);
                            } else {
                                returnState = screenState;
                                setScreen((byte) 13, false);
                            }
                        }
                    }
                    break;
                }
            } else {
                switch (k) {
                case -7:
                    // setScreen with refresh true keeps the existing main list.
                    setScreen((byte) 2, true);
                    break;
                case -6:
                    aboutMenu.findItem(k);
                    break;
                case -1:
                case -2:
                    aboutMenu.handleKey(k);
                    break;
                // Opens the selected entry directly without checking ad focus, unlike fire in the
                // other list states.
                case -5:

                    if (aboutMenu.getSelectedIndex() == 0) { // first item for About Product single selection
                        returnState = screenState;
                        setScreen((byte) 12, false);
                        System.out.println("now the entertainment begins...");
                    } else {
                        returnState = screenState;
                        setScreen((byte) 13, false);
                        System.out.println("now the entertainment begins...22222");
                    }


                    break;


                }
            }
            break;
        case 15:


            switch (k) {
            case -7:
                scrollOffset = 0;
                textY = 55;
                // Returns to the screen that opened Help. screenState is set directly while
                // screenReady is still false from entering state 15, so that screen's list is
                // built again.
                screenState = returnState;
                if (AdsBridge.hasAds()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(false);
                }
                break;
            case -5:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused()) {
                        if (AdsBridge.isAdVisible()) {
                            System.out.println("----------BOTTOM HIT---");
                            AdsBridge.openBottomAd();

                        }
                    }
                }
                break;
            case -2:

                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdVisible()) {
                        AdsBridge.setTopAdFocus(false);
                        AdsBridge.setBottomAdFocus(true);
                    }
                }
                if (scrollOffset <= -(pageCount - 3)) {
                    scrollOffset = -(pageCount - 3);
                } else if (scrollOffset >= -(pageCount - 3)) {


                    textY -= (lineHeight + 1);
                    scrollOffset--;
                }
                break;
            case -1:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isAdReady()) {
                        AdsBridge.setTopAdFocus(true);
                        AdsBridge.setBottomAdFocus(false);
                    }
                }

                if (scrollOffset < 0) {
                    scrollOffset++;
                    textY += (lineHeight + 1);
                } else {
                    scrollOffset = 0;
                }
                break;
            }
            repaint();
            break;
        }
        // serviceRepaints waits until the queued repaint has been painted, so the screen for the
        // new state shows before keyPressed returns.
        repaint();
        repaint();
        serviceRepaints();

    }

    /**
     * Left empty, so holding a key down acts only once and does not auto-scroll.
     */
    public final void keyRepeated(int k) {
    }

    /**
     * Every item is built as a CheckItem with style 1 and height 40, the same 40 used to work out
     * the page sizes. The index argument is stored through setState.
     */
    private Screen createItem(byte outline, Image img, String text, int index, int itemId) {
        CheckItem item = new CheckItem(core, img, text, (byte) 1, 40);
        item.setState(index);

        return item;
    }

    /**
     * slot is the key slot and matches the -6 and -7 codes passed to setCommand. row is passed
     * through as the MenuPanel's row.
     */
    private MenuPanel createCommand(String label, int slot, int row) {
        return new MenuPanel(core, label, slot, row);
    }

    /**
     * Only records the new state and the refresh flag, and nothing is repainted here. refresh
     * false makes the target state's paint build its list or form again, and true keeps the
     * existing one. Callers in keyPressed rely on the repaint at its end.
     */
    private void setScreen(byte newState, boolean refresh) {
        screenState = newState;
        screenReady = refresh;
    }

    /**
     * Draws the bottom bar image along the bottom edge with the two soft-key labels at its
     * corners. An empty label is skipped, which text screens use to show only "Back".
     */
    private void drawFooter(Graphics g, String leftLabel, String rightLabel) {
        g.drawImage(UiAssets.bottomImage, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
        g.setColor(0);
        g.setFont(UiAssets.bodyFont);

        // The empty string works as the "no label" marker, so callers must pass "" and not null.
        if (!leftLabel.equals("")) {
            g.setColor(0, 0, 0);
            g.drawString(leftLabel, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
        }
        if (!rightLabel.equals("")) {
            g.setColor(0, 0, 0);
            g.drawString(rightLabel, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
        }
    }

    /**
     * Builds the state 4 list from ZodiacInfo.gemsPerSign on the first paint after setScreen, then
     * paints it with the Options and Back footer. Entry z gets index z, so the cursor position
     * selects wordNames directly.
     */
    private void drawMenu(Graphics g) {
        if (!screenReady) {
            wordMenu = new ItemList(core, null, null);
            // Row luckyNumber - 1, so lucky number 3 uses row 2. The array itself is kept so that
            // drawDetail can later look up the chosen name.
            wordNames = ZodiacInfo.gemsPerSign[luckyNumber - 1];
            for (int z = 0; z < wordNames.length; z++) {
                Screen item = createItem((byte) 1, UiAssets.stone2Image, wordNames[z], z, 40);
                wordMenu.addItem(item);
            }
            // Page size from the usable height divided by the 40-pixel item height, as in the
            // other lists.
            int h = (UiAssets.screenHeight - (UiAssets.topCenterImage.getHeight() + UiAssets.bottomCenterImage.getHeight())) / 40;
            wordMenu.setPageSize(h);
            MenuPanel leftCommand = createCommand("Options", -6, 0);
            leftCommand.addItem(createCommand("Exit", 1, 1));
            leftCommand.addItem(createCommand("Help", 1, 2));
            leftCommand.addItem(createCommand("Open", 1, 3));
            wordMenu.setCommand(leftCommand, (byte) -6);

            MenuPanel backCommand = createCommand("Back", -7, 0);
            wordMenu.setCommand(backCommand, (byte) -7);
            screenReady = true;
        }
        // lineHeight is taken after painting the list, so a later text screen starts with a step
        // size for the font the list left set.
        wordMenu.paintList(g);
        lineHeight = g.getFont().getHeight();
        g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);

        g.setFont(UiAssets.bodyFont);
        g.setClip(0, 0, getWidth(), getHeight());
        drawFooter(g, "Options", "Back");

        repaint();
    }

    /**
     * Matches the name chosen in wordMenu against ZodiacInfo.gemNames and draws column 1 of the
     * matching gemDescriptions row. When no name matches, only the footer and arrows are drawn,
     * and pageCount keeps its previous value.
     */
    private void drawDetail(Graphics g) {
        UiAssets.paintScreen(g);
        g.setColor(255, 128, 64);
        // A linear search over every gem name. Each match draws the name at y 45 and its text in
        // the clipped area from y 75.
        for (int y = 0; y <= ZodiacInfo.gemNames.length - 1; y++) {
            if (wordNames[listIndex].equals(ZodiacInfo.gemNames[y])) {
                g.drawString(wordNames[listIndex], getWidth() / 2, 45, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.gemDescriptions[y][1], g, textX, textY, 0);
            }
        }
        // Read after drawWrappedText has set the body font, so keyPressed's scroll step for state
        // 7 uses the text's own line height.
        lineHeight = g.getFont().getHeight();
        g.setFont(UiAssets.bodyFont);
        g.setClip(0, 0, getWidth(), getHeight());
        drawFooter(g, "", "Back");

        if (scrollOffset == 0) {
            g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
        } else if (scrollOffset == -(pageCount - 3)) {
            g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
        } else {
            g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
        }
        repaint();
    }

    /**
     * Same lookup as drawDetail, but it compares stoneNames[stoneIndex] with
     * ZodiacInfo.famousNames and draws column 1 of the matching famousBiographies row.
     */
    private void drawStoneDetail(Graphics g) {
        UiAssets.paintScreen(g);

        g.setColor(255, 128, 64);

        // Every entry is checked. A name that appears in no entry leaves the text area empty, and
        // pageCount keeps its previous value.
        for (int y = 0; y <= ZodiacInfo.famousNames.length - 1; y++) {
            if (stoneNames[stoneIndex].equals(ZodiacInfo.famousNames[y])) {

                g.drawString(stoneNames[stoneIndex], getWidth() / 2, 45, Graphics.TOP | Graphics.HCENTER);
                g.setClip(textX - 2, 75, getWidth(), getHeight() - 125);
                drawWrappedText(ZodiacInfo.famousBiographies[y][1], g, textX, textY, 0);
            }
        }
        lineHeight = g.getFont().getHeight();
        g.setFont(UiAssets.bodyFont);

        g.setClip(0, 0, getWidth(), getHeight());
        drawFooter(g, "", "Back");

        if (scrollOffset == 0) {
            g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
        } else if (scrollOffset == -(pageCount - 3)) {
            g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
        } else {
            g.drawImage(UiAssets.downImage, (UiAssets.screenWidth) / 2, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
            g.drawImage(UiAssets.upImage, ((UiAssets.screenWidth) / 2) + 10, UiAssets.screenHeight - 8, Graphics.TOP | Graphics.LEFT);
        }
        repaint();
    }

    /**
     * Builds the state 9 list from ZodiacInfo.colorsPerSign[luckyNumber - 1]. It sets no command
     * panels and draws a footer with Back only, which matches keyPressed state 9 offering only
     * Back and ad focus.
     */
    private void drawPersonalityMenu(Graphics g) {

        if (!screenReady) {
            personalityMenu = new ItemList(core, null, null);
            // Lucky number n reads row n - 1, so the list for lucky number 1 is row 0.
            personalityNames = ZodiacInfo.colorsPerSign[luckyNumber - 1];

            for (int u = 0; u < personalityNames.length; u++) {
                Screen item = createItem((byte) 1, UiAssets.lc1Image, personalityNames[u], u, 40);
                personalityMenu.addItem(item);
            }
            int h = (UiAssets.screenHeight - (UiAssets.topCenterImage.getHeight() + UiAssets.bottomCenterImage.getHeight())) / 40;
            personalityMenu.setPageSize(h);


            screenReady = true;
        }
        // resetCursor(-1) runs after every paintList call, and keyPressed never passes keys to
        // this list, so the list only displays its entries.
        personalityMenu.paintList(g);
        personalityMenu.resetCursor(-1);
        lineHeight = g.getFont().getHeight();
        g.setClip(textX - 2, 75, getWidth(), getHeight() - 100);

        g.setFont(UiAssets.bodyFont);
        g.setClip(0, 0, getWidth(), getHeight());
        drawFooter(g, "", "Back");
        repaint();
    }

    /**
     * Builds the state 10 list from ZodiacInfo.famousNamesPerSign[luckyNumber - 1] with Options
     * and Back panels, and repaints it on every paint. Entry z gets index z, so the cursor becomes
     * stoneIndex directly.
     */
    private void drawStoneMenu(Graphics g) {

        if (!screenReady) {
            stoneMenu = new ItemList(core, null, null);
            // The array is kept because drawStoneDetail later reads stoneNames[stoneIndex] from
            // it.
            stoneNames = ZodiacInfo.famousNamesPerSign[luckyNumber - 1];
            for (int z = 0; z < stoneNames.length; z++) {
                Screen item = createItem((byte) 1, UiAssets.crownImage, stoneNames[z], z, 40);
                stoneMenu.addItem(item);
            }
            int h = (UiAssets.screenHeight - (UiAssets.topCenterImage.getHeight() + UiAssets.bottomCenterImage.getHeight())) / 40;
            stoneMenu.setPageSize(h);
            MenuPanel leftCommand = createCommand("Options", -6, 0);
            leftCommand.addItem(createCommand("Exit", 1, 1));
            leftCommand.addItem(createCommand("Help", 1, 2));
            leftCommand.addItem(createCommand("Open", 1, 3));
            stoneMenu.setCommand(leftCommand, (byte) -6);

            MenuPanel backCommand = createCommand("Back", -7, 0);
            stoneMenu.setCommand(backCommand, (byte) -7);
            screenReady = true;
        }
        stoneMenu.paintList(g);
        lineHeight = g.getFont().getHeight();
        g.setClip(textX - 2, 75, getWidth(), getHeight() - 100);
        g.setFont(UiAssets.bodyFont);
        g.setClip(0, 0, getWidth(), getHeight());
        drawFooter(g, "Options", "Back");
        repaint();
    }

    // Wraps the text to the screen width, draws it line by line and stores the line count for scrolling.
    private static int drawWrappedText(String text, Graphics g, int x, int y, int n) {
        // drawString treats anchor 0 as TOP | LEFT, so each line's top edge is placed at ypos.
        final int textAnchor = 0;
        int ypos = y;
        // Lines wrap 5 pixels short of the screen width.
        int maxTextWidth = UiAssets.screenWidth - 5;
        g.setFont(UiAssets.bodyFont);
        Font font = g.getFont();
        int lineHeight = font.getHeight();
        String[] strTokens;
        // Text is drawn unsplit as one string only when it contains both a newline and a '|' and
        // fits the width. All other text goes through the splitter below.
        if (text.indexOf('\n') == -1 || text.indexOf("|") == -1 || font.stringWidth(text) >= maxTextWidth) {
            Vector tempVect = new Vector(8);
            StringBuffer textBuffer = new StringBuffer();
            int textLen = text.length();
            int index = 0;

            // Walks the text one character at a time and builds the current line in textBuffer.
            // Finished lines are collected in tempVect in order.
            while (index < textLen) {
                char nextChar;
                switch (nextChar = text.charAt(index)) {
                // A newline ends the current line even if it is empty, so "\n \n" produces
                // separate rows and each counts toward pageCount.
                case '\n':
                    tempVect.addElement(textBuffer.toString());
                    textBuffer.delete(0, textBuffer.length());
                    break;
                // A tab also ends the line and is not kept in the output.
                case '\t':
                    tempVect.addElement(textBuffer.toString());
                    textBuffer.delete(0, textBuffer.length());
                    break;
                default:
                    String bufferNewChar = new StringBuffer(String.valueOf(textBuffer.toString())).append(font.charWidth(nextChar)).append(25).toString();
                    int checkWidth = font.stringWidth(bufferNewChar);
                    // The buffered line is full, so it is cut at its last space, newline, period,
                    // tab, comma or colon.
                    if (checkWidth > maxTextWidth) {
                        int char_move = 1;
                        StringBuffer word = new StringBuffer();
                        char nextCheckChar;
                        // step back to the last word break
                        while (((nextCheckChar = textBuffer.charAt(textBuffer.length() - char_move)) != ' ') && (nextCheckChar != '\n') && (nextCheckChar != '.') && (nextCheckChar != '\t') && (nextCheckChar != ',') && (nextCheckChar != ':') && ((textBuffer.length() - char_move) > 0)) {
                            char_move++;
                        }
                        // Stepping back one undoes the last step, so the break character stays on
                        // the emitted line. For example, "Hello world" stops with char_move 6 at
                        // the space, drops to 5, emits "Hello " and keeps "world" as the start of
                        // the next line.
                        char_move--;
                        char[] destChar = new char[textBuffer.length() - char_move];
                        textBuffer.getChars(0, textBuffer.length() - char_move, destChar, 0);
                        word.append(destChar);
                        tempVect.addElement(word.toString());
                        // Removes the emitted part from the buffer. The partial word that follows
                        // the break stays and continues on the next line.
                        textBuffer.delete(0, textBuffer.length() - (char_move));
                    }
                    // The current character is added after any break, so it starts or extends the
                    // new line.
                    textBuffer.append(nextChar);
                    break;
                }
                index++;
            }
            // Whatever is left after the last break becomes the final line, so text that does not
            // end with a newline is still drawn.
            if (textBuffer.length() > 0) {
                tempVect.addElement(textBuffer.toString());
                textBuffer.delete(0, textBuffer.length());
            }
            strTokens = MenuPanel.toArray(tempVect);
        } else {
            strTokens = new String[]{text};
        }
        // Stored in the static pageCount, which both the arrow drawing in paint and the scroll
        // clamps in keyPressed read for the current text.
        pageCount = strTokens.length;
        for (int i = 0; i < strTokens.length; i++) {
            // Line i is drawn at y + (lineHeight + 1) * (i + 1), so the first line sits one step
            // below y. For example, with y 55 and lineHeight 14 the lines fall at 70, 85 and 100,
            // and each scroll step of 15 shifts all of them by one row.
            ypos = y + (lineHeight + 1) * (i + 1);
            g.setColor(0, 0, 0);
            g.drawString(strTokens[i], x, ypos, textAnchor);
        }
        // Returns the position of the last line drawn, or y when there are no lines. The callers
        // in this class do not use the result.
        return ypos;
    }

    /**
     * Acts on a panel entry by its title. Two titles open the image screens 12 and 13, Help opens
     * the text screen 15, and Exit calls the exit dialog. In each case the state being left is
     * stored in returnState first so that Back can return to it.
     */
    private void handleCommand(MenuPanel cmd) {
        // The state being left is stored first, so the right soft key in state 12 returns here
        // through setScreen(returnState, true) with its list kept.
        if (cmd.getTitle().equals("Product")) {
            returnState = screenState;
            setScreen((byte) 12, false);
        } else if (cmd.getTitle().equals("Migital")) {
            returnState = screenState;
            setScreen((byte) 13, false);
        } else if (cmd != null && cmd.getTitle().equals("Help")) {
            try {
                returnState = screenState;
                scrollOffset = 0;
                textY = 55;
                setScreen((byte) 15, false);



            } catch (Exception e) {
                alert = new Alert("Warning!", "Error here.", null, AlertType.WARNING);
                alert.setTimeout(-2);
                e.printStackTrace();
            }
        } else if (cmd != null && cmd.getTitle().equals("Exit")) {
            // Exit calls LuchMateMidlet.showExitDialog().
            LuchMateMidlet.showExitDialog();
        }
    }

    /**
     * Called from paint; calls showExitDialog when the display has no current displayable.
     */
    private void exitIfNoDisplay() {
        // paint calls this check on several states, so the exit dialog is asked for while the
        // display has no current Displayable.
        if (midlet.getDisplay().getCurrent() == null) {
            LuchMateMidlet.showExitDialog();
        }
    }

    /**
     * Called once per timer period by the scheduled task. Each time the count reaches
     * AdsBridge.getRefreshInterval(), ads are started again and the count restarts. With an
     * interval of 30 and a one-second period, this happens every 30 calls.
     */
    public final void tick() {
        ++tickCount;
        // The count is 1 or more when compared, so an interval of 0 or less never matches and ads
        // are not restarted here.
        if (tickCount == AdsBridge.getRefreshInterval()) {
            AdsBridge.startAds();
            tickCount = 0;
        }
    }

    /**
     * Creates a timer only when none exists, so repeated showNotify calls do not start a second
     * one. The RefreshTask first runs after 10 ms and then every 1000 ms.
     */
    protected final void showNotify() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new RefreshTask(this), 10, 1000);
        }
    }

    /**
     * Cancels the timer when the canvas is hidden.
     */
    protected final void hideNotify() {
        if (timer != null) {
            timer.cancel();
            // A cancelled java.util.Timer can't take new tasks, so the field is cleared to let the
            // next showNotify create a fresh one.
            timer = null;
        }
    }
}
