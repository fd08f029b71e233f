package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

//This class defines Counter
public class Counter extends SwordEnchantmentBase {

	public Counter(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Sometimes strikes back at the attacker when the holder is hurt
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
				holding = target.func_70694_bm();
				if (holding != null) {
					// A 1 in 5 (20%) roll. When it hits an item with Counter, the attacker loses the
					// Counter level, for example 3 at level 3, and the item takes 3 points of wear.
					if (random.nextInt(5)==1)
					{
						//Counter recognized
						int CounterLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Counter.field_77352_x, target.func_70694_bm());
						if (CounterLevel==0)
							return;
						attacker.func_70606_j(attacker.func_110143_aJ()-CounterLevel);//Then do damage equal to counter level
						target.func_70694_bm().func_77964_b(target.func_70694_bm().func_77960_j()+3);//Counter attack takes a toll on the sword so does +3 damage
					}
				}
			}
		}
	}

}
