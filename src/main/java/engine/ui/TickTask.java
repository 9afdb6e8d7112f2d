/*
 * Forwards each timer firing to MainCanvas.onTick, which counts ticks toward the next ad restart.
 */
package engine.ui;

import java.util.TimerTask;

final class TickTask
        extends TimerTask
{
    private MainCanvas owner;

    TickTask(MainCanvas owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        this.owner.onTick();
    }
}
