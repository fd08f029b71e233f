// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package cpw.mods.fml.common.event;

import java.io.File;

/** The first startup event: it carries the mod's config file. */
public class FMLPreInitializationEvent {
	private final File configFile;

	public FMLPreInitializationEvent(File configFile) {
		this.configFile = configFile;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}
