// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/** A world: the entities in it. */
public class World {
	public final List<Entity> entities = new ArrayList<Entity>();

	/** Spawns the entity into the world. */
	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}
}
