// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.enchantment;

/** The kind of item an enchantment goes on. */
public enum EnumEnchantmentType {
	weapon
}
