// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values kept on an item. */
public class NBTTagCompound {
	private final Map<String, Float> floats = new HashMap<String, Float>();

	/** Sets a float by name. */
	public void func_74776_a(String name, float value) {
		floats.put(name, value);
	}

	/** The float of that name, 0 when absent. */
	public float func_74760_g(String name) {
		Float value = floats.get(name);
		return value == null ? 0 : value;
	}
}
