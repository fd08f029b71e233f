/*
 * On each hurt event, finds the item held by the living entity behind the damage and, by its
 * Predation level, may lower that item's damage value.
 */
package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Predation extends SwordEnchantmentBase {

	public Predation(int id, int max) {
		super(id, max);
	}

	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event) {
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		ItemStack holding = null;
		Random random = new Random();

		// Only attacks traced to a living entity get past here; otherwise holding stays null and
		// the repair is skipped.
		if (target != null && source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			if (attacker != null)
				holding = attacker.func_70694_bm();
		}
		if (holding != null) {
			// Chance to repair the held weapon on hit; higher levels repair more and more often
			int PredationLevel = EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Predation.field_77352_x, holding);
			// Each level rolls once: nextInt(9) == 1 is a 1 in 9 chance, level 2 is 1 in 5, level
			// 3 is 1 in 2; levels outside 1 to 3 change nothing.
			if (PredationLevel == 1 && random.nextInt(9) == 1) {
				if (holding.func_77951_h())
					holding.func_77964_b(holding.func_77960_j() - 2);
			} else if (PredationLevel == 2 && random.nextInt(5) == 1) {
				if (holding.func_77951_h())
					holding.func_77964_b(holding.func_77960_j() - 4);
			} else if (PredationLevel == 3 && random.nextInt(2) == 1) {
				if (holding.func_77951_h())
					holding.func_77964_b(holding.func_77960_j() - 6);
			}
		}
	}
}
