// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.potion;

/** A kind of potion effect. */
public class Potion {
	/** Slowness, id 2. */
	public static final Potion field_76421_d = new Potion(2);
	/** Weakness, id 18. */
	public static final Potion field_76437_t = new Potion(18);

	private final int id;

	private Potion(int id) {
		this.id = id;
	}

	/** The id. */
	public int func_76396_c() {
		return id;
	}
}
