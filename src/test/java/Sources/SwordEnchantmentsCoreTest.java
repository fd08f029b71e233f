/*
 * Loads the mod once from a config file that sets a single ID, then checks each enchantment by
 * posting hurt and death events on the shared MinecraftForge.EVENT_BUS and reading health, item
 * damage, tags, potion effects and spawned orbs afterwards. The config file, world and mod
 * instance are static and shared by every test, so loadMod must run first. Effects that only
 * happen on some hits are found by repeating hits on fresh targets until something changes, with a
 * cap on tries so a missing effect fails instead of looping forever.
 */
package Sources;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod as the game joins it: loaded once, then hits and kills posted on the Forge bus. */
class SwordEnchantmentsCoreTest {
	@TempDir
	static Path folder;
	static File config;
	/**
	 * One world for all tests: orbs spawned by earlier deaths stay in its entity list.
	 */
	static final World world = new World();

	@BeforeAll
	static void loadMod() throws Exception {
		config = folder.resolve("config/Sword_Enchantments.cfg").toFile();
		// Files.write does not create missing folders, so the config subfolder is made first.
		config.getParentFile().mkdirs();
		// Only CriticalID is set; every other key is missing, so it should get its default and be
		// written back on save.
		Files.write(config.toPath(), Arrays.asList("enchantment.CriticalID=200"));
		SwordEnchantmentsCore.instance = new SwordEnchantmentsCore();
		// preInit reads the IDs and load builds the enchantments from them, so Critical ends up
		// with ID 200 only if this order is kept.
		SwordEnchantmentsCore.instance.preInit(new FMLPreInitializationEvent(config));
		SwordEnchantmentsCore.instance.load(new FMLInitializationEvent());
	}

	static ItemStack sword(Enchantment enchantment, int level) {
		// Item damage starts at 50 so both repair and wear show, e.g. Predation brings it to 44
		// and Hardening to 51.
		ItemStack sword = new ItemStack(50);
		if (enchantment != null)
			sword.func_77966_a(enchantment, level);
		return sword;
	}

	static EntityLivingBase living(double x, float maxHealth, ItemStack held) {
		// Health starts at maxHealth; attackers stand at x 0 and targets at x 2, so they are 2
		// apart.
		EntityLivingBase entity = new EntityLivingBase(world, x, 0, 0, maxHealth);
		entity.heldItem = held;
		return entity;
	}

