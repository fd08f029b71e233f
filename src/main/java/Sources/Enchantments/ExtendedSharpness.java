/*
 * Defines an enchantment whose func_152376_a bonus is level times 1.25, so level 4 gives 5.0.
 */
package Sources.Enchantments;

import net.minecraft.entity.EnumCreatureAttribute;

public class ExtendedSharpness extends SwordEnchantmentBase
{
    public ExtendedSharpness(int id,int MaxLevel)
    {
        super(id, MaxLevel);
    }

    public float func_152376_a(int level, EnumCreatureAttribute attr)
    {
            return level * 1.25F;

    }

}
