/*
 * Shows a full-screen exit confirmation: a rounded panel with the app name, the question and a row
 * of option buttons. The button labels come from setCommands, which must run before the first
 * paint or input event because options starts null. The static selectedIndex is moved by keys and
 * touch and read by paint, and handleCommand acts on it: 0 exits through the navigator, 1 returns
 * to the previous screen, 2 opens the more-apps page. paint stores the button geometry in fields
 * so the pointer handlers can hit-test against the last drawn layout.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class ExitConfirmCanvas extends Canvas {
	private MainApp navigator;
	/**
	 * Set once by the constructor: 160 px on displays taller than 360 px, otherwise 110 px. paint
	 * centres the panel vertically with it.
	 */
	private int panelHeight = 0;
	private Font mediumFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_MEDIUM);;
	private Font smallFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private Font boldFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_BOLD, Font.SIZE_SMALL);;
	private String questionPrefix;
	private String questionSuffix;
	/**
	 * Static, so every instance shares the highlight and it carries over between openings. Only
	 * Cancel resets it to 0.
	 */
	protected static int selectedIndex = 0;
	/**
	 * Filled by setCommands with two or three labels. Its length decides how many buttons are
	 * drawn and where key navigation wraps.
	 */
	private String[] options;
	/**
	 * Top y of the button labels, written by paint. Button rectangles start 2 px above it, and the
	 * hit tests use it as the row top.
	 */
	private int commandsBottom;
	private int commandHeight;
	/**
	 * In the wide layout this is the shared slot width. The narrow layout overwrites it for each
	 * button, so after paint it holds the last button's width.
	 */
	private int commandWidth;
	private int commandOffsetX;
	

	public ExitConfirmCanvas(MainApp navigator) {
		this.navigator = navigator;
		questionPrefix = "Do you really ";
		questionSuffix = "want to exit?";
		// Full-screen mode is set before getHeight so the height check measures the whole display
		// rather than the area left beside soft-key labels.
		setFullScreenMode(true);
		try {
			if (getHeight() > 360)
				panelHeight = 160;
			else
				panelHeight = 110;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void setCommands() {
		System.out.println("In set Command");
		
		// paint calls hasUpdate again to size its width array, so it relies on getting the same
		// answer that was used here.
		if (AdsBridge.hasUpdate()) {
			options = new String[3];
			options[0] = "Ok";
			options[1] = "Cancel";
			options[2] = AdsBridge.getMoreAppsText();

		} else {
			options = new String[2];
			options[0] = "Ok";
			options[1] = "Cancel";
		}

	}

	public final void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Screens narrower than 160 px use the bold small font for the title and a per-label width
		// for each button; wider screens use the medium title font and equal-width slots.
		if (getWidth() < 160) {
			// Centres the panel: a 320 px screen with panelHeight 110 gives panelY = 160 - 55 =
			// 105.
			int panelY = getHeight() / 2 - panelHeight / 2;
			g.setColor(7631216);
			g.fillRoundRect(0, panelY, getWidth(), panelHeight, 20, 20);
			g.setColor(0);
			g.setFont(boldFont);
			panelY += 2;
			// Anchor 17 is HCENTER|TOP, so the text is centred on x with its top at panelY.
			g.drawString(MainApp.appName, getWidth() / 2, panelY, 17);
			g.setColor(255, 255, 255);
			g.drawLine(0, panelY + boldFont.getHeight() + 1, getWidth(), panelY
					+ boldFont.getHeight() + 1);
			g.setColor(0);
			panelY = panelY + boldFont.getHeight() + 2;
			panelY += boldFont.getHeight() / 2;
			g.setFont(boldFont);
			g.drawString(questionPrefix, getWidth() / 2, panelY, 17);

			panelY += boldFont.getHeight();
			g.drawString(questionSuffix, getWidth() / 2, panelY, 17);

			panelY += smallFont.getHeight() / 2;

			g.setColor(255, 255, 255);
			g
					.drawLine(0, panelY + smallFont.getHeight() + 1, getWidth(),
							panelY + smallFont.getHeight() + 1);
			// The button row sits two small-font lines above the panel's bottom edge: with a 320
			// px screen, panel 110 and font height 14, that is 160 + 55 - 28 = 187.
			commandsBottom = getHeight() / 2 + panelHeight / 2
					- (smallFont.getHeight() << 1);

			commandHeight = smallFont.getHeight()+ 4 ;
			int commandWidths[] = null;
			// Each width is the label's bold-font width plus 6 px of padding. Three buttons start
			// 2 px from the left edge; two start a tenth of the screen width in.
			if (AdsBridge.hasUpdate()) {
				commandWidths = new int[3];
				commandWidths[0] = boldFont.stringWidth(options[0]) + 6;
				commandWidths[1] = boldFont.stringWidth(options[1]) + 6;
				commandWidths[2] = boldFont.stringWidth(options[2]) + 6;
				commandOffsetX = 2;
			} else {
				commandWidths = new int[2];
				commandWidths[0] = boldFont.stringWidth(options[0]) + 6;
				commandWidths[1] = boldFont.stringWidth(options[1]) + 6;
				commandOffsetX = (getWidth() / 10);

			}

			// A button's x is commandOffsetX, plus the widths of all earlier buttons, plus a 2 px
			// gap per earlier button (i << 1). With widths 20 and 40, the third button starts at
			// offset + 60 + 4.
			for (int i = 0; i < options.length; i++) {
				if (selectedIndex == i) {
					g.setFont(smallFont);
					g.setColor(255, 255, 255);
					// The highlighted rectangle is sized from the small-font width, while
					// commandWidths was sized in bold. xoffset centres the label inside whichever
					// width is used.
					commandWidth = smallFont.stringWidth(options[i])+ 6;
					int addWidth = 0;
					for (int j = 0; j < i; j++)
						addWidth = addWidth + commandWidths[j];
					g.fillRoundRect(commandOffsetX + addWidth + (i << 1),
							commandsBottom - 2, commandWidth, commandHeight, 5, 5);
					g.setColor(0);
					int xoffset = commandWidth / 2
							- smallFont.stringWidth(options[i]) / 2;
					// Anchor 20 is LEFT|TOP.
					g.drawString(options[i], xoffset + commandOffsetX
							+ addWidth + (i << 1), commandsBottom, 20);

				} else {
					g.setFont(smallFont);
					g.setColor(3355443);
					commandWidth = boldFont.stringWidth(options[i]) +6 ;
					int addWidth = 0;
					for (int j = 0; j < i; j++)
						addWidth = addWidth + commandWidths[j];
					g.fillRoundRect(commandOffsetX + addWidth + (i << 1),commandsBottom-2,commandWidth,commandHeight,5,5);
					g.setColor(255, 255, 255);
					int xoffset = commandWidth / 2 - smallFont.stringWidth(options[i]) / 2;
					g.drawString(options[i], xoffset + commandOffsetX + addWidth + (i << 1), commandsBottom,20);
				}
			}
		} else {
			int panelY = getHeight() / 2 - panelHeight / 2;
			g.setColor(7631216);
			g.fillRoundRect(0, panelY, getWidth(), panelHeight, 20, 20);
			g.setColor(0);
			g.setFont(mediumFont);
			panelY += 2;
			g.drawString(MainApp.appName, getWidth() / 2, panelY, 17);
			g.setColor(255, 255, 255);
			g.drawLine(0, panelY + mediumFont.getHeight() + 1, getWidth(),
					panelY + mediumFont.getHeight() + 1);
			g.setColor(0);
			panelY = panelY + mediumFont.getHeight() + 2;
			panelY += boldFont.getHeight() / 2;
			g.setFont(boldFont);

			// Above 220 px the whole question is drawn on one line; narrower screens split it into
			// prefix and suffix lines.
			if (getWidth() > 220) {
				g.drawString(questionPrefix + questionSuffix, getWidth() / 2,
						panelY, 17);
			} else {
				g.drawString(questionPrefix, getWidth() / 2, panelY, 17);
				panelY += boldFont.getHeight();
				g.drawString(questionSuffix, getWidth() / 2, panelY, 17);
			}

			panelY += smallFont.getHeight() / 2;

			g.setColor(255, 255, 255);
			g
					.drawLine(0, panelY + smallFont.getHeight() + 1, getWidth(),
							panelY + smallFont.getHeight() + 1);
			// Here the row top sits one and a half small-font lines above the panel's bottom edge.
			commandsBottom = getHeight() / 2 + panelHeight / 2
					- (smallFont.getHeight() + smallFont.getHeight() / 2);

			commandHeight = smallFont.getHeight()+ 4 ;
			// Every slot takes the width of the last label plus 4 px, which is the more-apps text
			// when it is present. Only the left margin depends on width: width/22 below 220 px,
			// width/15 otherwise.
			if (getWidth() < 220) {

				commandWidth = (smallFont.stringWidth(options[options.length - 1]) + 4);
				commandOffsetX = (getWidth() / 22);
			
			} else {

				commandWidth = (smallFont.stringWidth(options[options.length - 1]) + 4);
				commandOffsetX = (getWidth() / 15);
				

			}

			// With no third button, the row is pushed right by half the measured width of the
			// string "Free Apps".
			if (!AdsBridge.hasUpdate()) {
				commandOffsetX = commandOffsetX
						+ (smallFont.stringWidth("Free Apps") / 2);

			}
			
			// Slots are at least a quarter of the screen wide: on a 240 px screen, a 40 px label
			// gives 44, which is raised to 60.
			int smallWidth = getWidth() / 4;
			
			if (commandWidth < smallWidth)
			{
				commandWidth = smallWidth;
			}

			// Slots are uniform, so button i starts at commandOffsetX + commandWidth * i + 2i.
			for (int i = 0; i < options.length; i++) {
				if (selectedIndex == i) {
					g.setFont(boldFont);
					g.setColor(255, 255, 255);
					g.fillRoundRect(commandOffsetX + commandWidth * i
							+ (i << 1), commandsBottom - 2, commandWidth,
							commandHeight, 5, 5);
					g.setColor(0);
					int xoffset = commandWidth / 2 - boldFont.stringWidth(options[i]) / 2;
					g.drawString(options[i], xoffset + commandOffsetX + commandWidth*i + (i << 1), commandsBottom,20);
				
				} else {
					g.setFont(smallFont);
					g.setColor(3355443);
					g.fillRoundRect(commandOffsetX + commandWidth * i
							+ (i << 1), commandsBottom - 2, commandWidth,
							commandHeight, 5, 5);
					g.setColor(255, 255, 255);
					int xoffset = commandWidth / 2 - smallFont.stringWidth(options[i]) / 2;
					g.drawString(options[i], xoffset + commandOffsetX
							+ commandWidth * i + (i << 1), commandsBottom, 20);
				}
			}			
		}
	}

	protected final int getIndex() {
		return selectedIndex;
	}

	/**
	 * Index 0 calls prepareExit first. While gameState is 0 or 2 it exits only if
	 * AdsBridge.isAvailable() is false; in every other state it exits directly. If anything
	 * throws, it still exits.
	 */
	private void handleCommand(int index) {
		if (index == 0) {
			try {
				GameCore.prepareExit();
				if (GameCore.gameState == 0 || GameCore.gameState == 2) {
					if (!AdsBridge.isAvailable())
						navigator.exitApp();
					
				} else {
					navigator.exitApp();
					
				}
			} catch (Exception e) {
				e.printStackTrace();
				navigator.exitApp();
			}		
			
		} else if (index == 1) {
			try {
				// The highlight is reset before leaving so the dialog reopens on Ok.
				selectedIndex = 0;
				navigator.showPrevious();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (index == 2) {
			try {
				AdsBridge.openMoreApps();
			} catch (Exception e) {
				e.printStackTrace();
			}
			

		}
	}

	/**
	 * Activation by touch needs a screen wider than 160 px. The hit test uses the uniform-slot
	 * formula, and a hit both selects and runs the option.
	 */
	protected final void pointerReleased(int x, int y) {
		if (getWidth() > 160) {
			for (int i = 0; i < options.length; i++) {
				if (x >= commandOffsetX + commandWidth * i + (i << 1)
						&& x < commandOffsetX + commandWidth * i + (i << 1)
								+ commandWidth && y >= commandsBottom
						&& y < commandsBottom + commandHeight) {
					selectedIndex = i;
					handleCommand(i);
				}
			}
		}
		repaint();

	}

	/**
	 * A press only moves the highlight; activation waits for the release.
	 */
	protected final void pointerPressed(int x, int y) {
		for (int i = 0; i < options.length; i++) {
			if (x >= commandOffsetX + commandWidth * i + (i << 1)
					&& x < commandOffsetX + commandWidth * i + (i << 1)
							+ commandWidth && y >= commandsBottom
					&& y < commandsBottom + commandHeight) {
				selectedIndex = i;
			}
		}
		repaint();
	}

	/**
	 * Back keys wrap from the first option to the last, forward keys wrap from the last to the
	 * first. KEY_NUM5, -5 and -6 activate the highlighted option.
	 */
	protected final void keyPressed(int keyCode) {
		switch (keyCode) {
		// Left / Up keys
		case KEY_NUM2:
		case -1:
		case KEY_NUM4:
		case -3:
			selectedIndex--;
			if (selectedIndex < 0) {

				selectedIndex = (options.length - 1);

			}
			break;
		// Right / Down keys
		case KEY_NUM6:
		case -2:
		case KEY_NUM8:
		case -4:
			selectedIndex++;
			if (selectedIndex > (options.length - 1)) {

				selectedIndex = 0;

			}
			break;
		case KEY_NUM5:
		case -5:
		case -6:

			handleCommand(selectedIndex);

		}

		// Repaints after every key, recognised or not, so the highlight always matches
		// selectedIndex.
		this.repaint();

	}
}
