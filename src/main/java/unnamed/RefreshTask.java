package unnamed;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, calling the canvas's tick once per period.
 */
final class RefreshTask extends TimerTask {
    private HoroscopeCanvas owner;

    RefreshTask(HoroscopeCanvas owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.tick();
    }
}
