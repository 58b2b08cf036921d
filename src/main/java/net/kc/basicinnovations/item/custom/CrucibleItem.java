/*
 * Makes an item that opens a nine-slot crucible menu when used and, when produced by crafting,
 * turns its stored ingredients into an alloy. Its contents live on the stack in the
 * CRUCIBLE_INVENTORY component. The tooltip summarises them, getRecipe matches them against the
 * alloy smelter recipes, and processCrucible replaces them with single-item copies of the scaled
 * recipe result. Crafting leaves a copy of the crucible in the grid, and onCraftedBy runs the
 * processing on the server only.
 */
package net.kc.basicinnovations.item.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.kc.basicinnovations.item.ModDataComponents;
import net.kc.basicinnovations.recipe.AlloySmelterRecipe;
import net.kc.basicinnovations.recipe.AlloySmelterRecipeInput;
import net.kc.basicinnovations.recipe.ModRecipes;
import net.kc.basicinnovations.screen.CrucibleMenu;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CrucibleItem extends Item implements MenuProvider {
    /**
     * Nine slots, each capped at one item, so the crucible holds at most nine items. Each menu gets its own.
     */
    private ItemStackHandler newItemHandler() { return new ItemStackHandler(9) {
        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        protected int getStackLimit(int slot, @NotNull ItemStack stack) {
            return 1;
        }
    }; }
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    protected final ContainerData data = new ContainerData() {
        @Override
        public int get(int pIndex) {
            return 0;
        }

        public void set(int pIndex, int pValue) {
        }

        public int getCount() {
            return 0;
        }
    };

    public CrucibleItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Menus are opened only on the server, where the cast to ServerPlayer holds because
        // server-side players are ServerPlayer instances. openMenu then calls back into createMenu
        // through the provider, and both sides return the superclass result.
        if (!pLevel.isClientSide()) {
            ServerPlayer player = (ServerPlayer) pPlayer;
            player.openMenu(new SimpleMenuProvider(this, Component.literal("Crucible")));
        }

        return super.use(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // A missing component reads as an empty list, and an empty list adds no tooltip lines.
        List<ItemStack> contents = stack.getOrDefault(
                ModDataComponents.CRUCIBLE_INVENTORY.get(),
                List.of()
        );

        if (contents.isEmpty()) {
            return;
        }

        // Counts are keyed by display name and kept in first-seen order, and empty stacks are
        // skipped. Two Tin Ingot entries and one Zinc Ingot entry give "Contains: 2x Tin Ingot"
        // and then "Contains: 1x Zinc Ingot". Different items that share a display name are merged
        // into one line.
        Map<String, Integer> counts = new LinkedHashMap<>();

        for (ItemStack content : contents) {
            if (content.isEmpty()) continue;

            String name = content.getHoverName().getString();
            counts.merge(name, content.getCount(), Integer::sum);
        }

        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            tooltip.add(Component.literal(
                    "Contains: " + entry.getValue() + "x " + entry.getKey()
            ));
        }
    }

    public Component getDisplayName() {
        return Component.literal("Crucible");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // Each opening builds a new handler from newItemHandler and a standalone data slot, so no
        // handler or slot is shared between menus.
        return new CrucibleMenu(id, inventory, newItemHandler(), DataSlot.standalone());
    }

    /**
     * Wraps a result stack so it can be stored as its own component. Its codec is ItemStack.CODEC,
     * mapped in both directions through the constructor and the accessor.
     */
    public record CrucibleResult(ItemStack stack) {
        public static final Codec<CrucibleResult> CRUCIBLE_RESULT_CODEC =
                ItemStack.CODEC.xmap(
                        CrucibleResult::new,
                        CrucibleResult::stack
                );

        public static final RegistryObject<DataComponentType<CrucibleResult>> CRUCIBLE_RESULT =
                ModDataComponents.DATA_COMPONENTS.register(
                        "crucible_result",
                        () -> DataComponentType.<CrucibleResult>builder()
                                .persistent(CRUCIBLE_RESULT_CODEC)
                                .build()
                );
    }

    /**
     * Copies the stored contents, which are empty when the component is absent, and tests every
     * alloy smelter recipe against them. It returns the first match in the recipe manager's order,
     * or an empty Optional if none match.
     */
    public static Optional<RecipeHolder<AlloySmelterRecipe>> getRecipe(Level level, ItemStack crucible) {
        List<ItemStack> inputs = new ArrayList<>(
                crucible.getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of())
        );

        return level.getRecipeManager()
                .getAllRecipesFor(ModRecipes.ALLOY_SMELTER_TYPE.get())
                .stream()
                .filter(r -> r.value().matches(new AlloySmelterRecipeInput(inputs), level))
                .findFirst();
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        // Leaves a copy of the crucible, components included, in the crafting grid instead of
        // consuming it.
        return stack.copy();
    }

    @Override
    public void onCraftedBy(ItemStack stack, Level level, Player player) {
        // Only the server rewrites the crafted stack's components.
        if (!level.isClientSide) {
            processCrucible(level, stack);
        }
    }

    /**
     * Mutates and returns the same stack it is given. With no matching recipe, or with an empty
     * assembled result, it returns the stack untouched.
     */
    public static ItemStack processCrucible(Level level, ItemStack crucible) {
        Optional<RecipeHolder<AlloySmelterRecipe>> recipe = getRecipe(level, crucible);

        if (recipe.isEmpty()) {
            return crucible;
        }

        List<ItemStack> inputs = new ArrayList<>(
                crucible.getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of())
        );

        ItemStack result = recipe.get().value()
                .assemble(new AlloySmelterRecipeInput(inputs), level.registryAccess());

        if (result.isEmpty()) {
            return crucible;
        }
        // assemble gives the base count; scale it by the number of copies, as the furnace path does
        result.setCount(result.getCount() * recipe.get().value().getMultiplier(new AlloySmelterRecipeInput(inputs).toContainer()));

        // Example: a recipe that assembles 2 ingots with a multiplier of 3 gives 6, stored as six
        // one-item stacks. With 4 ingots and a multiplier of 3 the count is 12, of which only nine
        // are stored.
        crucible.set(ModDataComponents.CRUCIBLE_INVENTORY.get(), spreadAcrossSlots(result));
        // Any stored result component is removed, so the contents list becomes the only record of
        // the output.
        crucible.remove(ModDataComponents.CRUCIBLE_RESULT.get());
        return crucible;
    }

    // Splits the result into single items, one per slot, up to the crucible's 9 slots
    private static List<ItemStack> spreadAcrossSlots(ItemStack stack) {
        List<ItemStack> storedItems = new ArrayList<>();
        // The count is capped at nine, matching the menu's slot count. Each copy keeps the
        // result's components but is set to a single item.
        int amount = Math.min(stack.getCount(), 9);

        for (int i = 0; i < amount; i++) {
            ItemStack single = stack.copy();
            single.setCount(1);
            storedItems.add(single);
        }

        return storedItems;
    }
}
