/*
 * Runnable that, under its own lock, passes its MainApp to MainApp.reloadAds on each run.
 */
package unnamed;

final class AdsReloadTask implements Runnable {
    private MainApp engine;

    AdsReloadTask(MainApp engine) {
        this.engine = engine;
    }

    public final void run() {
        synchronized(this) {
            MainApp.reloadAds(engine);
        }
    }
}
