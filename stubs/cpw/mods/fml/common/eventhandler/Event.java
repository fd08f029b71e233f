// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package cpw.mods.fml.common.eventhandler;

/** An event posted on an EventBus; a handler may cancel it. */
public class Event {
	private boolean canceled;

	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}

	public boolean isCanceled() {
		return canceled;
	}
}
