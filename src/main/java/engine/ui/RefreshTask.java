package engine.ui;

import java.util.TimerTask;

final class RefreshTask extends TimerTask 
{
	private HoroscopeCanvas owner;

	public RefreshTask(HoroscopeCanvas owner)
	{
		this.owner = owner;
	}

	/**
	 * Runs on the Timer's background thread, not the UI event thread.
	 */
	public final void run()
	{
		this.owner.tick();
	}
}
