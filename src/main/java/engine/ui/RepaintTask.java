/*
 * A timer task that calls refresh on its SplashCanvas each time the Timer fires it.
 */
package engine.ui;

import java.util.TimerTask;

final class RepaintTask extends TimerTask {
    private SplashCanvas canvas;

    public RepaintTask(SplashCanvas canvas) {
        this.canvas = canvas;
    }

    public final void run() {
        this.canvas.refresh();
    }
}
