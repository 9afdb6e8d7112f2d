package engine.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import unnamed.AdsBridge;

public final class Menu 
{
	private int firstVisible, lastVisible;
	private int visibleCount = 4;
	/**
	 * Static, so it is shared by every Menu. It is cleared while focus sits past the list, so the
	 * scroll step never reads items at selectedIndex == items.size() or -1.
	 */
	private static boolean scrollEnabled = true;
	
	private Vector items;
	private int selectedIndex;
	private int addedCount;
	private boolean expanded;
	private int subSelected = 0;
	private int subScroll;
	private Vector subItems;

	public Menu()
	{
		this.items = new Vector();
		this.subItems = new Vector();
		// Integer division gives whole rows of 50 px, e.g. a 320 px screen shows 6 rows.
		this.visibleCount = UiAssets.screenHeight / 50;
	}

	public final void render(Graphics g)
	{
		// An empty list returns before elementAt is reached.
		if(items.size() == 0) return;	
		// Only the window firstVisible..lastVisible is painted, both ends inclusive.
		for(int i = firstVisible; i <= lastVisible; i++)
		{
			MenuItem item = (MenuItem)items.elementAt(i);
			
			if(i == selectedIndex)
			{
				item.setSelected(true);
			}
			else
			{
				item.setSelected(false);
			}
			
			item.paint(g);
		}
		g.setColor(0);
		if(!this.expanded)
		{
			g.drawString("Select", 1, UiAssets.screenHeight - 8 - g.getFont().getHeight() / 2, 0);
			g.drawString("Exit", UiAssets.screenWidth - 30, UiAssets.screenHeight - 8 - g.getFont().getHeight() / 2, 0);
		}
		else
		{
			g.drawString("Select", 1, UiAssets.screenHeight - 8 - g.getFont().getHeight() / 2, 0);
			g.drawString("Exit", UiAssets.screenWidth - 50, UiAssets.screenHeight - 8 - g.getFont().getHeight() / 2, 0);
			g.setColor(16777215);
			// White panel, 20 px per sub item, whose bottom edge sits at screenHeight - 17. For
			// example, 3 sub items give a 60 px panel starting at screenHeight - 77.
			g.fillRect(0, UiAssets.screenHeight - 17 - this.subItems.size() * 20, UiAssets.screenWidth, this.subItems.size() * 20);
			
			Enumeration e = this.subItems.elements();
			while(e.hasMoreElements())
			{
				((MenuItem)e.nextElement()).paint(g);
			}
		}
		
		// Paint the up and down arrows
		if(items.size() > visibleCount)
		{	
			// Down arrow
			if(selectedIndex < items.size() - 1)
				g.drawImage(UiAssets.downImage, UiAssets.screenWidth / 2 - UiAssets.downImage.getWidth(), UiAssets.screenHeight - 17 + UiAssets.downImage.getHeight() + 7, 0);
		}
		if(items.size() > visibleCount)
		{
			// Up arrow
			if(selectedIndex > visibleCount - 1)
				g.drawImage(UiAssets.upImage, UiAssets.screenWidth / 2 - UiAssets.upImage.getWidth(), UiAssets.screenHeight - 17 + 4, 0);
		}
	}

