package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;

/** 
 * This class is to show users the "aboutus details", when he selects the about option.
 */

final class AboutScreen implements CommandListener, ItemCommandListener {

	/**
	 * Mainapp object,to aacess methods and variables of Mainapp
	 * */
	private MainApp owner;
	private Image logo;
	private Form form;
	/**
	 * String that will contain text "About Product".
	 * */
	private String aboutProductText = "";
	/**
	 * String that will contain text "About Company"
	 * */
	private String aboutCompanyText = "";
	protected String websiteUrl = "http://www.vendor.example";
	private String defaultUrl = "http://www.vendor.example";
	private StringItem websiteItem;
	private Command backCommand, openCommand;

	
	/**
	 * Initailize some of the commonly used data and images.
	 */
	public AboutScreen(MainApp owner) {
		try {
			this.owner = owner;
			// A missing resource throws instead, which skips the text setup below and leaves both
			// texts empty.
			logo = Image.createImage("/newMigitalEngine/migitallogo.png");
			if (logo == null) {
				logo = Image.createImage(109, 38);
			}

			try {
				aboutProductText = MainApp.productName
						+ " ~ Licensed Version " + MainApp.licenseVersion + " ~ "
						+ "Example Vendor Corp. ~ " + " ~ "
						+ "copyright(c)2006-2011" + " ~ " + "All Rights Reserved"
						+ " ~ ";
				// After joining, each piece returned by MainApp.split sits on its own line.
				String arrayData[] = MainApp.split(aboutProductText, "~");
				aboutProductText = join(arrayData);

				aboutCompanyText = "Example Vendor Corp."
						+ " ! Email: info@vendor.example "
						+ "! Sales: sales@vendor.example " + "!  Support: support@vendor.example " + "! " 
						+ " ! Phone: +00-000-0000000 " + "! Fax: +00-000-0000001 "
						+ "! " + " copyright(c)2006-2011" + " ! "
						+ "All Rights Reserved" + " ! ";
				arrayData = MainApp.split(aboutCompanyText, "!");
				aboutCompanyText = join(arrayData);
			} catch (Exception e) {
				System.out
						.println("setaboutsubMenu Exception in set_MenuString_about_sub = "
								+ e);
			}
		} catch (Exception e) {
			System.out.println("Exception in about = " + e);
		}
	}

	/**
	 * Every element gets a trailing newline, the last one included. An empty array gives "".
	 */
	private static String join(final String str[]) {
		String join = "";
		for (int i = 0; i < str.length; i++) {
			join += (str[i] + "\n");
		}
		return join;
	}

	/**
	 * Prints error message in the new alert.
	 * @param message -
	 * 			message to be print
	 */
	private void showAlert(String message) {
		try {
			Alert alert = new Alert("", message, null, AlertType.INFO);
			alert.setTimeout(Alert.FOREVER);
			alert.addCommand(Alert.DISMISS_COMMAND);
			this.owner.setScreen(alert);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	  Opens internet browser (if available in the handset)after
	  selecting open option look @see commandAction(Command, Item)
	  function
	  
	 * 
	 */
	public final void commandAction(Command command, Item item) {
		// Acts only for the item labelled "Website :". It opens websiteUrl rather than the
		// displayed defaultUrl, and only when it starts with "http:", so "https:" is ignored. Both
		// failure paths show the same alert.
		if (command == openCommand && item.getLabel().equals("Website :")) {

			String URL = websiteUrl;
			try {
				if (URL.startsWith("http:")) {
					this.owner.openUrl(URL);
				}
			} catch (SecurityException e) {// if connection not found.
				this.showAlert("Unable to establish Connection !");
			} catch (Exception e) {
				this.showAlert("Unable to establish Connection !");
			}
		}

	}

	/**
	 * If user selects Back, then show menu screen. 
	 */

	public final void commandAction(Command c, Displayable d) {

		// Commands other than Back are ignored.
		if (c == backCommand) {
			try
			{
				this.owner.showMenu();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		} 
	}

	/**
	 * Creates the form that will contain the String to be displayed in the
	 * Form. Form will also have a website Item, so keep reference to it.
	 * @param titleStr -
	 * 				Title of the form 
	 * 
	 * @param text -
	 * 				 text to be display in the form.
	 */
	private void showAboutForm(String titleStr, String text) {
		// A new form and new commands are built on every call. Open has type ITEM with priority 1
		// and is the link item's default command. Only the company page shows the logo.
		form = new Form(titleStr);
		websiteItem = new StringItem("Website :", defaultUrl,
				Item.HYPERLINK);
		backCommand = new Command("Back", Command.BACK, 0);
		openCommand = new Command("Open", Command.ITEM,	 1);
		
		form.addCommand(backCommand);
		if (titleStr.equals("About Company"))
			form.append(logo);
		form.append("\n" + text);
		form.append(websiteItem);
		websiteItem.setDefaultCommand(openCommand);
		websiteItem.setItemCommandListener(this);
		form.setCommandListener(this);
		this.owner.setScreen(form);
	}

	
	/**
	 * @param value 0 shows the product page, 1 the company page
	 */
	protected final void showAbout(int value) {

		// Values other than 0 and 1 show nothing.
		if (value == 0) {
			showAboutForm("About Product", aboutProductText);
		} else if (value == 1) {
			showAboutForm("About Company", aboutCompanyText);
		}
		
	}
	
	
}
