/*
 * Shows a start-up splash on black. Each paint draws one frame and advances a counter. After the
 * last image frame, every paint builds the main menu with MainCanvas.initMenu and switches to it
 * through LuchMateMidlet.showMenu. The timer runs only while this canvas is shown. A failure in
 * that hand-off is printed, and the next paint tries again.
 */
package engine.ui;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas
        extends Canvas
{
    private LuchMateMidlet midlet;
    private MainCanvas mainCanvas;
    private Image logo;
    /**
     * Size read once, after full-screen mode is set; paint never reads it again.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    private Timer timer;
    private int frame = 0;

    public SplashCanvas(LuchMateMidlet midlet, MainCanvas mainCanvas)
    {
        this.midlet = midlet;
        this.mainCanvas = mainCanvas;
        this.setFullScreenMode(true);
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();

        try
        {
            this.logo = Image.createImage("/engine/migital2.png");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public final void paint(Graphics graphics)
    {
        graphics.setColor(0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);

        // Frames 0 to 4 show the logo and frames 5 to 7 the shared UI image. From frame 8 on,
        // every paint calls initMenu and showMenu again.
        if (this.frame >= 0 && this.frame < 5)
        {
            graphics.drawImage(this.logo, screenWidth / 2, screenHeight / 2, 3);
        }
        else if (this.frame >= 5 && this.frame < 8)
        {
            graphics.drawImage(UiAssets.uiImage, screenWidth / 2, screenHeight / 2, 3);
        }
        else
        {
            try
            {
                this.mainCanvas.initMenu();
                LuchMateMidlet.showMenu();
            }
            catch (Exception e)
            {
                System.out.println("-------------------" + e);
            }
        }

        ++this.frame;
    }

    public final void keyPressed(int keyCode)
    {
    }

    protected final void showNotify()
    {
        if (this.timer == null)
        {
            this.timer = new Timer();
            // Frames advance per paint. If only this timer causes paints (first after 100 ms, then
            // every 1000 ms), the logo stays about five seconds.
            this.timer.schedule(new RepaintTask(this), 100L, 1000L);
        }
    }

    protected final void hideNotify()
    {
        // A cancelled Timer cannot be reused, so showNotify builds a new one.
        if (this.timer != null)
        {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public final void refresh()
    {
        this.repaint();
    }
}
