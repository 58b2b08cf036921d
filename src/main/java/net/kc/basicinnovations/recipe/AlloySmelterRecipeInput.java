/*
 * Holds the alloy smelter's input stacks, padding the given list in place to exactly nine with
 * empty stacks, so a shorter list passed in must be mutable. toContainer copies the nine stacks
 * into a SimpleContainer for AlloySmelterRecipe.
 */
package net.kc.basicinnovations.recipe;

import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

import org.jetbrains.annotations.NotNull;

public record AlloySmelterRecipeInput(List<ItemStack> inputs)
        implements RecipeInput {
public AlloySmelterRecipeInput {
    if (inputs.size() > 9) {
            throw new IllegalArgumentException("Max 9 inputs allowed");
    }
    while (inputs.size() < 9) {
            inputs.add(ItemStack.EMPTY);
    }
}


    @Override
    public @NotNull ItemStack getItem(int index) {
        // Valid slots are 0 to 8 once the list is padded.
        if (index < 0 || index >= inputs.size()) throw new IllegalArgumentException("Invalid slot: " + index);
        return inputs.get(index);


    }

    public @NotNull List<ItemStack> getItems(){
        return inputs;
    }
    public SimpleContainer toContainer() {
        return new SimpleContainer(inputs.toArray(ItemStack[]::new));
    }


    @Override
    public int size() {
        return 9;
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack stack : inputs) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }
}
