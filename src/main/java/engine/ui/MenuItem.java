/*
 * Draws one menu row in one of two layouts, chosen by the screen type passed to the constructor.
 * Type 1 places a centered select or unselect image at a height worked out from rowIndex, then
 * centers the label over it. Any other type draws from the given top, with an orange bar behind
 * the row when selected and the icon at the left edge. setSelected only sets the flag that the
 * next paint reads.
 */
package engine.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AdsBridge;

public final class MenuItem {
    private Image icon;
    private String label;
    private int top;
    private int itemWidth;
    private int itemHeight;
    private boolean selected;
    private int type = 0;
    int rowIndex;

    public MenuItem(int screenType, int objID, String text, int reserved, int top, int width, int height, Image icon, int rowIndex) {
        this.type = screenType;
        this.label = text;
        this.top = top;
        this.itemWidth = width;
        this.itemHeight = height;
        this.icon = icon;
        this.rowIndex = rowIndex;
    }

    public final void paint(Graphics g) {
        if (this.type == 1) {
            // Rows are stacked by index, not by top: for example, rowIndex 2 with itemHeight 30
            // gives 2*32+15 = 79, and the image is drawn at y 77.
            int runningSum = this.rowIndex * (this.itemHeight + 2) + 15;
            g.setColor(0);
            if (this.selected) {
                // Anchor 17 is HCENTER|TOP, so the image is centered on half the item width.
                g.drawImage(UiAssets.selectImage, this.itemWidth / 2, runningSum - 2, 17);
                g.setColor(0);
            } else {
                g.drawImage(UiAssets.unselectImage, this.itemWidth / 2, runningSum - 2, 17);
            }

            if (this.icon != null) {
                // Moves the text down so it sits level with the icon's middle, for example icon 40
                // and font 16 gives +20-8 = 12. The font height used here is the one set before
                // titleFont.
                runningSum += this.icon.getHeight() / 2 - g.getFont().getHeight() / 2;
            }

            g.setFont(UiAssets.titleFont);
            // label must be non-null; the item matching AdsBridge.getMoreAppsText() is drawn red.
            if (this.label.equals(AdsBridge.getMoreAppsText())) {
                g.setColor(255, 0, 0);
            } else {
                g.setColor(0);
            }

            // Anchor 20 is TOP|LEFT, so x is shifted left by half the string width to center the
            // label.
            g.drawString(this.label, this.itemWidth / 2 - UiAssets.titleFont.stringWidth(this.label) / 2, runningSum - 3, 20);
        } else {
            int runningSum = this.top + 15;
            g.setColor(0);
            if (this.selected) {
                g.setColor(255, 99, 23);
                // The highlight covers the full screen width from UiAssets, whatever itemWidth is.
                g.fillRect(0, runningSum - 2, UiAssets.screenWidth, this.itemHeight);
                g.setColor(0);
            }

            if (this.icon != null) {
                g.drawImage(this.icon, 0, runningSum, 0);
                runningSum += this.icon.getHeight() / 2 - g.getFont().getHeight() / 2;
            }

            g.setFont(UiAssets.titleFont);
            g.drawString(this.label, 0, runningSum, 20);
        }

    }

    public final void setSelected(boolean state) {
        this.selected = state;
    }
}
