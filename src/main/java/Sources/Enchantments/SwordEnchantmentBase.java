/*
 * Base for these sword enchantments: weight 2 on weapons, a maximum level set per instance, and
 * fixed results 100 and 15 whatever the level.
 */
package Sources.Enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class SwordEnchantmentBase extends Enchantment {

	int MaxLevel;

	protected SwordEnchantmentBase(int id, int max) {
		super(id, 2, EnumEnchantmentType.weapon);
		MaxLevel = max;
	}

	@Override
	public int func_77325_b() {
		return MaxLevel;
	}

	@Override
	public int func_77317_b(int level) {
		return 100;
	}

	@Override
	public int func_77321_a(int level) {
		return 15;
	}
}
