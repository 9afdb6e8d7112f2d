/*
 * Loads and holds, in static fields, the shared images and fonts the UI draws with, and builds the
 * tiled layers for the top bar, the bottom bar, the background and three center bars. Fonts are
 * set by the static initializer and images by the constructor. One instance must be constructed
 * before any paint method runs, because the layer builders read the loaded images and the paint
 * methods read the layers. The paint helpers then build the common screen: tiled background,
 * centered UI image and overlay, top and bottom bars, and the centered title.
 */
package engine.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

import unnamed.MenuPanel;

public final class UiAssets  {
    public static Font titleFont;
    public static Font bodyFont;
    /**
     * Layer sizes are worked out from these values when the init methods run. Changing them later
     * has no effect until initCenterBars and initBackgroundLayers are called again.
     */
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static final String[] labels = new String[0];
    public static Image aboutMigitalImage;
    private static Image backgroundImage;
    public static Image topCenterImage;
    public static Image bottomCenterImage;
    private static Image centerBarMedium;
    private static Image centerBarBig;
    private static Image centerBarSmall;
    public static Image upImage;
    public static Image downImage;
    private static TiledLayer centerBarBigLayer;
    private static TiledLayer centerBarMediumLayer;
    private static TiledLayer centerBarSmallLayer;
    private static TiledLayer backgroundLayer;
    private static TiledLayer topLayer;
    public static TiledLayer bottomLayer;
    public static Image continueImage;
    /**
     * Nine slots, filled by the constructor with the digit images.
     */
    public static Image[] numberImages = new Image[9];
    private static Image digit9Image;
    private static Image digit1Image;
    private static Image digit2Image;
    private static Image digit3Image;
    private static Image digit4Image;
    private static Image digit5Image;
    private static Image digit6Image;
    private static Image digit7Image;
    private static Image digit8Image;
    public static Image buyImage;
    public static Image helpImage;
    public static Image bottomImage;
    public static Image moreDownloadsImage;
    public static Image migital2Image;
    public static Image aboutImage;
    private static Image subTransImage;
    public static Image checkBox1Image;
    public static Image checkBox2Image;
    public static Image rightArrowImage;
    public static Image selectImage;
    public static Image unselectImage;
    public static Image stone1Image;
    public static Image stone2Image;
    public static Image crownImage;
    public static Image lc1Image;
    public static Image lucNoImage;
    public static Image uiImage;
    public static Image cmImage;
    public static Image ariesImage;
    public static Image taurusImage;
    public static Image geminiImage;
    public static Image cancerImage;
    public static Image leoImage;
    public static Image virgoImage;
    public static Image libraImage;
    public static Image scorpioImage;
    public static Image sagittariusImage;
    public static Image capricornImage;
    public static Image aquariusImage;
    public static Image piscesImage;
    public static Image aboutProductImage;
    /**
     * Per instance, so each new UiAssets starts at 0. It reaches 1 only if every load in the
     * constructor succeeds.
     */
    private int constructCount = 0;

