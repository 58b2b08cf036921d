/*
 * Registers the mod's recipe serializers and types under the "basicinnovations" namespace through
 * two deferred registers. Those registers hand out RegistryObject handles that the recipe classes
 * resolve with get(). register must be called with the mod event bus during startup so the entries
 * exist before those handles are used.
 */
package net.kc.basicinnovations.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "basicinnovations");
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "basicinnovations");

    /**
     * The alloy serializer and type share the ID "alloy_smelter"; they sit in separate registries,
     * so the names do not clash.
     */
    public static final RegistryObject<RecipeSerializer<AlloySmelterRecipe>> ALLOY_SMELTER_SERIALIZER =
            SERIALIZERS.register(AlloySmelterRecipe.AlloySmelterRecipeType.ID, AlloySmelterRecipe.Serializer::new);

    public static final RegistryObject<RecipeType<AlloySmelterRecipe>> ALLOY_SMELTER_TYPE =
            TYPES.register(AlloySmelterRecipe.AlloySmelterRecipeType.ID, () -> AlloySmelterRecipe.AlloySmelterRecipeType.INSTANCE);

    public static final RegistryObject<RecipeSerializer<CrucibleSmeltingRecipe>> CRUCIBLE_SMELTING_SERIALIZER =
            ModRecipes.SERIALIZERS.register( "crucible_smelting", CrucibleSmeltingRecipeSerializer::new );

    /**
     * Uses the same ID as the crucible serializer, in the type registry.
     */
    public static final RegistryObject<RecipeType<CrucibleSmeltingRecipe>> CRUCIBLE_SMELTING_TYPE =
            ModRecipes.TYPES.register(CrucibleSmeltingRecipeType.ID, () -> CrucibleSmeltingRecipeType.INSTANCE);


    public static class CrucibleSmeltingRecipeType implements RecipeType<CrucibleSmeltingRecipe> {
        public static final CrucibleSmeltingRecipeType INSTANCE = new CrucibleSmeltingRecipeType();
        public static final String ID = "crucible_smelting";

        private CrucibleSmeltingRecipeType() {}

        public String toString() {
            return ID;
        }
    }

    /**
     * Attaches both deferred registers to the bus so their entries are created when the
     * registration events fire.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
