// Stand-in of Minecraft's AbstractCookingRecipe: a furnace recipe of one ingredient.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe implements Recipe<SingleRecipeInput> {
    /**
     * All arguments are dropped here; the game keeps them.
     */
    public AbstractCookingRecipe(RecipeType<?> type, String group, CookingBookCategory category, Ingredient ingredient,
                                 ItemStack result, float experience, int cookingTime) {
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }
}