    public UiAssets() {
        // Every image is loaded in one try. If a load throws, the remaining loads are skipped and
        // the exception is printed, but the layer builders after the try still run and may then
        // read null images.
        try {
            this.digit9Image = Image.createImage("/9.png");
            this.digit1Image = Image.createImage("/1.png");
            this.digit2Image = Image.createImage("/2.png");
            this.digit3Image = Image.createImage("/3.png");
            this.digit4Image = Image.createImage("/4.png");
            this.digit5Image = Image.createImage("/5.png");
            this.digit6Image = Image.createImage("/6.png");
            this.digit7Image = Image.createImage("/7.png");
            this.digit8Image = Image.createImage("/8.png");
            // The result is not kept, but a missing resource still throws and cancels the rest of
            // the loads.
            Image.createImage("/Authorization.png");
            // Index 0 holds the 9 image and indexes 1 to 8 hold their own digits, so for values 1
            // to 9 the index is the value mod 9.
            this.numberImages[0] = this.digit9Image;
            this.numberImages[1] = this.digit1Image;
            this.numberImages[2] = this.digit2Image;
            this.numberImages[3] = this.digit3Image;
            this.numberImages[4] = this.digit4Image;
            this.numberImages[5] = this.digit5Image;
            this.numberImages[6] = this.digit6Image;
            this.numberImages[7] = this.digit7Image;
            this.numberImages[8] = this.digit8Image;
            // Only the engine-folder images loaded here are used for tiling: background, top,
            // bottom and the three center bars.
            this.backgroundImage = Image.createImage("/engine/backimage.png");
            this.bottomCenterImage = Image.createImage("/engine/bottomcenter.png");
            this.centerBarBig = Image.createImage("/engine/centerbar_big.png");
            this.centerBarMedium = Image.createImage("/engine/centerbar_medium.png");
            this.centerBarSmall = Image.createImage("/engine/centerbar_small.png");
            Image.createImage("/engine/migitallogo1.png");
            Image.createImage("/engine/splash_top.png");
            this.topCenterImage = Image.createImage("/engine/topcenter.png");
            Image.createImage("/engine/img_trynow.png");
            this.continueImage = Image.createImage("/engine/contine.png");
            this.buyImage = Image.createImage("/engine/img_buy.png");
            this.helpImage = Image.createImage("/engine/img_help.png");
            Image.createImage("/engine/img_register.png");
            Image.createImage("/engine/img_share.png");
            this.moreDownloadsImage = Image.createImage("/engine/img_moredownloads.png");
            this.migital2Image = Image.createImage("/engine/migital2.png");
            this.aboutMigitalImage = Image.createImage("/engine/about_migital.png");
            this.aboutImage = Image.createImage("/engine/about.png");
            this.upImage = Image.createImage("/engine/up.png");
            this.downImage = Image.createImage("/engine/down.png");
            this.subTransImage = Image.createImage("/subTrans.png");
            Image.createImage("/settings.png");
            this.rightArrowImage = Image.createImage("/right_arrow.png");
            // Replaces the aboutMigitalImage loaded earlier from the engine folder; this
            // root-level file is the one used.
            this.aboutMigitalImage = Image.createImage("/about_migital.png");
            this.aboutProductImage = Image.createImage("/about-smart.png");
            this.selectImage = Image.createImage("/select.png");
            this.unselectImage = Image.createImage("/Unselect.png");
            this.bottomImage = Image.createImage("/bottom240x320.png");
            this.ariesImage = Image.createImage("/aries.png");
            this.taurusImage = Image.createImage("/taurus.png");
            this.geminiImage = Image.createImage("/gemini.png");
            this.cancerImage = Image.createImage("/cancer.png");
            this.leoImage = Image.createImage("/leo.png");
            this.virgoImage = Image.createImage("/virgo.png");
            this.libraImage = Image.createImage("/libra.png");
            this.scorpioImage = Image.createImage("/scorpio.png");
            this.sagittariusImage = Image.createImage("/sagittarius.png");
            this.capricornImage = Image.createImage("/capricorn.png");
            this.aquariusImage = Image.createImage("/aquarius.png");
            this.piscesImage = Image.createImage("/pisces.png");
            this.cmImage = Image.createImage("/cm.png");
            Image.createImage("/cm1.png");
            this.stone1Image = Image.createImage("/Stone1.png");
            this.stone2Image = Image.createImage("/Stone2.png");
            this.crownImage = Image.createImage("/crown.png");
            this.uiImage = Image.createImage("/UI.png");
            this.lc1Image = Image.createImage("/lc1.png");
            this.lucNoImage = Image.createImage("/luc_no.png");
            // Replaces the engine-folder about image loaded earlier, so this root-level file is
            // the one kept.
            this.aboutImage = Image.createImage("/about.png");
            this.checkBox1Image = Image.createImage("/imgcheckBox1.png");
            Image.createImage("/famp.png");
            this.checkBox2Image = Image.createImage("/imgcheckBox2.png");
            Image.createImage("/apppower.png");
            // The MenuPanel is created after every image above is loaded, and the instance is not
            // kept.
            new MenuPanel();
            ++this.constructCount;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs outside the try, so a failed image load shows up here as an exception from building
        // the layers.
        initCenterBars();
        initBackgroundLayers();
    }

    /**
     * Each bar is one row wide enough to cover the screen: columns = screenWidth / tileWidth + 1,
     * e.g. a 50 px tile gives 240/50+1 = 5 columns (250 px). Cell value 1 is the first tile of the
     * source, and each bar tiles its own image.
     */
    public static void initCenterBars() {
        centerBarBigLayer = new TiledLayer(screenWidth / centerBarBig.getWidth() + 1, 1, centerBarBig, centerBarBig.getWidth(), centerBarBig.getHeight());
        for(int i = 0; i < centerBarBigLayer.getColumns(); ++i)
            for(int j = 0; j <= 0; ++j)
                centerBarBigLayer.setCell(i, j, 1);

        centerBarMediumLayer = new TiledLayer(screenWidth / centerBarMedium.getWidth() + 1, 1, centerBarMedium, centerBarMedium.getWidth(), centerBarMedium.getHeight());
        for(int i = 0; i < centerBarMediumLayer.getColumns(); ++i)
            for(int j = 0; j <= 0; ++j)
                centerBarMediumLayer.setCell(i, j, 1);

        centerBarSmallLayer = new TiledLayer(screenWidth / centerBarSmall.getWidth() + 1, 1, centerBarSmall, centerBarSmall.getWidth(), centerBarSmall.getHeight());
        for(int i = 0; i < centerBarSmallLayer.getColumns(); ++i)
            for(int j = 0; j <= 0; ++j)
                centerBarSmallLayer.setCell(i, j, 1);

    }

    /**
     * barIndex 1 is small, 2 is medium, 3 is big, and any other value draws nothing. The position
     * is stored on the shared layer, so it stays until the next call moves it.
     */
    public static void paintLayer(Graphics g, int barIndex, int x, int y) {
        switch(barIndex) {
            case 1:
                centerBarSmallLayer.setPosition(x, y);
                centerBarSmallLayer.paint(g);
                break;
            case 2:
                centerBarMediumLayer.setPosition(x, y);
                centerBarMediumLayer.paint(g);
                break;
            case 3:
                centerBarBigLayer.setPosition(x, y);
                centerBarBigLayer.paint(g);
        }

    }

    /**
     * Order matters: each draw covers the earlier ones, and the bars and title go last so they
     * stay on top. Anchor 3 is HCENTER|VCENTER, so both images are centered on the screen. The
     * title's y centers the font in the top bar, for example bar 30 and font 14 gives 15-7 = 8.
     */
    public static void paintScreen(Graphics g) {
        backgroundLayer.paint(g);
        g.drawImage(UiAssets.uiImage, screenWidth / 2, screenHeight / 2, 3);
        g.drawImage(subTransImage, screenWidth / 2, screenHeight / 2, 3);
        topLayer.paint(g);
        bottomLayer.paint(g);
        g.setColor(0);
        g.setFont(titleFont);
        g.drawString("Luck Mate", screenWidth / 2 - UiAssets.titleFont.stringWidth("Luck Mate") / 2, topCenterImage.getHeight() / 2 - UiAssets.titleFont.getHeight() / 2, 20);
    }

    /**
     * The same bars and title as paintScreen, without the background and the center images, for
     * screens that draw their own content behind them.
     */
    public static void paintTitleBar(Graphics g) {
        topLayer.paint(g);
        bottomLayer.paint(g);
        g.setColor(0);
        g.setFont(titleFont);
        g.drawString("Luck Mate", screenWidth / 2 - UiAssets.titleFont.stringWidth("Luck Mate") / 2, topCenterImage.getHeight() / 2 - UiAssets.titleFont.getHeight() / 2, 20);
    }

    public static void initBackgroundLayers() {
        int mystring = 0;
        // One extra column covers the remainder when the tile width does not divide the screen
        // width. For example, a 40 pixel tile gives 240/40+1 = 7 columns, or 280 pixels.
        int srccolums = screenWidth / topCenterImage.getWidth() + 1;
        topLayer = new TiledLayer(srccolums, 1, topCenterImage, topCenterImage.getWidth(), topCenterImage.getHeight());
        for(int i = 0; i < srccolums; ++i)
            for(mystring = 0; mystring <= 0; ++mystring)
                topLayer.setCell(i, mystring, mystring + 1);

        topLayer.setPosition(0, 0);
        srccolums = screenWidth / bottomCenterImage.getWidth() + 1;
        bottomLayer = new TiledLayer(srccolums, 1, bottomCenterImage, bottomCenterImage.getWidth(), bottomCenterImage.getHeight());
        for(int i = 0; i < srccolums; ++i)
            for(mystring = 0; mystring <= 0; ++mystring)
                bottomLayer.setCell(i, mystring, mystring + 1);

        // Puts the bar flush with the bottom edge, for example 320-30 = 290 for a 30 pixel image.
        bottomLayer.setPosition(0, screenHeight - bottomCenterImage.getHeight());
        // Rows and columns each get one extra so the tiling covers the whole screen.
        int srcrows = screenHeight / backgroundImage.getHeight() + 1;
        srccolums = screenWidth / backgroundImage.getWidth() + 1;
        backgroundLayer = new TiledLayer(srccolums, srcrows, backgroundImage, backgroundImage.getWidth(), backgroundImage.getHeight());
        for(int i = 0; i < srccolums; ++i) {
            for(int j = 0; j < srcrows; ++j)
                backgroundLayer.setCell(i, j, 1);
        }

        backgroundLayer.setPosition(0, 0);
    }

    public static void drawText(Graphics g, String str, int x, int y) {
        // In MIDP, anchor 0 is treated as TOP|LEFT, so x and y are the top left of the text.
        g.drawString(str, x, y, 0);
    }

    static {
        // Runs when the class loads, before any constructor. Fonts that are created but not
        // assigned are not kept; titleFont and bodyFont are both monospace, bold and small.
        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        titleFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        bodyFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }
}
