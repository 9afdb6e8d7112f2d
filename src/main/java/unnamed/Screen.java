/*
 * Abstract contract for screens that paint themselves, take key codes, track focus and activity,
 * and expose a state and an index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

abstract class Screen {

	public abstract void paint(Graphics graphics);

	public abstract void keyPressed(int keyCode);

	public abstract void setFocused(boolean focused);

	public abstract void setActive(boolean active);

	public abstract byte getState();

	public abstract void setState(int state);

	public abstract int getIndex();

}
