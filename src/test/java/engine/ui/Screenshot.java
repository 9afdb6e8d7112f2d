/*
 * Records each drawString and drawImage call in call order while passing every Graphics call on to
 * a real Graphics for a fresh 240x320 off-screen image. Tests can then assert on what a screen
 * painted rather than on its pixels. Nothing here clears the recorded lists, so a test takes a new
 * Screenshot for each paint it wants to read. shows, place and text read the recorded strings, and
 * the remaining overrides only forward.
 */
package engine.ui;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A Graphics that paints onto a 240x320 image and keeps the strings and images drawn, so a test
 * can read what a screen shows.
 */
public final class Screenshot extends Graphics {
    /**
     * The size is fixed no matter what Host.screenHeight is; MIDP clips anything drawn outside the
     * image.
     */
    public final Image image = Image.createImage(240, 320);
    /**
     * Colour, font, clip and translation all live on g, so getColor in drawString reads whatever
     * the painted code last set.
     */
    private final Graphics g = image.getGraphics();
    /**
     * strings and places grow together, so index i of one matches index i of the other.
     */
    public final List<String> strings = new ArrayList<>();
    public final List<Image> images = new ArrayList<>();
    /** Where each string was drawn (x, y) and in which colour, in the order of strings. */
    public final List<int[]> places = new ArrayList<>();

    /**
     * Matches substrings: shows("Luck") is true when "Luck Mate" was drawn.
     */
    public boolean shows(String text) {
        for (String s : strings) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Where the first string containing text was drawn: x, y and colour. */
    public int[] place(String text) {
        // The first matching string wins. Its index works in places because drawString appends to
        // both lists.
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).contains(text)) {
                return places.get(i);
            }
        }
        // The failure message lists every string drawn, joined as in text().
        throw new AssertionError(text + " not drawn in " + text());
    }

    public String text() {
        // The "|" separator lets tests match runs of consecutive strings, such as "Ok|Cancel".
        return String.join("|", strings);
    }

    public void drawString(String s, int x, int y, int anchor) {
        strings.add(s);
        // Stores the caller's coordinates before any translation, together with the colour in
        // force at the call.
        places.add(new int[] {x, y, g.getColor()});
        g.drawString(s, x, y, anchor);
    }

    public void drawImage(Image img, int x, int y, int anchor) {
        // The same Image object is kept, so tests look banners and icons up as the objects
        // UiAssets or MainApp hold.
        images.add(img);
        g.drawImage(img, x, y, anchor);
    }

    /**
     * Not recorded, so images drawn by region never appear in images.
     */
    public void drawRegion(Image src, int xs, int ys, int w, int h, int t, int x, int y, int anchor) {
        g.drawRegion(src, xs, ys, w, h, t, x, y, anchor);
    }

    /**
     * The remaining methods only forward to g and record nothing.
     */
    public void clipRect(int x, int y, int w, int h) { g.clipRect(x, y, w, h); }
    public void drawArc(int x, int y, int w, int h, int s, int a) { g.drawArc(x, y, w, h, s, a); }
    public void drawChar(char c, int x, int y, int a) { g.drawChar(c, x, y, a); }
    public void drawChars(char[] d, int o, int l, int x, int y, int a) { g.drawChars(d, o, l, x, y, a); }
    public void drawLine(int x1, int y1, int x2, int y2) { g.drawLine(x1, y1, x2, y2); }
    public void drawRect(int x, int y, int w, int h) { g.drawRect(x, y, w, h); }
    public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) { g.drawRoundRect(x, y, w, h, aw, ah); }
    public void drawSubstring(String s, int o, int l, int x, int y, int a) { g.drawSubstring(s, o, l, x, y, a); }
    public void fillArc(int x, int y, int w, int h, int s, int a) { g.fillArc(x, y, w, h, s, a); }
    public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
    public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { g.fillRoundRect(x, y, w, h, aw, ah); }
    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) { g.fillTriangle(x1, y1, x2, y2, x3, y3); }
    public void drawRGB(int[] rgb, int o, int sl, int x, int y, int w, int h, boolean a) { g.drawRGB(rgb, o, sl, x, y, w, h, a); }
    public void copyArea(int x, int y, int w, int h, int dx, int dy, int a) { g.copyArea(x, y, w, h, dx, dy, a); }
    public int getBlueComponent() { return g.getBlueComponent(); }
    public int getGreenComponent() { return g.getGreenComponent(); }
    public int getRedComponent() { return g.getRedComponent(); }
    public int getGrayScale() { return g.getGrayScale(); }
    public int getClipHeight() { return g.getClipHeight(); }
    public int getClipWidth() { return g.getClipWidth(); }
    public int getClipX() { return g.getClipX(); }
    public int getClipY() { return g.getClipY(); }
    public int getColor() { return g.getColor(); }
    public Font getFont() { return g.getFont(); }
    public int getStrokeStyle() { return g.getStrokeStyle(); }
    public int getTranslateX() { return g.getTranslateX(); }
    public int getTranslateY() { return g.getTranslateY(); }
    public int getDisplayColor(int c) { return g.getDisplayColor(c); }
    public void setClip(int x, int y, int w, int h) { g.setClip(x, y, w, h); }
    public void setColor(int rgb) { g.setColor(rgb); }
    public void setColor(int r, int gr, int b) { g.setColor(r, gr, b); }
    public void setFont(Font f) { g.setFont(f); }
    public void setGrayScale(int v) { g.setGrayScale(v); }
    public void setStrokeStyle(int s) { g.setStrokeStyle(s); }
    public void translate(int x, int y) { g.translate(x, y); }
}
