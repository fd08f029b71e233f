package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

//This class defines Intelligent
public class Intelligent extends SwordEnchantmentBase {

	public Intelligent(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Drops an extra experience orb where the killed entity died
	@SubscribeEvent
	public void onDeadEvent(LivingDeathEvent event)
	{
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		ItemStack holding = null;
		Random random=new Random();
		//Recognizes only if a living entity kills another entity
		if (target != null && (source.func_76346_g() instanceof EntityLivingBase)) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			if (attacker != null) {
				holding = attacker.func_70694_bm();
			}

			if (holding != null)
			{
				//Intelligent recognized
				int IntelligentLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Intelligent.field_77352_x, holding);
				// Level 0 returns early, so only enchanted items spawn an orb. Level 1 gives
				// nextInt(11), so 0 to 10 experience, and level 5 gives nextInt(15). An orb is
				// spawned even when the roll is 0.
				if(IntelligentLevel==0)
					return;
				else
					target.field_70170_p.func_72838_d(new EntityXPOrb(target.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, random.nextInt(IntelligentLevel+10)));
			}
		}
	}

}
