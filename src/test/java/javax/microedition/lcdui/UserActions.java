package javax.microedition.lcdui;

/**
 * Fires commands as the device's soft keys do: the displayable's (or item's) own listener gets the
 * command the program added. It sits in the lcdui package to reach the lists the host keeps.
 */
public final class UserActions {

    public static void command(Displayable d, String label) {
        for (Object o : d.getCommands()) {
            Command c = (Command) o;
            if (c.getLabel().equals(label)) {
                d.getCommandListener().commandAction(c, d);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d);
    }

    /** A key pressed while d is shown: the host hands it to d. */
    public static void key(Displayable d, int code) {
        d.keyPressed(code);
    }

    public static void itemCommand(Item item) {
        item.getItemCommandListener().commandAction(item.defaultCommand, item);
    }
}
