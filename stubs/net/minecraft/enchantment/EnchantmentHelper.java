// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	/** The level of that enchantment on the stack: 0 for none, or for no stack. */
	public static int func_77506_a(int id, ItemStack stack) {
		if (stack == null)
			return 0;
		Integer level = stack.enchantments.get(id);
		return level == null ? 0 : level;
	}

	/** The stack's enchantments, id to level. */
	public static Map<Integer, Integer> func_82781_a(ItemStack stack) {
		return new LinkedHashMap<Integer, Integer>(stack.enchantments);
	}

	/** Puts these enchantments, id to level, on the stack in place of its own. */
	public static void func_82782_a(Map<Integer, Integer> enchantments, ItemStack stack) {
		stack.enchantments.clear();
		stack.enchantments.putAll(enchantments);
	}
}
