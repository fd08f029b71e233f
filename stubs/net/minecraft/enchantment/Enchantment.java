// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;

/** An enchantment, known on items by its id. */
public class Enchantment {
	/** The id. */
	public final int field_77352_x;
	public String name;

	/** The weight and type only matter to the game's enchanting table, which is not here. */
	protected Enchantment(int id, int weight, EnumEnchantmentType type) {
		field_77352_x = id;
	}

	/** Sets the name. */
	public Enchantment func_77322_b(String name) {
		this.name = name;
		return this;
	}

	/** The top level. */
	public int func_77325_b() {
		return 1;
	}

	/** The least enchanting power that gives this level. */
	public int func_77321_a(int level) {
		return level;
	}

	/** The most enchanting power that gives this level. */
	public int func_77317_b(int level) {
		return func_77321_a(level);
	}

	/** The damage this level adds to a hit on that kind of creature. */
	public float func_152376_a(int level, EnumCreatureAttribute attribute) {
		return 0;
	}
}
