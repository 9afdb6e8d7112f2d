/*
 * Draws a soft-key label or a menu row, and holds a tree of child rows that can expand into a
 * pop-up list. handleKey passes key codes down through the expanded child at each cursor position.
 * It returns the chosen leaf, or null while navigation goes on, and parents collapse when a
 * selection comes back. paint draws this panel and then, when it is expanded, sets each visible
 * child's y and selected state before painting it. Painting and key handling therefore share
 * cursor, firstVisible, visibleCount and the children's row values.
 */
package unnamed;

import java.util.Vector;

import engine.ui.UiAssets;
import javax.microedition.lcdui.Graphics;

public class MenuPanel {

	private String title;
	private Vector items;
	private int row;
	private int type;

	private boolean selected;
	private boolean hasChildren;
	private boolean expanded;
	private int cursor;
	/**
	 * The painted children run from index firstVisible up to but not including visibleCount, so
	 * visibleCount acts as an end index once scrolling starts.
	 */
	private int firstVisible;
	private int visibleCount;
	private int maxVisible;
	private int itemCount;
	private int y;
	private int rowHeight;

	public MenuPanel(UiAssets assets, String title, int type, int row) {
		hasChildren = false;
		expanded = false;
		cursor = 0;
		firstVisible = 0;
		visibleCount = 0;
		maxVisible = 8;
		itemCount = 0;
		y = 0;
		rowHeight = 20;
		this.title = title;
		this.type = type;
		this.row = row;
	}

	/**
	 * Leaves title null and every number at zero, including rowHeight and maxVisible.
	 */
	public MenuPanel() {
	}

	public final void paint(Graphics g) {
		// Draw button text
		int paintX = 0;

		switch (this.type) {
		case -7:
			g.setColor(0xffffff);
			UiAssets.drawText(g, title, UiAssets.screenWidth - g.getFont().stringWidth(title),
					UiAssets.screenHeight - 8 - g.getFont().getHeight()
							/ 2);
			break;

		case -6:
			g.setColor(0xffffff);
			g.setFont(UiAssets.titleFont);
			if (!expanded) {
				UiAssets.drawText(g, title,
						1,
						UiAssets.screenHeight - 8
								- g.getFont().getHeight() / 2);
			} else {
				UiAssets.drawText(g, "",
						1,
						UiAssets.screenHeight - 8
								- g.getFont().getHeight() / 2);
				UiAssets.drawText(g, "", UiAssets.screenWidth - g.getFont().stringWidth("Cancel"),
						UiAssets.screenHeight - 8 - g.getFont().getHeight()
								/ 2);
			}
			break;

		default:
			// Rows stack upward from 17 pixels above the bottom; on a 320-pixel screen, row 2 sits
			// at 303 - 2*20 = 263. Types above 1 start instead from the y set by the parent's
			// paint, in a column 120 pixels from the right edge.
			int pY = UiAssets.screenHeight - 17;
			if (type > 1) {
				paintX = UiAssets.screenWidth - 120;
				pY = this.y;
			}

			pY -= (row) * rowHeight;

			if (selected) {
				UiAssets.paintLayer(g, 1, paintX + 2, pY);
			}

			// If this item has a sub menu, draw the arrow.
			if (hasChildren) {
				g.drawImage(UiAssets.rightArrowImage, UiAssets.screenWidth - 15,
						pY
								+ (rowHeight - UiAssets.rightArrowImage.getHeight()) / 2,
						0);
			}

			if (this.selected) {
				g.setColor(0xffffff);
			} else {
				g.setColor(0x000000);
			}
			UiAssets.drawText(g, title, paintX + 5, pY
					+ (rowHeight - g.getFont().getHeight()) / 2);
			break;
		}

		if (hasChildren && expanded) {
			itemCount = items.size();
			// Set the drawing cordinates for SUB MENU
			int drawY = UiAssets.screenHeight - 17;
			int drawX = 0;
			int lineHeight = 0;
			lineHeight = itemCount * rowHeight;

			// The first child's type picks the layout: type 1 opens a full-width box just above
			// the bottom bar, tall enough for every child, and any other type opens a right-hand
			// column offset by this panel's row.
			if (((MenuPanel) items.elementAt(0)).type == 1) {
				drawY -= (lineHeight);
			} else {
				drawX = UiAssets.screenWidth - 120;
				drawY -= (row) * rowHeight;
			}

			g.setColor(0xffffff);
			g.fillRect(drawX, drawY - 2, UiAssets.screenWidth - drawX, lineHeight + 2);
			g.setColor(0x000000);
			g.drawRect(drawX, drawY - 2, UiAssets.screenWidth - drawX, lineHeight + 2);

			for (int i = firstVisible; i < visibleCount; i++) {
				MenuPanel menu = (MenuPanel) items.elementAt(i);
				// Each child subtracts its own row times rowHeight from this base, so its row
				// value decides where it lands.
				menu.y = drawY + lineHeight;
				if (i == cursor) {
					menu.selected = true;
				} else {
					menu.selected = false;
				}

				if (menu.row <= itemCount) {
					menu.paint(g);
				}
			}

		}
	}

