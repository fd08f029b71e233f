package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

//This class defines Critical
public class Critical extends SwordEnchantmentBase {

	public Critical(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Sometimes deals the hit's damage a second time
	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event)
	{
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		// The hit's amount is read once, so a critical takes the same amount off again: a 6 hit
		// takes 6 more.
		float damage=event.ammount;
		ItemStack holding = null;
		Random random=new Random();
		//Recognizes only if a living entity hits another entity
		if (target != null && (source.func_76346_g() instanceof EntityLivingBase)) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			if (attacker != null) {
				holding = attacker.func_70694_bm();
			}

		}
		// holding stays null unless the attacker is living and holds an item, so all other damage
		// is ignored. Levels other than 1 to 3 do nothing.
		if (holding != null)
		{
			//Critical recognized
			int CriticalLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Critical.field_77352_x, holding);
			//If we have lvl 1
			if (CriticalLevel==1)
			{
				//5% chance to critical
				if (random.nextInt(20)==1)
					{target.func_70606_j(target.func_110143_aJ()-damage);}
						//if we have lvl 2
			}else if (CriticalLevel==2)
			{
				//10% chance to critical
				if (random.nextInt(10)==1)
					{target.func_70606_j(target.func_110143_aJ()-damage);}
						//if we have lvl 3
			}else if (CriticalLevel==3)
			{
				//33% chance to critical
				if (random.nextInt(3)==1)
					{target.func_70606_j(target.func_110143_aJ()-damage);}
			}
		}
	}

}
