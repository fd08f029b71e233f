/*
 * Reads an ID for each enchantment from the mod's config during pre-initialization, then builds
 * each enchantment with that ID and a maximum level during initialization, names it, and registers
 * it on the Forge event bus. FML runs preInit before init, so the IDs are settled before load uses
 * them. The static Enchantment fields are the shared handles that the enchantment handlers read,
 * as in Critical.field_77352_x for level lookups, and Grow's handler also reads GrowID.
 */
package Sources;

import Sources.Enchantments.AutoDefense;
import Sources.Enchantments.Counter;
import Sources.Enchantments.Critical;
import Sources.Enchantments.Drain;
import Sources.Enchantments.ExtendedSharpness;
import Sources.Enchantments.Fear;
import Sources.Enchantments.Grow;
import Sources.Enchantments.Hardening;
import Sources.Enchantments.Intelligent;
import Sources.Enchantments.Intimidation;
import Sources.Enchantments.OneShot;
import Sources.Enchantments.Predation;
import Sources.Enchantments.Proximity;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

//Main mod class: reads the enchantment IDs and registers the enchantments
@Mod(modid = "Sword_Enchantments", name = "SwordEnchantments", version = "3.2")
public class SwordEnchantmentsCore {
	//The ID for the entire mod
	@Mod.Instance("Sword_Enchantments")
	public static SwordEnchantmentsCore instance;

	//Below are the default ID for each enchantment
	//Each must be unique
	public static Enchantment ExtendedSharpness;
	/**
	 * preInit overwrites each default with the config value, and the default is written to the
	 * config when its key is absent.
	 */
	public static int ExtendedSharpnessID=255;

	public static Enchantment Predation;
	public static int PredationID=254;

	public static Enchantment Critical;
	public static int CriticalID=253;

	public static Enchantment Drain;
	public static int DrainID=252;

	public static Enchantment OneShot;
	public static int OneShotID=251;

	public static Enchantment Hardening;
	public static int HardeningID=250;

	public static Enchantment Intimidation;
	public static int IntimidationID=249;

	public static Enchantment Fear;
	public static int FearID=248;

	public static Enchantment Counter;
	public static int CounterID=247;

	public static Enchantment Proximity;
	public static int ProximityID=246;

	public static Enchantment AutoDefense;
	public static int AutoDefenseID=245;

	public static Enchantment Intelligent;
	public static int IntelligentID=244;

	public static Enchantment MineSweeper;//Never created, so it stays null
	public static int MineSweeperID=243;

	public static Enchantment Grow;
	public static int GrowID=242;
	//______________________________________________________________________
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The suggested file is the per-mod config file that FML proposes.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		try {
			// Loading before the get calls lets values already saved in the file win over the
			// defaults.
			config.load();
			//Read each enchantment ID from the config, falling back to the defaults above

			Property ExtendedSharpnessProp=config.get("enchantment", "Sharpness+ID", ExtendedSharpnessID);
			Property PredationProp=config.get("enchantment", "PredationID", PredationID);
			Property CriticalProp=config.get("enchantment", "CriticalID", CriticalID);
			Property DrainProp=config.get("enchantment", "DrainID", DrainID);
			Property OneShotProp=config.get("enchantment", "OneShotID", OneShotID);
			Property HardeningProp=config.get("enchantment", "HardeningID", HardeningID);
			Property IntimidationProp=config.get("enchantment", "IntimidationID", IntimidationID);
			Property FearProp=config.get("enchantment", "FearID", FearID);
			Property CounterProp=config.get("enchantment", "CounterID", CounterID);
			Property ProximityProp=config.get("enchantment", "ProximityID", ProximityID);
			Property AutoDefenseProp=config.get("enchantment", "AutoDefenseID", AutoDefenseID);
			Property IntelligentProp=config.get("enchantment", "IntelligentID", IntelligentID);
			// MineSweeperID is still read and saved even though load never builds an enchantment
			// for it.
			Property MineSweeperProp=config.get("enchantment", "MineSweeperID", MineSweeperID);
			Property GrowProp=config.get("enchantment", "GrowID", GrowID);

			ExtendedSharpnessID=ExtendedSharpnessProp.getInt();
			PredationID=PredationProp.getInt();
			CriticalID=CriticalProp.getInt();
			DrainID=DrainProp.getInt();
			OneShotID=OneShotProp.getInt();
			HardeningID=HardeningProp.getInt();
			IntimidationID=IntimidationProp.getInt();
			FearID=FearProp.getInt();
			CounterID=CounterProp.getInt();
			ProximityID=ProximityProp.getInt();
			AutoDefenseID=AutoDefenseProp.getInt();
			IntelligentID=IntelligentProp.getInt();
			MineSweeperID=MineSweeperProp.getInt();
			GrowID=GrowProp.getInt();
		} catch (Exception e) {
			// A failure is only printed, so any ID not yet reassigned keeps its default and
			// startup continues.
			e.printStackTrace();
		} finally {
			// Saving in finally writes the file even after a failure, so keys that get added
			// appear in it.
			config.save();
		}
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {
		// func_77322_b names the enchantment and returns it, so the chained result can be stored
		// directly in the static field.
		ExtendedSharpness=new ExtendedSharpness(ExtendedSharpnessID, 5).func_77322_b("Sharpness+");
		MinecraftForge.EVENT_BUS.register(ExtendedSharpness);

		Predation=new Predation(PredationID, 3).func_77322_b("Predation");
		MinecraftForge.EVENT_BUS.register(Predation);

		// Critical's levels 1 to 3 give second-hit chances of 1 in 20, 1 in 10 and 1 in 3.
		Critical=new Critical(CriticalID, 3).func_77322_b("Critical");
		MinecraftForge.EVENT_BUS.register(Critical);

		Drain=new Drain(DrainID, 3).func_77322_b("Drain");
		MinecraftForge.EVENT_BUS.register(Drain);

		// OneShot's handler only checks for a level above 0, so every level has the same 1 in 500
		// chance.
		OneShot=new OneShot(OneShotID, 3).func_77322_b("OneShot");
		MinecraftForge.EVENT_BUS.register(OneShot);

		Hardening=new Hardening(HardeningID, 3).func_77322_b("Hardening");
		MinecraftForge.EVENT_BUS.register(Hardening);

		Intimidation=new Intimidation(IntimidationID, 3).func_77322_b("Intimidation");
		MinecraftForge.EVENT_BUS.register(Intimidation);

		Fear=new Fear(FearID, 3).func_77322_b("Fear");
		MinecraftForge.EVENT_BUS.register(Fear);

		Counter=new Counter(CounterID, 3).func_77322_b("Counter");
		MinecraftForge.EVENT_BUS.register(Counter);

		Proximity=new Proximity(ProximityID, 3).func_77322_b("Proximity");
		MinecraftForge.EVENT_BUS.register(Proximity);

		// The maximum level of 5 lets AutoDefense's nextInt(20) check block up to 5 hits in 20,
		// which is 25%.
		AutoDefense=new AutoDefense(AutoDefenseID ,5).func_77322_b("AutoDefense");
		MinecraftForge.EVENT_BUS.register(AutoDefense);

		// At level 5, Intelligent spawns orbs worth 0 to 14 experience.
		Intelligent=new Intelligent(IntelligentID, 5).func_77322_b("Intelligent");
		MinecraftForge.EVENT_BUS.register(Intelligent);

		// Grow starts with a maximum level of 1, but its handler raises the level by one for every
		// 1000 stored damage, up to level 10.
		Grow=new Grow(GrowID,1).func_77322_b("Grow");
		MinecraftForge.EVENT_BUS.register(Grow);
	}
}
