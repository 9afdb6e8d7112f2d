/*
 * Form offering to check for a new version of MainApp.appName. Yes resets the screen, shows the
 * menu and then puts up an alert with a fixed "No Update available" message. No, or any other
 * command, only shows the menu.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

final class UpdatePrompt extends Form implements CommandListener {

    private MainApp engine;
    private Command yesCommand;
    private Command noCommand;
    private String checkTitle = "Check for New Version of";
    private String checkMessage = "and get Latest Updates and Fixes! \n \n Connect Now?";

    UpdatePrompt(MainApp engine) {
        super("Recomendation");
        try {
            this.engine = engine;
            this.yesCommand = new Command("Yes", Command.OK, 5);
            this.noCommand = new Command("No", Command.CANCEL, 2);
            this.append(checkTitle + " '" + MainApp.appName + "' " + checkMessage);
            this.addCommand(this.yesCommand);
            this.addCommand(this.noCommand);
            this.setCommandListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == this.yesCommand) {
            // The alert is set as the screen after showMenu, so it is the last screen requested.
            this.engine.resetScreen();

            this.engine.showMenu();

            String serverResponse = "No Update available";
            try {


                Alert alert = null;
                String msg = "";
                if (serverResponse == null) {
                    serverResponse = "serVer Responce is Null";
                }
                alert = new Alert(msg, serverResponse, null, AlertType.INFO);
                alert.setTimeout(Alert.FOREVER);
                alert.addCommand(Alert.DISMISS_COMMAND);
                // The alert reports back to this form, so dismissing it arrives here with
                // DISMISS_COMMAND. That is not yesCommand, so it only shows the menu again.
                alert.setCommandListener(this);
                this.engine.setScreen(alert);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.engine.showMenu();

        }
    }
}
