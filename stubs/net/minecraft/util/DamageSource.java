// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** What caused some damage. */
public class DamageSource {
	private final Entity entity;

	/** entity: who caused it, or null for a cause such as a fall. */
	public DamageSource(Entity entity) {
		this.entity = entity;
	}

	/** The entity that caused the damage, or null. */
	public Entity func_76346_g() {
		return entity;
	}
}
