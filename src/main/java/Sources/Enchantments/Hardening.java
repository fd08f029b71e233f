package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

//This class defines Hardening
public class Hardening extends SwordEnchantmentBase {

	public Hardening(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Sometimes adds extra wear to the attacker's held item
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
		// Expected extra wear per hit is 0.5 at level 1, about 0.67 at level 2 and 0.75 at level
		// 3. Other levels add none.
		if (holding != null)
		{
			//Hardening recognized
			int HardeningLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Hardening.field_77352_x, holding);
			//If we have lvl 1
			if (HardeningLevel==1)
			{
				//50% chance to add 1 to damage
				if (random.nextInt(2)==1)
					{holding.func_77964_b(holding.func_77960_j()+1);}
						//if we have lvl 2
			}else if (HardeningLevel==2)
			{
				//66% chance to add 1 to damage
				if (random.nextInt(3)<2)
					{holding.func_77964_b(holding.func_77960_j()+1);}
						//if we have lvl 3
			}else if (HardeningLevel==3)
			{
				//75% chance to add 1 to damage
				if (random.nextInt(4)<3)
					{holding.func_77964_b(holding.func_77960_j()+1);}
			}
		}
	}

}
