package unnamed;

import engine.ui.UiAssets;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One list row: an icon and a label, drawn at its row in the visible window. Rows are rowHeight px
 * tall and start below the top bar. Type 5 rows are a radio group and show a checkbox.
 */
final class CheckItem extends Screen {
	private Image icon;
	private String label;
	private byte type;
	private int rowHeight;
	private int index;
	private boolean focused;
	private boolean checked;

	/**
	 * The assets argument is not kept; the images are read from UiAssets' statics.
	 */
	CheckItem(UiAssets assets, Image icon, String label, byte type, int rowHeight) {
		this.icon = icon;
		this.label = label;
		this.type = type;
		this.rowHeight = rowHeight;
	}

	public final void paint(Graphics g) {
		int y = UiAssets.topCenterImage.getHeight() + index * rowHeight;
		int x = 2;
		if (focused) {
			UiAssets.paintLayer(g, 3, 0, y);
		}
		if (icon != null) {
			g.drawImage(icon, x, y + rowHeight / 2, Graphics.LEFT | Graphics.VCENTER);
			x += icon.getWidth() + 4;
		}
		g.setFont(UiAssets.bodyFont);
		g.setColor(focused ? 0xffffff : 0x000000);
		g.drawString(label, x, y + (rowHeight - g.getFont().getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		if (type == 5) {
			g.drawImage(checked ? UiAssets.checkBox2Image : UiAssets.checkBox1Image, UiAssets.screenWidth - 4, y + rowHeight / 2, Graphics.RIGHT | Graphics.VCENTER);
		}
	}

	/**
	 * Rows hold no child, so keys are handled by the list.
	 */
	public final void keyPressed(int keyCode) {
	}

	public final void setFocused(boolean focused) {
		this.focused = focused;
	}

	public final void setActive(boolean active) {
	}

	public final byte getState() {
		return type;
	}

	public final void setState(int index) {
		this.index = index;
	}

	public final int getIndex() {
		return index;
	}

	final void setChecked(boolean checked) {
		this.checked = checked;
	}
}
