// Stand-in of Forge's ForgeTier: a tool tier given by its values.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Only uses and the repair ingredient have getters in this stub, unlike Forge's ForgeTier.
 */
public record ForgeTier(int uses, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Block> tag,
                        Supplier<Ingredient> repairIngredient, TagKey<Block> incorrectBlocksForDrops) implements Tier {
    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public Ingredient getRepairIngredient() {
        return repairIngredient.get();
    }
}
