/*
 * Timer task that hands each scheduled run to its InfoScreen's tick counter.
 */
package engine.ui;

import java.util.TimerTask;

final class RefreshTask extends TimerTask 
{
	private InfoScreen owner;

	public RefreshTask(InfoScreen owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		this.owner.tick();
	}
}
