// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** An orb that gives experience. */
public class EntityXPOrb extends Entity {
	public final int experience;

	public EntityXPOrb(World world, double x, double y, double z, int experience) {
		super(world, x, y, z);
		this.experience = experience;
	}
}
