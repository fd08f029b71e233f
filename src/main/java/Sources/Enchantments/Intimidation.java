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

//This class defines Intimidation
public class Intimidation extends SwordEnchantmentBase {

	public Intimidation(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Sometimes weakens the hit entity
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
		// Level 1 uses amplifier 1. Levels 2 and 3 both use amplifier 2 and differ only in chance.
		// The effect lasts 10000 ticks, about 8 minutes at 20 ticks a second. Levels outside 1 to
		// 3 do nothing.
		if (holding != null)
		{
			//Intimidation recognized
			int IntimidationLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Intimidation.field_77352_x, holding);
			//If we have lvl 1
			if (IntimidationLevel==1)
			{
				//10% chance to weakness
				if (random.nextInt(10)==1)
					{target.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10000,1));}
						//if we have lvl 2
			}else if (IntimidationLevel==2)
			{
				//20% chance to weakness
				if (random.nextInt(5)==1)
					{target.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10000,2));}
						//if we have lvl 3
			}else if (IntimidationLevel==3)
			{
				//50% chance to weakness
				if (random.nextInt(2)==1)
					{target.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10000,2));}
			}
		}
	}

}
