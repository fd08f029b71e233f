// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.potion;

/** A potion's effect on an entity: its potion id, ticks and amplifier. */
public class PotionEffect {
	public final int potionID;
	public final int duration;
	public final int amplifier;

	public PotionEffect(int potionID, int duration, int amplifier) {
		this.potionID = potionID;
		this.duration = duration;
		this.amplifier = amplifier;
	}
}