	public final void handleKey(int key)
	{
		if(!this.expanded)
		{
			switch(key)
			{
				// -2 moves down. With ads, leaving the list end hands focus to the ad instead of
				// wrapping.
				case -2:
				if(AdsBridge.hasAds())
				{
					if(selectedIndex < items.size() - 1)
					{
						selectedIndex++;
						// The selection is on a real item, so scrolling may resume.
						scrollEnabled = true;
						if(AdsBridge.hasAds())
						{
							AdsBridge.setTopAdFocus(false);
					    	AdsBridge.setBottomAdFocus(false);
						}
					}
					else if(selectedIndex == items.size() - 1)
					{
						if(AdsBridge.hasAds())
				    	{
				    		if(AdsBridge.isAdVisible())
				    		{
				    			scrollEnabled = false;
				    			AdsBridge.setBottomAdFocus(true);
				    			AdsBridge.setTopAdFocus(false);
								getItem(items.size() - 1).setSelected(false);
								// items.size() marks focus on the visible ad below the list, with
								// no menu item highlighted.
								selectedIndex = items.size();
				    		}
				    		else if(AdsBridge.isAdReady())
							{
								AdsBridge.setTopAdFocus(true);
								AdsBridge.setBottomAdFocus(false);
					    		// -1 marks the ready ad as active, with no menu item highlighted. It
					    		// sits above the list, so the window goes back to the top.
					    		selectedIndex = -1;
					    		scrollEnabled = false;
					    		scrollBy(-firstVisible);
					    		getItem(0).setSelected(false);
							}
							else 
							{
								getItem(items.size() - 1).setSelected(true);
							}
				    	}
					}
					else
				    {
				    	// Reached only when selectedIndex is outside 0..size-1, that is on an ad
				    	// slot.
				    	if(AdsBridge.isBottomAdFocused())
						{
					    	if(AdsBridge.isAdReady())
					    	{
					    		AdsBridge.setTopAdFocus(true);
					    		AdsBridge.setBottomAdFocus(false);
					    		selectedIndex = -1;
					    		scrollBy(-firstVisible);
					    		getItem(0).setSelected(false);
					    	}
							else
							{
								AdsBridge.setBottomAdFocus(false);
								getItem(0).setSelected(true);
								selectedIndex = 0;
								scrollBy(-firstVisible);
								scrollEnabled = true;
							}
						}
				    	else if(AdsBridge.isTopAdFocused())
						{
							getItem(0).setSelected(true);
						}
				    }
					
					// Scroll the visible rows down when the selection passes the last row
					if(scrollEnabled)
					{	
						MenuItem item = (MenuItem)items.elementAt(selectedIndex);
						
						// The selection has moved one row past the window, so the window slides
						// down. Every rowIndex is shifted so rows keep their on-screen positions.
						if(item.rowIndex == visibleCount && firstVisible + visibleCount < items.size())
						{
							firstVisible++;
							lastVisible++;
							for(int i = 0; i < items.size(); i++)
							{
								MenuItem item1 = (MenuItem)items.elementAt(i);
								item1.rowIndex--;
							}
							// Leaves the switch early, with the same effect as the break below.
							break;
						}
					}
				}
				else
				{
					// Without ads the selection wraps from the last item to the first. The window
					// slides as it does with ads, and goes back to the top on the wrap.
					if(selectedIndex < items.size() - 1)
					{
						selectedIndex++;
						if(selectedIndex == lastVisible && lastVisible < items.size() - 1)
							scrollBy(1);
					}
					else if(selectedIndex == items.size() - 1)
					{
						selectedIndex = 0;
						scrollBy(-firstVisible);
					}
				}
				break;
				case -1:
					if(AdsBridge.hasAds())
					{
					// Scroll the visible rows up when the selection is on the first row
					if(firstVisible > 0 && selectedIndex == firstVisible)
				    {
				    	firstVisible--;
				    	lastVisible--;
				    	
					    for(int i = 0; i < items.size(); i++)
					    {
					    	MenuItem item = (MenuItem)items.elementAt(i);
					    	item.rowIndex++;
					    }
				    }
					if(selectedIndex > 0)
					{
						selectedIndex--;
						// The selection is back on a real item, so scrolling may resume.
						scrollEnabled = true;
						if(AdsBridge.hasAds())
						{
							AdsBridge.setTopAdFocus(false);
							AdsBridge.setBottomAdFocus(false);
						}
					}
					else if(selectedIndex == 0)
					{
						if(AdsBridge.hasAds())
						{
							if(AdsBridge.isAdReady())
							{
								AdsBridge.setTopAdFocus(true);
								AdsBridge.setBottomAdFocus(false);
					    		selectedIndex = -1;
					    		getItem(0).setSelected(false);
							}
							else if(AdsBridge.isAdVisible())
							{
								scrollEnabled = false;
				    			AdsBridge.setBottomAdFocus(true);
				    			AdsBridge.setTopAdFocus(false);
								getItem(items.size() - 1).setSelected(false);
								selectedIndex = items.size();
								scrollBy(items.size() - 1 - lastVisible);
							}
							else
							{
								getItem(0).setSelected(true);
							}
						}
					}
					else
				    {
						if(AdsBridge.isTopAdFocused())
						{
							if(AdsBridge.isAdVisible())
				    		{
								scrollEnabled = false;
				    			AdsBridge.setBottomAdFocus(true);
				    			AdsBridge.setTopAdFocus(false);
								getItem(items.size() - 1).setSelected(false);
								selectedIndex = items.size();
								scrollBy(items.size() - 1 - lastVisible);
				    		}
							else
								getItem(items.size() - 1).setSelected(true);
						}
				    	else if(AdsBridge.isBottomAdFocused())
						{
							getItem(items.size() - 1).setSelected(true);
						}
				    }
				   }
					else
				    {
						// Without ads the selection wraps from the first item to the last, and the
						// window follows it.
						if(selectedIndex > 0)
						{
							if(selectedIndex == firstVisible)
								scrollBy(-1);
							selectedIndex--;
						}
						else if(selectedIndex == 0)
						{
							selectedIndex = items.size() - 1;
							scrollBy(items.size() - 1 - lastVisible);
						}
					}
				break;
			}
		}
		else
		{
			switch(key)
			{
				case -1:
					if(subSelected + 1 < 0)
						subSelected += 1;
					// Exactly one sub item stays highlighted, the one at subSelected.
					for(int i = 0; i < this.subItems.size(); i++)
					{
						MenuItem item = (MenuItem)this.subItems.elementAt(i);
						if(i == this.subSelected)
							item.setSelected(true);
						else
							item.setSelected(false);
					}
				break;
				case -2:
					if(subSelected - 1 >= 0)
						subSelected -= 1;
					for(int i = 0; i < this.subItems.size(); i++)
					{
						MenuItem item = (MenuItem)this.subItems.elementAt(i);
						if(i == this.subSelected)
							item.setSelected(true);
						else
							item.setSelected(false);
					}
				break;
			}
		}
	}

