// The example: it plays the game's part for the mod, outside the game. It loads the mod as Forge's
// loader does, then lets an attacker hit a target so each enchantment can be seen at work. It is
// part of the stand-in in stubs/, not the game's code, and is left out of the mod's jar.
package example;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import Sources.SwordEnchantmentsCore;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Fight {
	public static void main(String[] args) throws Exception {
		Field field = null;
		int level = 0, hits = 0;
		try {
			if (args.length == 4) {
				field = SwordEnchantmentsCore.class.getField(args[1]);
				level = Integer.parseInt(args[2]);
				hits = Integer.parseInt(args[3]);
			}
		} catch (NoSuchFieldException | NumberFormatException e) {
			field = null;
		}
		if ((args.length != 1 && args.length != 4) || (args.length == 4
				&& (field == null || field.getType() != Enchantment.class || level < 1 || hits < 1))) {
			System.out.println("usage: <config file> [<enchantment> <level> <hits>], the enchantment a field of"
					+ " SwordEnchantmentsCore such as Critical, Grow or ExtendedSharpness");
			return;
		}

		// As the loader does: the mod's instance, then its startup events.
		SwordEnchantmentsCore.instance = new SwordEnchantmentsCore();
		SwordEnchantmentsCore.instance.preInit(new FMLPreInitializationEvent(new File(args[0])));
		SwordEnchantmentsCore.instance.load(new FMLInitializationEvent());
		for (Field each : SwordEnchantmentsCore.class.getFields()) {
			if (each.getType() != Enchantment.class)
				continue;
			Enchantment built = (Enchantment) each.get(null);
			System.out.println(each.getName() + ": " + (built == null ? "not built"
					: "ID " + built.field_77352_x + ", name " + built.name + ", top level " + built.func_77325_b()));
		}
		if (field == null)
			return;
		Enchantment enchantment = (Enchantment) field.get(null);
		if (enchantment == null) {
			System.out.println(field.getName() + " is not built, so it can't fight");
			return;
		}

		World world = new World();
		EntityLivingBase attacker = armed(world, 0, enchantment, level);
		attacker.func_70606_j(10);
		EntityLivingBase target = armed(world, 2, enchantment, level);
		DamageSource source = new DamageSource(attacker);
		for (int hit = 1; hit <= hits; hit++) {
			// As the game adds an enchantment's damage to the hit.
			LivingHurtEvent event = new LivingHurtEvent(target, source,
					5 + enchantment.func_152376_a(level, EnumCreatureAttribute.UNDEFINED));
			boolean blocked = MinecraftForge.EVENT_BUS.post(event);
			if (!blocked)
				target.func_70606_j(target.func_110143_aJ() - event.ammount);
			NBTTagCompound tag = attacker.func_70694_bm().func_77978_p();
			List<String> effects = new ArrayList<String>();
			for (PotionEffect effect : target.effects.values())
				effects.add("potion " + effect.potionID + " x" + effect.amplifier + " " + effect.duration + " ticks");
			List<Integer> orbs = new ArrayList<Integer>();
			for (Entity entity : world.entities)
				if (entity instanceof EntityXPOrb)
					orbs.add(((EntityXPOrb) entity).experience);
			System.out.printf("hit %d%s: attacker %.2f health, sword damage %d; target %.2f health, sword damage %d,"
					+ " effects %s; attacker's sword exp %.2f, %s level %d; orbs %s%n", hit, blocked ? " blocked" : "",
					attacker.func_110143_aJ(), attacker.func_70694_bm().func_77960_j(), target.func_110143_aJ(),
					target.func_70694_bm().func_77960_j(), effects, tag == null ? 0 : tag.func_74760_g("exp"),
					enchantment.name, EnchantmentHelper.func_77506_a(enchantment.field_77352_x, attacker.func_70694_bm()), orbs);
			if (target.func_110143_aJ() <= 0) {
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(target, source));
				System.out.println("the target died; a fresh one takes its place");
				target = armed(world, 2, enchantment, level);
			}
		}
	}

	/** An entity of 20 health at x, holding a sword with item damage 50 that carries the enchantment. */
	static EntityLivingBase armed(World world, double x, Enchantment enchantment, int level) {
		EntityLivingBase entity = new EntityLivingBase(world, x, 0, 0, 20);
		entity.heldItem = new ItemStack(50);
		entity.heldItem.func_77966_a(enchantment, level);
		return entity;
	}
}
