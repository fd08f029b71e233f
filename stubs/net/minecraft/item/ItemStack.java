// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;

/** An item: its wear (item damage), its tag and its enchantments. */
public class ItemStack {
	private int itemDamage;
	private NBTTagCompound tag;
	/** Enchantment id to level. */
	public final Map<Integer, Integer> enchantments = new LinkedHashMap<Integer, Integer>();

	public ItemStack(int itemDamage) {
		func_77964_b(itemDamage);
	}

	/** The item damage. */
	public int func_77960_j() {
		return itemDamage;
	}

	/** Sets the item damage, never below 0. */
	public void func_77964_b(int damage) {
		itemDamage = Math.max(0, damage);
	}

	/** Whether the item is damaged. */
	public boolean func_77951_h() {
		return itemDamage > 0;
	}

	/** The tag, or null. */
	public NBTTagCompound func_77978_p() {
		return tag;
	}

	/** Sets the tag. */
	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	/** Adds the enchantment at that level. */
	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment.field_77352_x, level);
	}
}
