/*
 * Defines the bronze tool tier, tying its numeric stats to two block tags and a repair ingredient
 * that is looked up lazily through a supplier.
 */
package net.kc.basicinnovations.item;

import net.kc.basicinnovations.util.ModTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModToolTiers {
    public static final Tier BRONZE = new ForgeTier(500, 6.5f, 2f, 15,
            ModTags.Blocks.NEEDS_BRONZE_TOOL, () -> Ingredient.of(ModItems.RUBY.get()), ModTags.Blocks.INCORRECT_FOR_BRONZE_TOOL);
}
