package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

//This class defines Drain
public class Drain extends SwordEnchantmentBase {

	public Drain(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Heals the attacker by a share of the damage dealt
	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event)
	{
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		// Float division, so small hits still heal a fraction. A 12 hit heals 1.5 at level 1, 2 at
		// level 2 and 3 at level 3.
		float damage=event.ammount;
		ItemStack holding = null;
		EntityLivingBase attacker = null;
		//Recognizes only if a living entity hits another entity
		if (target != null && (source.func_76346_g() instanceof EntityLivingBase)) {
			attacker = (EntityLivingBase) source.func_76346_g();
			if (attacker != null) {
				holding = attacker.func_70694_bm();
			}

		}
		// Only items held by a living attacker count, and levels outside 1 to 3 heal nothing.
		if (holding != null)
		{
			//Drain recognized
			int DrainLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Drain.field_77352_x, holding);
			//If we have lvl 1
			if (DrainLevel==1)
			{
				//Gets heal equal to attack power divided by 8
				attacker.func_70606_j(attacker.func_110143_aJ()+damage/8);
				//if we have lvl 2
			}else if (DrainLevel==2)
			{
				//Gets heal equal to attack power divided by 6
				attacker.func_70606_j(attacker.func_110143_aJ()+damage/6);
				//if we have lvl 3
			}else if (DrainLevel==3)
			{
				//Gets heal equal to attack power divided by 4
				attacker.func_70606_j(attacker.func_110143_aJ()+damage/4);
			}
		}
	}

}
