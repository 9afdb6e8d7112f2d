/*
 * Breaks text into lines that fit a fixed width, draws them with a vertical scroll, and handles
 * the up, down and select keys. The constructor works out the text width and view height from the
 * font height and the padding, then setText splits the text on spaces; a lone '#' word forces a
 * line break. paint draws each line moved up by scrollOffset and splits it at the first colon.
 * onKey moves ad focus through AdsBridge and scrolls by 25 pixels. scrollOffset is static, so
 * every panel shares one offset, and each setText resets it to 0.
 */
package engine.ui;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.AdsBridge;

public final class TextPanel {
    private int margin = 4;
    private int lineHeight = 1;
    private Font font;
    private int padding = 1;
    private int lineGap = 2;
    private int topOffset = 25;
    private int width = 0;
    private int height = 0;
    private int textWidth = 0;
    private int viewHeight = 0;
    private static int scrollOffset = 0;
    private int contentHeight = 0;
    private String[] lines = null;

    public TextPanel(String text, int width, int height) {
        this.width = width;
        this.height = height;

        this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        this.lineHeight = this.font.getHeight();

        // Example: font height 13, width 240 gives 240-26-2-4-10 = 198 pixels for text.
        this.textWidth = width - 2 * this.lineHeight - 2 * this.padding - this.margin - 10;
        // Example: height 320 with font height 13 gives 320-26-2 = 292.
        this.viewHeight = height - 2 * this.lineHeight - 2 * this.padding;

        // If text is null, indexOf throws, the exception is printed and lines stays null, so paint
        // draws no text.
        try {
            this.setText(text);
        } catch (Exception ex) {
            System.out.println("Exception in SetText = " + ex);
        }

    }

    public final void setText(String text) {
        Font lineFont = font;
        int maxWidth = textWidth;
        Font f1 = lineFont;
        String source = text;
        int maxWidth1 = maxWidth;
        Vector result = new Vector();
        StringBuffer currentLine = new StringBuffer();
        int start = 0;
        // 32 is the space character. When the text has no space, the whole text is one word ending
        // at its length.
        int spaceIndex = source.indexOf(32, start);
        if (spaceIndex == -1) {
            spaceIndex = source.length();
        }
        int line_width = 0;
        int space_width = f1.stringWidth(" ");

        // spaceIndex is never -1 inside the loop because of the length fallbacks, so the loop ends
        // only at the break below.
        while (spaceIndex != -1) {
            String word = source.substring(start, spaceIndex);
            int word_width = f1.stringWidth(word);
            // a "#" word closes the current line
            if (word.equals("#")) {
                word = source.substring(start + 1, spaceIndex);
                spaceIndex += 3;
                // The current line is pushed even when it is empty, which produces a blank line.
                result.addElement(currentLine.toString());
                currentLine.delete(0, currentLine.length());
                currentLine.setLength(0);
                line_width = 0;
            }

            line_width += word_width;
            if (currentLine.length() > 0) {
                line_width += space_width;
            }

            // Wrap rule: the running width includes a space before every word except the first.
            // Example: maxWidth 198, line at 190, word 20 and space 6 gives 216 > 198, so the line
            // is pushed and the word starts a new one at width 20. A word on an empty line is
            // never wrapped, even if it is wider than maxWidth.
            if (currentLine.length() > 0 && line_width > maxWidth1) {
                result.addElement(currentLine.toString());
                currentLine.setLength(0);
                currentLine.append(word);
                line_width = word_width;
            } else {
                if (currentLine.length() > 0) {
                    currentLine.append(' ');
                }

                currentLine.append(word);
            }

            // Stops once the word just handled reached the end of the text.
            if (spaceIndex >= source.length()) {
                break;
            }

            start = spaceIndex + 1;
            spaceIndex = source.indexOf(32, start);
            if (spaceIndex == -1) {
                spaceIndex = source.length();
            }
        }

        // Adds the last partial line.
        if (currentLine.length() > 0) {
            result.addElement(currentLine.toString());
        }

        String[] array = new String[result.size()];
        result.copyInto(array);
        this.lines = array;
        // 70 pixels are added past the last line. Example: 10 lines, font 13, gap 2 gives 10*15+70
        // = 220.
        this.contentHeight = this.lines.length * (this.lineGap + this.font.getHeight()) + 70;
        int barHeight = Math.min(this.viewHeight, this.viewHeight * this.viewHeight / this.contentHeight);
        scrollOffset = 0;
    }

