// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	/** The bus that the game's hits and kills are posted on. */
	public static final EventBus EVENT_BUS = new EventBus();
}
