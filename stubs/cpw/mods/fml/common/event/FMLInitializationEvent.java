// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package cpw.mods.fml.common.event;

/** The startup event that follows pre-initialization. */
public class FMLInitializationEvent {
}
