/*
 * Keeps a list of Screen items, a selected index and an inclusive window firstVisible..lastVisible
 * of at most visibleRows items, and paints and navigates them from key codes. Up and down move the
 * selection with wrap-around, shifting the window and resetting each item's state when the
 * selection leaves it. Pressing -5 on an item in state 6 enters a scrolling mode in which only
 * that item is painted, until the next -5. Two optional MenuPanel slots are painted over the list.
 * setVisibleRows reads the current item count, so it belongs after the items are added.
 */
package unnamed;

import java.util.Vector;

import engine.ui.UiAssets;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScrollMenu {

    private Vector items;
    private int selected;
    private int visibleRows;
    private int firstVisible;
    private int lastVisible;
    /**
     * True while a state-6 item has taken over; paint then draws only the selected item.
     */
    private boolean scrolling=false;
    private MenuPanel primary;
    private MenuPanel secondary;
    private int pageIndex = 0;

    public ScrollMenu(UiAssets assets, Image arrowsImage) {
        this.items = new Vector();
    }

    public final void paint(Graphics g) {

        if (!scrolling) {
            for (int i = firstVisible; i <= lastVisible; i++) {
                Screen item = (Screen) items.elementAt(i);
                if (selected == i) {
                    item.setFocused(true);
                    g.setColor(0xffffff);
                } else {
                    item.setFocused(false);
                    g.setColor(0x000000);
                }
                item.paint(g);
            }
            if (primary != null) {
                primary.paint(g);

            }
            // This calls primary.isExpanded, so primary must be set whenever secondary is.
            if (secondary != null && !primary.isExpanded()) {
                secondary.paint(g);
            }
        } else {
            Screen item = (Screen) items.elementAt(selected);
            item.paint(g);
        }

        // The down arrow shows while there are more items than rows and the last item is not
        // selected; the up arrow below shows once the selection is past the first page.
        if (items.size() > visibleRows && selected < items.size() - 1) {
            g.drawImage(UiAssets.downImage, (UiAssets.screenWidth / 2) - (UiAssets.downImage.getWidth() / 2), (UiAssets.screenHeight - 17 + UiAssets.downImage.getHeight()+7), 0);
        }

        if (items.size() > visibleRows && selected > visibleRows - 1) {
g.drawImage(UiAssets.upImage, (UiAssets.screenWidth / 2) - (UiAssets.upImage.getWidth() / 2), (UiAssets.screenHeight - 17 +4), 0);
        }

        g.setColor(0x000000);

    }

    /**
     * Relies on primary being set and returns whatever its handleKey gives.
     */
    public final MenuPanel findItem(int pressedAction) {
        MenuPanel selectedItem = null;
        selectedItem = primary.handleKey(pressedAction);
        return selectedItem;
    }

    public final void handleKey(int pressedAction) {
        Screen item = (Screen) items.elementAt(selected);
        switch (pressedAction) {
            case -6:
                item.keyPressed(pressedAction);
                break;

            case -5:
                // A state-6 item toggles. The first -5 enters scrolling and activates it without
                // forwarding the key. The second -5 forwards the key and then leaves scrolling.
                if (item.getState() == 6 && !scrolling) {
                    scrolling = true;
                    item.setActive(true);
                    return;
                } else if (item.getState() == 6) {
                    item.keyPressed(pressedAction);
                    scrolling = false;
                    item.setActive(false);
                    return;
                } else {
                    item.keyPressed(pressedAction);
                }
                break;

            case -1:
                System.out.println("CForm.handle()=-=>Hanlding up key here");
                // A state-6 item is cast to ExpandableScreen. While its child is active it takes
                // up and down itself, and the selection stays put.
                if (item.getState() == 6 && ((ExpandableScreen) item).childActive) {
                    ((ExpandableScreen) item).keyPressed(pressedAction);
                    return;
                }
                // At the top of a scrolled window, the window moves up one row before the
                // selection does.
                if (firstVisible > 0 && selected == firstVisible) {
                    System.out.println("CForm.handle()==>Inside if");
                    firstVisible--;
                    lastVisible--;
                    for (int i = 0; i < items.size(); i++) {
                        Screen temp = (Screen) items.elementAt(i);
                        temp.setState((temp.getIndex() + 1));
                    }

                } else if (selected == 0 && lastVisible < visibleRows) {
                    System.out.println("CForm.handle()==>Inside else");
                    lastVisible = items.size() - 1;
                    firstVisible = items.size() - visibleRows;
                    if (items.size() < visibleRows) {
                        firstVisible = 0;
                    }
                    for (int i = 0; i < items.size(); i++) {
                        Screen temp = (Screen) items.elementAt(i);
                        temp.setState((temp.getIndex() - firstVisible));
                    }
                }

                if (selected > 0) {
                    selected--;
                } else {
                    selected = items.size() - 1;
                }
                break;


            case -2:
                System.out.println("CForm.handle()=-=>Hanlding down key here");
                if (item.getState() == 6 && ((ExpandableScreen) item).childActive) {
                    ((ExpandableScreen) item).keyPressed(pressedAction);
                    return;
                }
                // Shifts the window down one row when the selected item's getIndex is the last row
                // and items remain below.
                if (item.getIndex() == visibleRows - 1 && (firstVisible + visibleRows) < items.size()) {
                    firstVisible++;
                    lastVisible++;
                    for (int i = 0; i < items.size(); i++) {
                        Screen temp = (Screen) items.elementAt(i);
                        temp.setState((temp.getIndex() - 1));
                    }
                } else if (selected == items.size() - 1) {
                    firstVisible = 0;
                    if (items.size() <= visibleRows) {
                        lastVisible = items.size() - 1;
                    } else {
                        lastVisible = visibleRows - 1;
                    }
                    for (int i = 0; i < items.size(); i++) {
                        Screen temp = (Screen) items.elementAt(i);
                        temp.setState(i);
                    }
                }

                if (selected < items.size() - 1) {
                    selected++;
                } else {
                    selected = 0;
                }
                break;

            default:
                break;
        }
    }

    public final int getSelectedIndex() {
        return selected;
    }

    public final void addItem(Screen item) {
        items.addElement(item);
    }

    /**
     * firstVisible is left unchanged. An empty list gives lastVisible -1, so the item loop in
     * paint draws nothing.
     */
    public final void setVisibleRows(int visibleRows) {
        this.visibleRows = visibleRows;
        if (items.size() <= this.visibleRows) {
            lastVisible = items.size() - 1;
        } else {
            lastVisible = this.visibleRows - 1;
        }
    }

    public final void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }


    public final boolean isPrimaryDone() {
        return primary.isExpanded();
    }


    /**
     * Type -6 fills the primary slot and -7 the secondary; other values are ignored.
     */
    public final void setSlot(MenuPanel menuPanel, byte type) {
        if (type == -6) {
            primary = menuPanel;
        } else if (type == -7) {
            secondary = menuPanel;
        }

    }
}
