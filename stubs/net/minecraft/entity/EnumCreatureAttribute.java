// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.entity;

/** The kind of creature, which some enchantments' damage depends on. */
public enum EnumCreatureAttribute {
	UNDEFINED
}