	/**
	 * The refilled list starts at its first item, with the window at the top.
	 */
	public final void clearItems()
	{
		this.items.removeAllElements();
		this.selectedIndex = 0;
		this.firstVisible = 0;
	}

	public final void addItem(Object item)
	{
		this.items.addElement(item);
		addedCount++;
		if(items.size() > visibleCount)
		{
			// The window is capped at visibleCount rows, e.g. 10 items with 6 rows give
			// lastVisible = 5.
			lastVisible = visibleCount - 1;
		}
		else
		{
			lastVisible = items.size() - 1;
		}
	}

	/**
	 * Slides the window by rows, shifting every rowIndex so rows keep their on-screen positions.
	 */
	private void scrollBy(int rows)
	{
		firstVisible += rows;
		lastVisible += rows;
		for(int i = 0; i < items.size(); i++)
			((MenuItem)items.elementAt(i)).rowIndex -= rows;
	}

	public final MenuItem getItem(int index)
	{
		return (MenuItem)this.items.elementAt(index);
	}
	
	/**
	 * The sub list restarts at its top entry.
	 */
	public final void clearSubItems()
	{
		this.subItems.removeAllElements();
		this.subSelected = 0;
		this.subScroll = 0;
	}

	public final int getSelectedIndex()
	{
		return this.selectedIndex;
	}

	public final boolean isExpanded()
	{
		return this.expanded;
	}

	public final void collapse(boolean expand)
	{
		this.expanded = false;
	}
}
