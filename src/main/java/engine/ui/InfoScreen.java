/*
 * Shows a fixed help text in a full-screen TextPanel with a Back label and optional ads, and goes
 * back to the MainCanvas it was given when key code -7 arrives. Every key also reaches the panel,
 * and the screen then repaints. While the canvas is shown, a Timer runs RefreshTask, which calls
 * tick once a second so ads restart every 60 ticks. Hiding the canvas stops that timer.
 */
package engine.ui;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.AdsBridge;

public final class InfoScreen extends Canvas
{
	private LuchMateMidlet midlet;
    private static String helpText = " #    Luck Mate , which helps the user to view horoscope based on numerology. #"+
    "    Features:  #    a)Lucky Number - Describe the lucky number based on the birth date.  #"+
    "    b)Zodiac Sign - Dispalys the zodiac sign based on the birth date entered by user.  #"+
    "    c)Compatability match - Displays all the numbers which are most compatible with the particular user's lucky number..  #"+ 
    "    d)Lucky Colors - Dispalys all the lucky colors of the particular user.  #"+
    "    e)Stones - Dispalys all the lucky stones that a particular user should wear.  #"+
    "    f)Famous Personality - Dispalys all the famous personality born under user's date of birth.  #"+
    "    1.  How to view lucky number?  #    Select Menu>Luck Mate>Enter User name and Date of Birth. "+
    " #      #    ";
    private TextPanel textPanel;
    
    private MainCanvas previousScreen;
    private Timer timer;
    private Font font;
    /**
     * Counts timer runs since the last ad restart, from 0 to 59.
     */
    private int ticks;
     
    public InfoScreen(MainCanvas previousScreen, LuchMateMidlet midlet)
    {
    	this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    	this.previousScreen = previousScreen;
    	this.midlet = midlet;
        textPanel = new TextPanel(helpText, UiAssets.screenWidth, UiAssets.screenWidth);
        textPanel.setText(helpText);
        this.setFullScreenMode(true);
    }
 
    public final void paint(Graphics g)
    {
    	// Paint the background
    	UiAssets.paintScreen(g);
    	g.drawString("Back", UiAssets.screenWidth - g.getFont().stringWidth("Back"), UiAssets.screenHeight - 20, 0);
    	textPanel.paint(g);
    	UiAssets.bottomLayer.paint(g);
    	g.setFont(font);
    	// This label is drawn after the bottom layer in the small monospace font, 10 px above the
    	// bottom edge, so it sits on top of that layer.
    	g.drawString("Back", UiAssets.screenWidth - g.getFont().stringWidth("Back"), UiAssets.screenHeight - 10, 0);
    	           	
    	if(AdsBridge.hasAds())
    	{
    		// Resets the clip to the whole canvas so the ads can paint anywhere, whatever clip the
    		// earlier painting left.
    		g.setClip(0, 0, getWidth(), getHeight());
    		AdsBridge.setAdArea(getWidth(), getHeight(), 2, getHeight() - (UiAssets.titleFont.getHeight()  + 5));
    		AdsBridge.scrollLink(getWidth(), 30);
        	AdsBridge.scrollSecondLink(getWidth(), 30);
            AdsBridge.paintTopAd(g);
            AdsBridge.paintBottomAd(g);
    	}
    }
 
    public final void keyPressed(int keyCode)
    {
    	switch(keyCode)
    	{
	    	// After this case the key still goes on to the text panel and a repaint is requested,
	    	// even though the display has already switched away.
	    	case -7:
	    		midlet.getDisplay().setCurrent(this.previousScreen);
    			if(AdsBridge.hasAds())
    	    	{
    				AdsBridge.setTopAdFocus(false);
            		AdsBridge.setBottomAdFocus(false);
    	    	}
	    		break;
    	}
    	textPanel.onKey(keyCode);
    	this.repaint();
    }
    
    final void tick()
    {
    	this.ticks += 1;
        // The first run comes 100 ms after showNotify and then one every 1000 ms, so startAds
        // first fires at about 100 + 59 × 1000 = 59100 ms, and then once every 60 s.
        if(this.ticks == 60)
        {
            AdsBridge.startAds();
    
            this.ticks = 0;
        }
    	
    }
    
    protected final void showNotify()
    {   
        // The null check stops a repeated showNotify from starting a second timer.
        if(this.timer == null)
        {
            this.timer = new Timer();
            this.timer.schedule(new RefreshTask(this), 100L, 1000L);
        }
    }

    protected final void hideNotify()
    {
        if(this.timer != null)
        {
            // A cancelled java.util.Timer cannot schedule again, so it is dropped here and
            // showNotify builds a new one.
            this.timer.cancel();
            this.timer = null;
        }
       
    }
}
