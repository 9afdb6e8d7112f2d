package unnamed;

/**
 * Runs the loader's first updateAds on a thread of its own, so the caller does not wait for the
 * network.
 */
final class AdsStarter implements Runnable {
    private AdsLoader loader;

    AdsStarter(AdsLoader loader) {
        this.loader = loader;
        new Thread(this).start();
    }

    public final void run() {
        this.loader.updateAds();
    }
}
