/*
 * Smelting recipe for crucible items: it matches a crucible whose stored inventory fits any alloy
 * smelter recipe, and assembling returns a copy of the crucible with that inventory replaced by
 * the alloy output. Matching uses the recipe manager of the given level, while assembly looks
 * recipes up through the running server and its overworld. With no server, assembly leaves the
 * crucible unchanged. The constructor passes the smelting type to the parent and getType reports
 * the same type.
 */
package net.kc.basicinnovations.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.kc.basicinnovations.item.ModDataComponents;
import net.kc.basicinnovations.item.custom.CrucibleItem;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class CrucibleSmeltingRecipe extends AbstractCookingRecipe {
    private final String group;
    private final CookingBookCategory category;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final float experience;
    private final int cookingTime;

    public CrucibleSmeltingRecipe(String group, CookingBookCategory category,
                                  Ingredient ingredient, ItemStack result,
                                  float experience, int cookingTime) {
        // The fields keep the constructor arguments again so CrucibleSmeltingRecipeSerializer can
        // encode through the getters below.
        super(RecipeType.SMELTING, group, category, ingredient, result, experience, cookingTime);
        this.group = group;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public String getGroupName() {
        return group;
    }

    public CookingBookCategory getRecipeCategory() {
        return category;
    }

    public Ingredient getRecipeIngredient() {
        return ingredient;
    }

    public ItemStack getRecipeResult() {
        return result;
    }

    public float getRecipeExperience() {
        return experience;
    }

    public int getRecipeCookingTime() {
        return cookingTime;
    }

    // ----------------------------------------------------------------------------
    // Recipe matching logic
    // ----------------------------------------------------------------------------
    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        // A non-crucible item or a crucible with no stored items never matches; a stack without
        // the inventory component counts as empty.
        ItemStack crucible = input.item();

        if (!(crucible.getItem() instanceof CrucibleItem)) {
            return false;
        }

        List<ItemStack> inventory = crucible.getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of());
        if (inventory.isEmpty()) {
            return false;
        }

        // logic for smelting, delegate this to the AlloySmelterRecipe
        // Each alloy check gets a new mutable copy, because AlloySmelterRecipeInput pads its list
        // in place. The stored component list is never changed. An inventory of more than 9 stacks
        // throws from that constructor. The level must not be null here.
        return level.getRecipeManager()
                .getAllRecipesFor(ModRecipes.ALLOY_SMELTER_TYPE.get())
                .stream()
                .anyMatch(recipeHolder -> recipeHolder.value().matches(
                        new AlloySmelterRecipeInput(new ArrayList<>(
                        inventory
                        )),
                        level)
                );
}

    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        // Works on a copy, so the input stack is never changed; every early return hands back this
        // copy unmodified.
        ItemStack crucible = input.item().copy();
        // Mutable copy of the stored inventory; the AlloySmelterRecipeInput built below pads this
        // list, not the component.
        List<ItemStack> items = new ArrayList<>(
                crucible.getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of())
        );

        // Attempt to find a matching alloy smelter recipe
        Optional<RecipeHolder<AlloySmelterRecipe>> alloyRecipe = findMatchingAlloyRecipe(items);
        if (alloyRecipe.isEmpty()) return crucible;

        AlloySmelterRecipe recipe = alloyRecipe.get().value();

        // Calculate how many times the recipe can be applied
        SimpleContainer container = new AlloySmelterRecipeInput(items).toContainer();
        int multiplier = recipe.getMultiplier(container);

        // Returns the crucible untouched when not even one copy of the recipe fits.
        if (multiplier <= 0) return crucible;

        // Update crucible inventory with result of alloy
        ItemStack alloyResult = recipe.getResultItem(registries).copy();
        // Example: a recipe count of 1 and a multiplier of 3 give a stack of 3, later spread as
        // three single items.
        alloyResult.setCount(alloyResult.getCount() * multiplier);

        // Store the result back into crucible as full inventory
        crucible.set(ModDataComponents.CRUCIBLE_INVENTORY.get(), spreadAcrossSlots(alloyResult));
        // Drops any stored single result so the crucible holds only the alloy inventory.
        crucible.remove(ModDataComponents.CRUCIBLE_RESULT.get()); // no single-slot result anymore

        return crucible;
    }

    private Optional<RecipeHolder<AlloySmelterRecipe>> findMatchingAlloyRecipe(List<ItemStack> items) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // Without a running server no recipe can be looked up, and assemble returns the crucible
        // unchanged.
        if (server == null) return Optional.empty();

        // One padded copy is shared by all candidate recipes, since matching only reads it.
        AlloySmelterRecipeInput recipeInput = new AlloySmelterRecipeInput(
                new ArrayList<>(items));

        // The overworld is a server level, so AlloySmelterRecipe.matches does not reject it as
        // client side; the first matching recipe in manager order wins.
        return server.getRecipeManager()
                .getAllRecipesFor(ModRecipes.ALLOY_SMELTER_TYPE.get())
                .stream()
                .filter(holder -> holder.value().matches(recipeInput, server.overworld()))
                .findFirst();
    }

    /**
     * Turns a counted stack into one-item stacks, one per slot, at most nine: a count of 12 gives
     * nine singles and the other three are not stored, and a count of 0 gives an empty list.
     */
    private List<ItemStack> spreadAcrossSlots(ItemStack stack) {
        NonNullList<ItemStack> list = NonNullList.create();
        int amount = Math.min(stack.getCount(), 9);
        for (int i = 0; i < amount; i++) {
            ItemStack single = stack.copy();
            single.setCount(1);
            list.add(single);
        }
        return list;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Copy, so callers cannot change the stored result.
        return result.copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.CRUCIBLE_SMELTING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.SMELTING;
    }

}
