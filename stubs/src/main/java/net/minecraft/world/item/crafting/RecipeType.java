// Stand-in of Minecraft's RecipeType; SMELTING is the furnace's.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    /**
     * The only type in this stub, typed AbstractCookingRecipe rather than the game's
     * SmeltingRecipe.
     */
    RecipeType<AbstractCookingRecipe> SMELTING = register("smelting");

    static <T extends Recipe<?>> RecipeType<T> register(String name) {
        return BuiltInRegistries.RECIPE_TYPE.register(ResourceLocation.withDefaultNamespace(name), new RecipeType<T>() {
            public String toString() {
                return name;
            }
        });
    }
}
