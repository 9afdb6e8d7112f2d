package unnamed;

/**
 * Flags shared by the engine. adsDisabled switches every ad off, adMode 0 lets the splash hand over
 * to the menu at once, and gameState picks how the exit dialog's Ok behaves.
 */
final class GameCore {

    protected static boolean adsDisabled = false;
    protected static int adMode = 0;
    protected static int gameState = 0;

    /**
     * Called first by the exit dialog's Ok, so no ad paints, loads or is offered while the app
     * exits.
     */
    protected static void prepareExit() {
        adsDisabled = true;
    }
}
