package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

//This class defines Fear
public class Fear extends SwordEnchantmentBase {

	public Fear(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Sometimes applies a potion effect to the hit entity
	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event)
	{
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		ItemStack holding = null;
		Random random=new Random();
		//Recognizes only if a living entity hits another entity
		if (target != null && (source.func_76346_g() instanceof EntityLivingBase)) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			if (attacker != null) {
				holding = attacker.func_70694_bm();
			}

		}
		if (holding != null)
		{
			//Fear recognized
			int FearLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Fear.field_77352_x, holding);
			//If we have lvl 1
			if (FearLevel==1)
			{
					// The chance per hit is 1 in 15 at level 1, 1 in 7 (about 14%) at level 2 and
					// 1 in 3 at level 3. Every level applies the same effect for 72 ticks at
					// amplifier 5. Entities whose func_110138_aP() is 100 or more are never
					// affected.
					if ((random.nextInt(15)==1)&&(target.func_110138_aP()<100))
						{target.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 72,5));}

			//if we have lvl 2
			}else if (FearLevel==2)
			{
				if ((random.nextInt(7)==1)&&(target.func_110138_aP()<100))
						{target.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 72,5));}
			//if we have lvl 3
			}else if (FearLevel==3)
			{
				if ((random.nextInt(3)==1)&&(target.func_110138_aP()<100))
					{target.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 72,5));}
			}
		}
	}

}
