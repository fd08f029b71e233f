/*
 * On each hurt event caused by a living entity holding an item, subtracts extra health from the
 * target based on the item's Proximity level and the distance between the two entities.
 */
package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Proximity extends SwordEnchantmentBase {

	public Proximity(int id, int max) {
		super(id, max);
	}

	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event) {
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		ItemStack holding = null;

		if (target != null && source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			if (attacker != null) {
				holding = attacker.func_70694_bm();
				if (holding != null) {
					// Extra health loss that grows the closer the attacker stands to the target
					int ProximityLevel = EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Proximity.field_77352_x,holding);
					// The level is divided by the distance, so level 2 at distance 4 removes 0.5
					// health, and level 0 removes nothing.
					target.func_70606_j(target.func_110143_aJ()- (ProximityLevel /target.func_70032_d(attacker)));
				}

			}
		}
	}
}
