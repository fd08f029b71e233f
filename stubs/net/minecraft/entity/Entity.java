// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.entity;

import net.minecraft.world.World;

/** Something in a world, at a position. */
public class Entity {
	/** The world. */
	public World field_70170_p;
	/** The position: x, y, z. */
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;

	public Entity(World world, double x, double y, double z) {
		field_70170_p = world;
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}
}
