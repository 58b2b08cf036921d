/*
 * An item that reports a fixed burn time, and optionally a burn temperature, to code that treats
 * it as fuel. Both values are set once in the constructor, and the two-argument form leaves the
 * temperature at 0.
 */
package net.kc.basicinnovations.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.Nullable;

public class FuelItem extends Item {

    private int burnTime = 0;
    private int burnTemp = 0;

    public FuelItem(Properties pProperties, int burnTime) {
        super(pProperties);
        this.burnTime = burnTime;
    }

    public FuelItem(Properties pProperties, int burnTime, int burnTemp) {
        super(pProperties);

        this.burnTime = burnTime;
        this.burnTemp = burnTemp;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return burnTime;
    }

    /**
     * This is not an override, so only code that calls it directly sees the temperature.
     */
    public int getBurnTemp(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return burnTemp;
    }
}
