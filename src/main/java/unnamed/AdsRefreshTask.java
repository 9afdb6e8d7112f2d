/*
 * Runnable that, under its own lock, passes its MainApp to MainApp.refreshAds on each run.
 */
package unnamed;

final class AdsRefreshTask implements Runnable {
    private MainApp engine;

    AdsRefreshTask(MainApp engine) {
        this.engine = engine;
    }

    public final void run() {
        synchronized(this) {
            MainApp.refreshAds(engine);
        }
    }
}