	static boolean hit(EntityLivingBase attacker, EntityLivingBase target, float amount) {
		// Returns true when a handler canceled the event. Posting never lowers health by the
		// amount on its own, so any change to health comes from the mod's handlers.
		return MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(attacker), amount));
	}

	/** Hits fresh targets 2 away until one's health changes; returns it. */
	static float hitUntilHealthChanges(EntityLivingBase attacker, float health, float amount) {
		// A fresh target each try keeps an earlier hit from hiding the change; 20000 tries give
		// rare effects room to show.
		for (int i = 0; i < 20000; i++) {
			EntityLivingBase target = living(2, 20, null);
			target.func_70606_j(health);
			hit(attacker, target, amount);
			if (target.func_110143_aJ() != health)
				return target.func_110143_aJ();
		}
		// fail is generic, so it serves as the float return, but it always throws.
		return fail("the effect never showed");
	}

	/** Hits fresh targets with the attacker's sword, at most 200 times, until its item damage changes; returns it. */
	static int swordDamageUntilChanged(ItemStack sword) {
		EntityLivingBase attacker = living(0, 20, sword);
		// Returns 50 if 200 hits changed nothing, which fails any test expecting another value.
		for (int i = 0; i < 200 && sword.func_77960_j() == 50; i++)
			hit(attacker, living(2, 20, null), 5);
		return sword.func_77960_j();
	}

	/**
	 * Returns the first potion effect put on a fresh target, or null when tries run out; the Fear
	 * test relies on that null.
	 */
	static PotionEffect effectUntilShown(ItemStack attackerSword, float targetMaxHealth, int tries) {
		EntityLivingBase attacker = living(0, 20, attackerSword);
		for (int i = 0; i < tries; i++) {
			EntityLivingBase target = living(2, targetMaxHealth, null);
			hit(attacker, target, 5);
			if (!target.effects.isEmpty())
				return target.effects.values().iterator().next();
		}
		return null;
	}

	@Test
	void configReadsEditedIdsKeepsDefaultsAndWritesEveryKey() throws Exception {
		assertEquals(200, SwordEnchantmentsCore.CriticalID);
		assertEquals(255, SwordEnchantmentsCore.ExtendedSharpnessID);
		assertEquals(242, SwordEnchantmentsCore.GrowID);
		List<String> lines = Files.readAllLines(config.toPath());
		// Every key is written back, fourteen lines in all, while only three are checked by
		// content.
		assertEquals(14, lines.size());
		// The key is Sharpness+ID, not the field name ExtendedSharpnessID.
		assertTrue(lines.contains("enchantment.Sharpness+ID=255"));
		assertTrue(lines.contains("enchantment.CriticalID=200"));
		assertTrue(lines.contains("enchantment.MineSweeperID=243"));
	}

	@Test
	void configValueThatIsNotANumberIsPrintedAndStartupGoesOn() throws Exception {
		// A separate folder keeps the shared config file untouched.
		File bad = folder.resolve("bad/Sword_Enchantments.cfg").toFile();
		bad.getParentFile().mkdirs();
		Files.write(bad.toPath(), Arrays.asList("enchantment.FearID=many"));
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		// System.err is captured to see the printed exception and restored in finally so later
		// output is not lost.
		System.setErr(new PrintStream(err, true, "UTF-8"));
		try {
			new SwordEnchantmentsCore().preInit(new FMLPreInitializationEvent(bad));
		} finally {
			System.setErr(old);
		}
		// preInit printed the exception instead of throwing, so startup went on.
		assertTrue(new String(err.toByteArray(), StandardCharsets.UTF_8).contains("NumberFormatException"));
		assertEquals(248, SwordEnchantmentsCore.FearID);
		// The file is still saved with all fourteen keys after the bad value.
		assertEquals(14, Files.readAllLines(bad.toPath()).size());
	}

	@Test
	void loadBuildsTheThirteenEnchantmentsWithTheirIdsNamesAndTopLevels() {
		// Each row: the enchantment, its expected ID, name and top level; Critical's 200 comes
		// from the config file.
		Object[][] built = {
				{SwordEnchantmentsCore.ExtendedSharpness, 255, "Sharpness+", 5},
				{SwordEnchantmentsCore.Predation, 254, "Predation", 3},
				{SwordEnchantmentsCore.Critical, 200, "Critical", 3},
				{SwordEnchantmentsCore.Drain, 252, "Drain", 3},
				{SwordEnchantmentsCore.OneShot, 251, "OneShot", 3},
				{SwordEnchantmentsCore.Hardening, 250, "Hardening", 3},
				{SwordEnchantmentsCore.Intimidation, 249, "Intimidation", 3},
				{SwordEnchantmentsCore.Fear, 248, "Fear", 3},
				{SwordEnchantmentsCore.Counter, 247, "Counter", 3},
				{SwordEnchantmentsCore.Proximity, 246, "Proximity", 3},
				{SwordEnchantmentsCore.AutoDefense, 245, "AutoDefense", 5},
				{SwordEnchantmentsCore.Intelligent, 244, "Intelligent", 5},
				{SwordEnchantmentsCore.Grow, 242, "Grow", 1}};
		for (Object[] row : built) {
			Enchantment enchantment = (Enchantment) row[0];
			assertEquals(row[1], enchantment.field_77352_x, row[2].toString());
			assertEquals(row[2], enchantment.name);
			assertEquals(row[3], enchantment.func_77325_b(), row[2].toString());
		}
		// MineSweeper has a config key but is never built.
		assertNull(SwordEnchantmentsCore.MineSweeper);
	}

	@Test
	void sharpnessPlusAndGrowAddOneAndAQuarterALevel() {
		// Level times 1.25: 5 gives 6.25 and 10 gives 12.5.
		assertEquals(6.25f, SwordEnchantmentsCore.ExtendedSharpness.func_152376_a(5, EnumCreatureAttribute.UNDEFINED));
		assertEquals(12.5f, SwordEnchantmentsCore.Grow.func_152376_a(10, EnumCreatureAttribute.UNDEFINED));
	}

	@Test
	void predationRepairsTheAttackersSword() {
		assertEquals(44, swordDamageUntilChanged(sword(SwordEnchantmentsCore.Predation, 3)));
	}

	@Test
	void criticalTakesTheHitsAmountOnceMore() {
		// Health 20, hit of 5: the handler takes another 5, leaving 15.
		assertEquals(15, hitUntilHealthChanges(living(0, 20, sword(SwordEnchantmentsCore.Critical, 3)), 20, 5));
	}

	@Test
	void drainHealsTheAttackerByAShareOfTheDamage() {
		EntityLivingBase attacker = living(0, 20, sword(SwordEnchantmentsCore.Drain, 1));
		EntityLivingBase target = living(2, 20, null);
		// Both start at 10 so healing has room below the maximum of 20.
		attacker.func_70606_j(10);
		target.func_70606_j(10);
		hit(attacker, target, 8);
		// Level 1 on an 8 hit heals 1 (10 to 11) and leaves the target at 10; level 3 then heals 2
		// (11 to 13).
		assertEquals(11, attacker.func_110143_aJ());
		assertEquals(10, target.func_110143_aJ());
		attacker.heldItem = sword(SwordEnchantmentsCore.Drain, 3);
		hit(attacker, target, 8);
		assertEquals(13, attacker.func_110143_aJ());
	}

	@Test
	void oneShotRarelyTakesAllOfTheTargetsHealthButOnlyWithTheEnchantment() {
		// A plain item with no enchantments: 5000 hits must leave the target at 5.
		EntityLivingBase plain = living(0, 20, new ItemStack(0));
		EntityLivingBase target = living(2, 20, null);
		target.func_70606_j(5);
		for (int i = 0; i < 5000; i++)
			hit(plain, target, 5);
		assertEquals(5, target.func_110143_aJ());
		assertEquals(0, hitUntilHealthChanges(living(0, 20, sword(SwordEnchantmentsCore.OneShot, 1)), 5, 5));
	}

	@Test
	void hardeningAddsOneWearToTheAttackersSword() {
		assertEquals(51, swordDamageUntilChanged(sword(SwordEnchantmentsCore.Hardening, 3)));
	}

	@Test
	void intimidationWeakensTheTarget() {
		// Potion 18 is weakness; it lasts 10000 ticks and its amplifier is the level, 1 here and 2
		// below.
		PotionEffect first = effectUntilShown(sword(SwordEnchantmentsCore.Intimidation, 1), 20, 500);
		assertEquals(18, first.potionID);
		assertEquals(10000, first.duration);
		assertEquals(1, first.amplifier);
		assertEquals(2, effectUntilShown(sword(SwordEnchantmentsCore.Intimidation, 2), 20, 500).amplifier);
	}

	@Test
	void fearSlowsTheTargetButNeverOneOfAHundredMaxHealth() {
		// At level 3 slowness (potion 2) lasts 72 ticks with amplifier 5; against a target of 100
		// max health no effect appears in 100 tries.
		PotionEffect effect = effectUntilShown(sword(SwordEnchantmentsCore.Fear, 3), 20, 500);
		assertEquals(2, effect.potionID);
		assertEquals(72, effect.duration);
		assertEquals(5, effect.amplifier);
		assertNull(effectUntilShown(sword(SwordEnchantmentsCore.Fear, 3), 100, 100));
	}

	@Test
	void counterHurtsTheAttackerAndWearsTheTargetsItem() {
		// The Counter sword is held by the target and the hits carry 0 damage, so the attacker's
		// loss of 3 (20 to 17) and the sword's wear of 3 (50 to 53) come from the handler.
		EntityLivingBase attacker = living(0, 20, null);
		ItemStack sword = sword(SwordEnchantmentsCore.Counter, 3);
		EntityLivingBase target = living(2, 20, sword);
		for (int i = 0; i < 200 && attacker.func_110143_aJ() == 20; i++)
			hit(attacker, target, 0);
		assertEquals(17, attacker.func_110143_aJ());
		assertEquals(53, sword.func_77960_j());

		ItemStack plain = sword(null, 0);
		target.heldItem = plain;
		for (int i = 0; i < 100; i++)
			hit(attacker, target, 0);
		assertEquals(17, attacker.func_110143_aJ());
		assertEquals(50, plain.func_77960_j());
	}

	@Test
	void proximityTakesLevelOverDistance() {
		// Level 2 at distance 2 takes 2 / 2 = 1, so health goes from 20 to 19.
		assertEquals(19, hitUntilHealthChanges(living(0, 20, sword(SwordEnchantmentsCore.Proximity, 2)), 20, 5));
	}

	@Test
	void autoDefenseCancelsTheHitAndWearsTheTargetsItem() {
		EntityLivingBase attacker = living(0, 20, null);
		ItemStack sword = sword(SwordEnchantmentsCore.AutoDefense, 5);
		EntityLivingBase target = living(2, 20, sword);
		boolean canceled = false;
		for (int i = 0; i < 200 && !canceled; i++) {
			// Damage is reset before each try so the value read after the loop comes from the
			// canceling hit alone: 50 to 57.
			sword.func_77964_b(50);
			canceled = hit(attacker, target, 5);
		}
		assertTrue(canceled);
		assertEquals(57, sword.func_77960_j());
	}

	@Test
	void intelligentSpawnsAnOrbWhereTheKilledEntityStood() {
		EntityLivingBase attacker = living(0, 20, sword(SwordEnchantmentsCore.Intelligent, 1));
		EntityLivingBase target = living(7, 20, null);
		// Earlier orbs remain in the shared world, so the new orb is read at index before.
		int before = world.entities.size();
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(target, new DamageSource(attacker)));
		EntityXPOrb orb = (EntityXPOrb) world.entities.get(before);
		assertEquals(7, orb.field_70165_t);
		assertTrue(orb.experience >= 0 && orb.experience <= 10);

		// Level 3 gives 0 to 12, more than level 1.
		attacker.heldItem = sword(SwordEnchantmentsCore.Intelligent, 3);
		int most = 0;
		// 300 deaths give the top value 12 room to show at least once.
		for (int i = 0; i < 300; i++) {
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(target, new DamageSource(attacker)));
			most = Math.max(most, ((EntityXPOrb) world.entities.get(world.entities.size() - 1)).experience);
		}
		assertEquals(12, most);
	}

	@Test
	void growKeepsDamageAsExpAndRaisesItsLevelPastAThousandUpToTen() {
		ItemStack sword = sword(SwordEnchantmentsCore.Grow, 1);
		EntityLivingBase attacker = living(0, 20, sword);
		// Max health 1000 lets large hits land; the hit amount is kept as exp.
		hit(attacker, living(2, 1000, null), 600);
		assertEquals(600, sword.func_77978_p().func_74760_g("exp"));
		hit(attacker, living(2, 1000, null), 408);
		// 600 + 408 = 1008 passes 1000: the level rises from 1 to 2 and 8 exp remains.
		assertEquals(8, sword.func_77978_p().func_74760_g("exp"));
		assertEquals(2, EnchantmentHelper.func_77506_a(242, sword));

		sword.func_77966_a(SwordEnchantmentsCore.Grow, 10);
		// At level 10, 8 + 995 = 1003 is kept in full and the level stays at 10, the top.
		hit(attacker, living(2, 1000, null), 995);
		assertEquals(1003, sword.func_77978_p().func_74760_g("exp"));
		assertEquals(10, EnchantmentHelper.func_77506_a(242, sword));

		ItemStack plain = sword(null, 0);
		attacker.heldItem = plain;
		hit(attacker, living(2, 1000, null), 1001);
		hit(attacker, living(2, 1000, null), 1001);
		// Without Grow, hits leave the stack with no tag and no Grow level.
		assertNull(plain.func_77978_p());
		assertEquals(0, EnchantmentHelper.func_77506_a(242, plain));
	}

	@Test
	void aHitWithNoEntityBehindItOrByAnEmptyHandChangesNothing() {
		ItemStack sword = sword(SwordEnchantmentsCore.AutoDefense, 5);
		// The target's sword carries both AutoDefense 5 and Counter 3, so neither may act on a hit
		// with no attacker.
		sword.func_77966_a(SwordEnchantmentsCore.Counter, 3);
		EntityLivingBase fallen = living(2, 20, sword);
		EntityLivingBase emptyHanded = living(0, 20, null);
		EntityLivingBase hit = living(2, 20, null);
		fallen.func_70606_j(10);
		hit.func_70606_j(10);
		for (int i = 0; i < 200; i++) {
			// A source with no entity: the event must never be canceled in 200 tries.
			assertFalse(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(fallen, new DamageSource(null), 5)));
			hit(emptyHanded, hit, 5);
		}
		assertEquals(10, fallen.func_110143_aJ());
		assertEquals(50, sword.func_77960_j());
		assertEquals(10, hit.func_110143_aJ());
		assertEquals(20, emptyHanded.func_110143_aJ());
		assertTrue(fallen.effects.isEmpty() && hit.effects.isEmpty());
	}
}
