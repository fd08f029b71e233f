package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

//This class defines AutoDefense
public class AutoDefense extends SwordEnchantmentBase {

	public AutoDefense(int id, int MaxLevel) {
		super(id, MaxLevel);
	}

	//Lets the defender's held item sometimes block an incoming attack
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
				// The item checked is the hurt entity's own held item, not the attacker's.
				holding = target.func_70694_bm();
				if (holding != null) {
					//AutoDefense recognized
					int AutoDefenseLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.AutoDefense.field_77352_x, holding);
					//Higher levels dodge attacks more often
					if(random.nextInt(20)<AutoDefenseLevel)
					{
						// The chance is level in 20: level 1 blocks 5% of hits and level 5 blocks
						// 25%, while level 0 never blocks. A block cancels the whole hurt event
						// and costs the item 7 points of wear.
						event.setCanceled(true);
						holding.func_77964_b(holding.func_77960_j()+7);//Cancel the attack and defend
					}
				}
			}
		}
	}

}
