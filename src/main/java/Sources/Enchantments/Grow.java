package Sources.Enchantments;

import Sources.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Grow extends SwordEnchantmentBase {

	public Grow(int ID, int MaxLevel) {
		super(ID, MaxLevel);
	}


	/**
	 * This is the same bonus as ExtendedSharpness, 1.25 per level, so level 10 gives 12.5.
	 */
	public float func_152376_a(int level, EnumCreatureAttribute attr)
	{
		return level * 1.25F;

	}
	//Stores the dealt damage as experience on the item and raises the Grow level every 1000 points
	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event)
	{
		EntityLivingBase target = event.entityLiving;
		DamageSource source = event.source;
		float damage=event.ammount;
		ItemStack holding = null;
		//Recognizes only if a living entity hits another entity
		if (target != null && (source.func_76346_g() instanceof EntityLivingBase)) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			if (attacker != null) {
				holding = attacker.func_70694_bm();
			}

		}
		if (holding != null)
		{
			//Grow recognized
			int GrowLevel=EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Grow.field_77352_x, holding);
			if (GrowLevel==0)
				return;
			// Experience is kept as a float under "exp" in the item's own tag, so it stays with
			// the item.
			NBTTagCompound nbt=holding.func_77978_p();
			if (nbt==null)
			{
				//Will need to create a new attribute saying how much experience
				nbt=new NBTTagCompound();
				// The first hit on an item with no tag only records its damage; the level-up check
				// waits until the next hit.
				holding.func_77982_d(nbt);
				nbt.func_74776_a("exp",damage);
			}else if(nbt!=null)
			{
				//Add the dealt damage to the stored experience
				nbt.func_74776_a("exp",nbt.func_74760_g("exp")+damage);
				// The threshold is strictly above 1000, at most one level is gained per hit, and
				// level 10 is the cap. Example: 995 stored plus an 8 hit gives 1003, so the level
				// rises and 3 carries over.
				if ((nbt.func_74760_g("exp")>1000)&&(GrowLevel!=10))
				{
					//Spend the experience and raise the Grow enchantment by one level
					nbt.func_74776_a("exp",nbt.func_74760_g("exp")-1000);
					Map ench=EnchantmentHelper.func_82781_a(holding);
					// The old Grow entry is removed and the map written back first, so adding
					// level+1 leaves a single Grow entry.
					ench.remove(SwordEnchantmentsCore.GrowID);
					EnchantmentHelper.func_82782_a(ench, holding);
					holding.func_77966_a(SwordEnchantmentsCore.Grow, GrowLevel+1);
				}
			}
		}
	}

}
