package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

//This class defines OneShot
public class OneShot extends SwordEnchantmentBase {

	public OneShot(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Rarely takes all of the hit entity's health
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
		if (holding != null && EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.OneShot.field_77352_x, holding)>0)
		{
			// Every value of nextInt(500) is equally likely, so this fires on 1 hit in 500 (0.2%).
			// It applies only to hits by a living attacker holding an item with OneShot.
			if (random.nextInt(500)==16)
			{target.func_70606_j(0);}

		}
	}

}