	/**
	 * Returns the leaf panel picked by a select key, or null when the key only moved the cursor or
	 * opened a menu.
	 */
	public final MenuPanel handleKey(int keyCode) {
		switch (keyCode) {
		case -2:
			if (this.hasChildren && this.expanded) {
				// If the selected sub menu is itself expanded, pass the key on to it
				MenuPanel menu = (MenuPanel) items.elementAt(cursor);
				if (menu.hasChildren && menu.expanded) {
					menu.handleKey(keyCode);
					return null;
				}
			}
			// Moving back wraps from index 0 to visibleCount - 1; while firstVisible is above
			// zero, each press also scrolls the window, raising every child's row by one.
			if (cursor > 0) {
				cursor--;
			} else {
				cursor = visibleCount - 1;
			}

			if (firstVisible > 0) {
				firstVisible--;
				visibleCount--;
				for (int i = 0; i < (items.size()); i++) {
					MenuPanel menu = (MenuPanel) items.elementAt(i);
					menu.row = menu.row + 1;
				}
			}
			break;

		case -1:
			if (this.hasChildren && this.expanded) {
				// If the selected sub menu is itself expanded, pass the key on to it
				MenuPanel menu = (MenuPanel) items.elementAt(cursor);
				if (menu.hasChildren && menu.expanded) {
					menu.handleKey(keyCode);
					return null;
				}
			}
			if (cursor < items.size() - 1) {
				cursor++;
			} else {
				cursor = firstVisible;
			}

			// With 10 children and maxVisible 8, firstVisible can climb to 2; each step lowers
			// every child's row by one so the window slides forward.
			if (firstVisible < items.size() - maxVisible) {
				firstVisible++;
				visibleCount++;
				for (int i = 0; i < (items.size()); i++) {
					MenuPanel menu = (MenuPanel) items.elementAt(i);
					menu.row = menu.row - 1;
				}
			}
			break;

		case -6:
		case -5:
			if (hasChildren && !expanded) {
				expanded = true;
				return null;
			} else if (hasChildren && expanded) {
				MenuPanel menu = (MenuPanel) items.elementAt(cursor);
				MenuPanel ret = menu.handleKey(keyCode);
				if (ret == null) {
					return null;
				} else {
					reset(false);
					return ret;
				}
			}
			// A panel without children is a leaf and returns itself as the selection.
			return this;

		case -3:
			if (this.hasChildren && this.expanded) {
				// Pass the key to the selected sub menu and close this one
				// when it returned a selection
				MenuPanel menu = (MenuPanel) items.elementAt(cursor);
				if (menu.handleKey(keyCode) != null) {
					reset(false);
				}
				break;
			}
			// A collapsed or leaf panel returns itself, as a select key does.
			return this;

		case -4:
			if (this.hasChildren && !this.expanded) {
				expanded = true;
				return null;
			}
			if (this.hasChildren && this.expanded) {
				MenuPanel menu = (MenuPanel) items.elementAt(cursor);
				menu.handleKey(keyCode);
				return null;
			}
			break;

		case -7:
			if (this.hasChildren && this.expanded) {
				MenuPanel menu = (MenuPanel) items.elementAt(cursor);
				menu.handleKey(keyCode);
				reset(false);
				return null;
			}
			break;

		default:
			break;
		}
		return null;
	}

	public final String getTitle() {
		return title;
	}

	public final void addItem(MenuPanel menuItem) {
		if (this.items == null) {
			items = new Vector();
		}
		this.hasChildren = true;
		items.addElement(menuItem);
		visibleCount = items.size();
		if (items.size() > maxVisible) {
			visibleCount = maxVisible;
		}
		// The cursor starts on the last visible child.
		cursor = visibleCount - 1;
	}

	public final boolean isExpanded() {
		return expanded;
	}

	private void reset(boolean clearSelection) {
		cursor = visibleCount - 1;
		this.itemCount = 0;
		expanded = false;
	}

	public static String[] toArray(Vector v) {
		// Null or empty input yields UiAssets.labels rather than a new array.
		if (v == null || v.size() == 0)
			return UiAssets.labels;
		String arr[] = new String[v.size()];
		for (int i = arr.length - 1; i >= 0; --i)
			arr[i] = v.elementAt(i).toString();
		return arr;
	}
}