    /**
     * Keeps scrollOffset within 0 to contentHeight-viewHeight. When the content is shorter than
     * the view, for example 220 against 292, any offset becomes 0.
     */
    private void scrollBy(int delta) {
        scrollOffset += delta;
        if (scrollOffset < 0) {
            scrollOffset = 0;
        } else if (scrollOffset > this.contentHeight - this.viewHeight) {
            scrollOffset = Math.max(0, this.contentHeight - this.viewHeight);
        }

    }

    public final void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.setFont(this.font);
        // Moves the origin in by lineHeight+padding on both axes. The translate near the end of
        // paint undoes it, so both must stay paired.
        g.translate(this.lineHeight + this.padding, this.lineHeight + this.padding);
        g.setClip(0, 0 + this.topOffset, this.textWidth + 10, this.viewHeight - 30);
        if (this.lines != null) {
            for(int i = 0; i < this.lines.length; ++i) {
                // Inside the loop, this fixed 240 by 220 clip starting at y 30 (in translated
                // coordinates) replaces the clip set just above.
                g.setClip(0, 30, 240, 220);
                // Splits at the first colon. Both parts are drawn in black, and the rest starts
                // right after the label's width.
                int index = this.lines[i].indexOf(":");
                if (index != -1) {
                    String label = this.lines[i].substring(0, index + 1);
                    String rest = this.lines[i].substring(index + 1, this.lines[i].length());
                    g.setColor(0, 0, 0);
                    g.drawString(label, 0, i * (this.font.getHeight() + this.lineGap) - scrollOffset + this.topOffset, 20);
                    g.setColor(0, 0, 0);
                    g.drawString(rest, this.font.stringWidth(label) + 0, i * (this.font.getHeight() + this.lineGap) - scrollOffset + this.topOffset, 20);
                    g.setColor(0, 0, 0);
                } else {
                    g.drawString(this.lines[i], 0, i * (this.font.getHeight() + this.lineGap) - scrollOffset + this.topOffset, 20);
                }
            }
        }

        g.setClip(0, this.topOffset, this.width, this.height);
        g.translate(-(this.lineHeight + this.padding), -(this.lineHeight + this.padding));
        // Resets the clip to the whole panel for whatever draws next.
        g.setClip(0, 0, this.width, this.height);
    }

    /**
     * -5 and -6 open whichever ad has focus. -2 moves focus to the bottom ad and scrolls down 25
     * pixels. -1 moves focus to the top ad and scrolls up 25 pixels. Any other code does nothing.
     */
    public final void onKey(int keyCode) {
        switch(keyCode) {
            case -6:
            case -5:
                if (AdsBridge.hasAds()) {
                    if (AdsBridge.isTopAdFocused()) {
                        if (AdsBridge.isAdReady()) {
                            AdsBridge.openTopAd();
                        }
                    } else if (AdsBridge.isBottomAdFocused() && AdsBridge.isAdVisible()) {
                        System.out.println("----------BOTTOM HIT---");
                        AdsBridge.openBottomAd();
                    }
                }
                break;
            case -2:
                // Focus changes only with ads shown, but the scroll happens either way.
                if (AdsBridge.hasAds() && AdsBridge.isAdVisible()) {
                    AdsBridge.setTopAdFocus(false);
                    AdsBridge.setBottomAdFocus(true);
                }

                this.scrollBy(25);
                break;
            case -1:
                if (AdsBridge.hasAds() && AdsBridge.isAdReady()) {
                    AdsBridge.setTopAdFocus(true);
                    AdsBridge.setBottomAdFocus(false);
                }

                this.scrollBy(-25);
        }

    }
}
