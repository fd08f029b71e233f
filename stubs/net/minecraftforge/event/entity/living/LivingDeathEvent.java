// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/** Posted when an entity dies. */
public class LivingDeathEvent extends Event {
	public final EntityLivingBase entityLiving;
	public final DamageSource source;

	public LivingDeathEvent(EntityLivingBase entity, DamageSource source) {
		this.entityLiving = entity;
		this.source = source;
	}
}
