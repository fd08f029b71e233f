// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package net.minecraftforge.common.config;

/** One value of a Configuration. */
public class Property {
	final String value;

	Property(String value) {
		this.value = value;
	}

	/** The value as a number; throws NumberFormatException on one that is not. */
	public int getInt() {
		return Integer.parseInt(value);
	}
}
