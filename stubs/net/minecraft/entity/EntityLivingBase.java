// Stand-in of the game's class, so the mod builds and runs outside the game; not the game's own code.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** A creature or player: health, a held item and potion effects. */
public class EntityLivingBase extends Entity {
	public float maxHealth;
	private float health;
	public ItemStack heldItem;
	/** Potion id to its effect; a new effect of the same potion takes the old one's place. */
	public final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();

	public EntityLivingBase(World world, double x, double y, double z, float maxHealth) {
		super(world, x, y, z);
		this.maxHealth = maxHealth;
		health = maxHealth;
	}

	/** The health. */
	public float func_110143_aJ() {
		return health;
	}

	/** Sets the health, kept between 0 and the max health. */
	public void func_70606_j(float value) {
		health = Math.max(0, Math.min(func_110138_aP(), value));
	}

	/** The max health. */
	public float func_110138_aP() {
		return maxHealth;
	}

	/** The held item, or null. */
	public ItemStack func_70694_bm() {
		return heldItem;
	}

	/** Adds a potion effect. */
	public void func_70690_d(PotionEffect effect) {
		effects.put(effect.potionID, effect);
	}

	/** The distance to the other entity. */
	public float func_70032_d(Entity other) {
		double dx = field_70165_t - other.field_70165_t;
		double dy = field_70163_u - other.field_70163_u;
		double dz = field_70161_v - other.field_70161_v;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
