/*
 * Shows a scrolling list of Screen items through an inclusive window from windowStart to
 * windowEnd, pageSize rows tall, plus optional left and right soft-key MenuPanels painted over it.
 * The focused item is marked with setFocused during paint. Items are renumbered through setState,
 * based on getIndex, whenever the window shifts or jumps. When AdsBridge reports ads, the cursor
 * can leave the list: to -1 for the top banner or to items.size() for the bottom banner, with
 * AdsBridge's focus flags recording which banner is selected. setPageSize must be called after
 * items are added, because it derives windowEnd from the current count.
 */
package unnamed;

import java.util.Vector;

import engine.ui.UiAssets;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ItemList {
	/**
	 * Holds Screen objects. When the focused item's state is 5, the OK handler casts every element
	 * to CheckItem.
	 */
	private Vector items;
	private int cursor;
	private int pageSize;
	/**
	 * windowStart and windowEnd are both inclusive item indices.
	 */
	private int windowStart;
	private int windowEnd ;
	private int pendingIndex;
	private MenuPanel leftCommand;
	private MenuPanel rightCommand;
	/**
	 * Static, and recomputed at the end of every ad-mode Down or Up. It is true only while neither
	 * banner has focus, and it gates window scrolling on Down.
	 */
	private static boolean noAdFocused = true;
	
	//**Constructor
	public ItemList(UiAssets artwork,Image renderer,String text) {
		items   = new Vector();
		cursor = 0;
		pageSize = 0;
	    pendingIndex = 0;
		
	}

	public final void paintList(Graphics g) {
		
		// An empty list draws a centred "[No Items]" placeholder instead of rows.
		if (items.size() != 0) {
			// Before setPageSize runs, windowEnd is 0, so only the first item would be drawn.
			for (int i = windowStart; i <= windowEnd; i++) {

				Screen item = (Screen) items.elementAt(i);
				if (i == cursor)
					item.setFocused(true);
				else
					item.setFocused(false);

				item.paint(g);
				
			}
			// The down arrow shows while items overflow the page, the cursor is not on the last
			// item and the left menu is collapsed. This line requires a left command to have been
			// set.
			if (items.size() > pageSize && cursor < items.size() - 1
					&& !leftCommand.isExpanded())
			{
				g.drawImage(UiAssets.downImage, UiAssets.screenWidth / 2, UiAssets.screenHeight - 8, 0);
			}
			// The up arrow appears once the cursor is past the first page: with pageSize 5, from
			// cursor 5 onwards.
			if (items.size() > pageSize && cursor > pageSize - 1)
			{
				g.drawImage(UiAssets.upImage, UiAssets.screenWidth / 2 + 10,UiAssets.screenHeight - 8, 0);
			}
		} else {
			g.setColor(0);
			g.setFont(UiAssets.bodyFont);

			String text = "[No Items]";

			g.drawString(text, UiAssets.screenWidth / 2
					- g.getFont().stringWidth(text) / 2, UiAssets.screenHeight / 2
					- g.getFont().getHeight() / 2, 0);
		} 
			
			if (leftCommand != null)
				leftCommand.paint(g);
			// The right command is hidden while the left menu is expanded.
			if (rightCommand != null && !leftCommand.isExpanded())
				rightCommand.paint(g);
		
	}

	public final MenuPanel commandAt(int count) {
		return leftCommand.handleKey(count);

	}

	// -6 selects the left soft key command, -7 the right one
	public final void setCommand(MenuPanel cmd, byte type) {
		if (type == -6)
			leftCommand = cmd;
		else if (type == -7)
			rightCommand = cmd;
	}

	/**
	 * With 8 items and pageSize 5, windowEnd becomes 4; with 3 items it becomes 2. windowStart is
	 * left unchanged.
	 */
	public final void setPageSize(int size) {
		pageSize = size;
		if (items.size() <= pageSize)
			windowEnd = items.size() - 1;
		else
			windowEnd = pageSize - 1;
	}

	public final void addItem(Screen item) {
		items.addElement(item);

	}

	public final int getCursor() {
		return cursor;
	}

	public final void resetCursor(int cursor) {
		// -1 is also the top-banner cursor value, so no row matches it during paint.
		this.cursor = -1;
	}

	public final boolean isLeftEnabled() {
		return this.leftCommand.isExpanded();
	}

	public final void handleKey(int keyCode) {
		if(items.size()<=0)
			return; 
		switch (keyCode) {
		// OK Key
		case -5:

			Screen item = (Screen) items.elementAt(cursor);
			System.out.println("CList.handle()==>item.getType()="
					+ item.getState());
			// State 5 makes the item act like a radio button: every item is unchecked, then only
			// the focused one is checked.
			if (item.getState() == 5) {

				for (int i = 0; i < items.size(); i++) {
					CheckItem it = (CheckItem) items.elementAt(i);
					it.setChecked(false);

				}
				CheckItem it = (CheckItem) items.elementAt(cursor);
				it.setChecked(true);
				break;
			} else {
				item.keyPressed(keyCode);
				break;
			}
		// Down Key
		case -2:
		{
			if(AdsBridge.hasAds())
			{
			if(noAdFocused)
			{
			item = (Screen) items.elementAt(cursor);

			// Scrolls when the focused item is on the last window row and more items lie below.
			// With 8 items, pageSize 5 and windowStart 0, the window becomes 1..5 and each item's
			// index drops by 1.
			if (item.getIndex() == pageSize - 1
					&& windowStart + pageSize < items.size()) {
				windowStart++;
				windowEnd++;
				for (int i = 0; i < items.size(); i++) {
					item = (Screen) items.elementAt(i);
					item.setState(item.getIndex() - 1);

				}
			} else if (cursor == items.size() - 1) {
				
			}
			}

//			 Ad Logic Start

			if (cursor  < items.size() - 1) {
				cursor++;
				AdsBridge.setTopAdFocus(false);
				AdsBridge.setBottomAdFocus(false);
			}
			
			else if (cursor == items.size() - 1 && AdsBridge.isTopAdFocused() != true && AdsBridge.isBottomAdFocused() != true) {
				if(AdsBridge.isAdVisible())
				{
				
					cursor = items.size();
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(true);
					
				}
				else if(!AdsBridge.isAdReady())
				{
					
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(false);
					cursor = 0;
					windowStart = 0;
					if (items.size() <= pageSize)
						windowEnd = items.size() - 1;
					else
						windowEnd = pageSize - 1;

					for (int i = 0; i < items.size(); i++) {
						item = (Screen) items.elementAt(i);
						item.setState(i);

					}
				}
				else
				{
					cursor = -1 ;
					AdsBridge.setTopAdFocus(true);
					AdsBridge.setBottomAdFocus(false);
				}

								
			 } else if (AdsBridge.isBottomAdFocused() == true) {
				if(!AdsBridge.isAdReady())
				{
					
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(false);
					cursor = 0;
					windowStart = 0;
					if (items.size() <= pageSize)
						windowEnd = items.size() - 1;
					else
						windowEnd = pageSize - 1;

					for (int i = 0; i < items.size(); i++) {
						item = (Screen) items.elementAt(i);
						item.setState(i);

					}
				}
				else
				{
					AdsBridge.setTopAdFocus(true);
					AdsBridge.setBottomAdFocus(false);
				}

			
			} else if (AdsBridge.isTopAdFocused() == true) {
				System.out.println("enter ed in the condition part");
				{
					
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(false);
					cursor = 0;
					windowStart = 0;
					if (items.size() <= pageSize)
						windowEnd = items.size() - 1;
					else
						windowEnd = pageSize - 1;

					for (int i = 0; i < items.size(); i++) {
						item = (Screen) items.elementAt(i);
						item.setState(i);

					}
					cursor = 0;
				}

			}
		// Recomputed after every ad-mode Down; noAdFocused is true only when neither banner holds
		// focus.
		if(!AdsBridge.isTopAdFocused() && !AdsBridge.isBottomAdFocused())
			noAdFocused = true;
		else
			noAdFocused = false;

		return;
			}
			// Without ads, Down either scrolls the window or, on the last item, resets it to the
			// first page. The cursor then advances, or wraps to 0 from the last item.
			item = (Screen) items.elementAt(cursor);

			if (item.getIndex() == pageSize - 1
					&& windowStart + pageSize < items.size()) {
				windowStart++;
				windowEnd++;
				for (int i = 0; i < items.size(); i++) {
					item = (Screen) items.elementAt(i);
					item.setState(item.getIndex() - 1);

				}
			} else if (cursor == items.size() - 1) {
				windowStart = 0;
				if (items.size() <= pageSize)
					windowEnd = items.size() - 1;
				else
					windowEnd = pageSize - 1;

				for (int i = 0; i < items.size(); i++) {
					item = (Screen) items.elementAt(i);
					item.setState(i);

				}
			}
			
			if (cursor < items.size() - 1)
			{
				cursor++;
			}
			else
			{
				cursor = 0;
			}
			break;
		}
		// Up Key
		case -1:
			if(AdsBridge.hasAds())
			{
			
			// Scrolls up when the cursor sits on the window's top row, raising each item's index
			// by 1.
			if (windowStart > 0 && cursor == windowStart) {
				windowStart--;
				windowEnd--;
				for (int i = 0; i < items.size(); i++) {
					item = (Screen) items.elementAt(i);
					item.setState(item.getIndex() + 1);

				}
			}
			if (cursor > 0) {
				cursor--;
				AdsBridge.setTopAdFocus(false);
				AdsBridge.setBottomAdFocus(false);
			} else if(cursor == 0&& windowEnd < pageSize && AdsBridge.isTopAdFocused() != true && AdsBridge.isBottomAdFocused() != true){
				if(AdsBridge.isAdReady())
				{
					cursor = -1;
					AdsBridge.setTopAdFocus(true);
					AdsBridge.setBottomAdFocus(false);
				}
				else if(!AdsBridge.isAdVisible())
				{
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(false);
					cursor = items.size() - 1;
					windowEnd = items.size() - 1;
					// Shows the last page: with 8 items and pageSize 5, windowStart is 3 and every
					// index drops by 3. Lists shorter than a page keep windowStart at 0.
					windowStart = items.size() - pageSize;
					if (items.size() < pageSize)
						windowStart = 0;
					
					for (int i = 0; i < items.size(); i++) {
						item = (Screen) items.elementAt(i);
						item.setState(item.getIndex() - windowStart);
					}
					
				}
				else
				{
					cursor = items.size() ;
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(true);
				}
				
			}else if(AdsBridge.isTopAdFocused()){
				// From the top banner, Up moves to the bottom banner when an ad is visible, and
				// otherwise to the last item.
				if(!AdsBridge.isAdVisible())
				{
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(false);
					cursor = items.size() - 1;
					windowEnd = items.size() - 1;
					windowStart = items.size() - pageSize;
					if (items.size() < pageSize)
						windowStart = 0;
					
					for (int i = 0; i < items.size(); i++) {
						item = (Screen) items.elementAt(i);
						item.setState(item.getIndex() - windowStart);
					}
					
				}
				else{
					AdsBridge.setTopAdFocus(false);
					AdsBridge.setBottomAdFocus(true);
				}
				
				
			}else if (AdsBridge.isBottomAdFocused() == true) {
				
				// From the bottom banner, Up always lands on the last item with the last page
				// shown.
				AdsBridge.setTopAdFocus(false);
				AdsBridge.setBottomAdFocus(false);
				cursor = items.size() - 1;
				windowEnd = items.size() - 1;
				windowStart = items.size() - pageSize;
				if (items.size() < pageSize)
					windowStart = 0;
				
				for (int i = 0; i < items.size(); i++) {
					item = (Screen) items.elementAt(i);
					item.setState(item.getIndex() - windowStart);
				}
				
			}
			if(!AdsBridge.isTopAdFocused() && !AdsBridge.isBottomAdFocused())
				noAdFocused = true;
			else
				noAdFocused = false;
			
			return;
		}
			
			// Without ads, Up either scrolls the window up by one row or, at the first item on the
			// first page, jumps to the last page.
			if (windowStart > 0 && cursor == windowStart) {
				windowStart--;
				windowEnd--;
				for (int i = 0; i < items.size(); i++) {
					item = (Screen) items.elementAt(i);
					item.setState(item.getIndex() + 1);

				}
			} else if (cursor == 0 && windowEnd < pageSize) {
				windowEnd = items.size() - 1;
				windowStart = items.size() - pageSize;
				if (items.size() < pageSize)
					windowStart = 0;
				for (int i = 0; i < items.size(); i++) {
					item = (Screen) items.elementAt(i);
					item.setState(item.getIndex() - windowStart);
				}
			}
			// The cursor decrements, or wraps from 0 to the last item.
			if (cursor > 0)
				cursor--;
			else
				cursor = items.size() - 1;
			break;
		}
	}

	public final int getCursorIndex() {
		return cursor;
	}
}
