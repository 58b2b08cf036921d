/*
 * Defines the alloy smelter recipe: up to nine ingredients and an output item with a count. Each
 * ingredient is mapped to a metal family number, or ignored when none fits. Both the recipe and a
 * container are reduced to counts of occupied slots per family. matches accepts a container only
 * when it holds nothing outside the recipe's families and every family appears in exactly the same
 * whole multiple of the recipe. getMultiplier gives that multiple, the nested Serializer reads
 * recipes from data files and the network, and the nested type singleton supplies the registry ID
 * used in ModRecipes.
 */
package net.kc.basicinnovations.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kc.basicinnovations.item.ModItems;
import net.kc.basicinnovations.util.AlloyingHelper;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record AlloySmelterRecipe(
        List<Ingredient> inputs,
        Item result,
        int count
) implements Recipe<AlloySmelterRecipeInput> {

    /**
     * Compact constructor; it also runs when either codec decodes a recipe, so a data file or
     * packet with more than nine ingredients fails with this exception.
     */
    public AlloySmelterRecipe {
        if (inputs.size() > 9) throw new IllegalArgumentException("Max 9 ingredients allowed");
    }

    /**
     * Highest melting temperature among the ingredients as reported by AlloyingHelper; 0 when
     * there are no ingredients or none reports more than 0. It is recomputed on every call and
     * nothing is cached.
     */
    private int calculateTemp() {
        int temp = 0;
        for (Ingredient input : inputs()) {
            int meltingTemp = AlloyingHelper.getMeltingTemp(input);
            if (meltingTemp > temp) temp = meltingTemp;
        }
        return temp;
    }

    /**
     * How many whole copies of the recipe the container holds: for each family the recipe needs,
     * occupied slots divided by slots needed, rounded down, with the smallest quotient winning.
     * Stack size is ignored, so a slot of 64 copper counts as one. Example: copper, copper,
     * copper, tin needs {2:3, 4:1}; six copper slots and two tin slots give 6/3 = 2 and 2/1 = 2,
     * so 2.
     */
    public int getMultiplier(SimpleContainer container) {
        Map<Integer, Integer> required = countRecipeMaterials();
        Map<Integer, Integer> available = countContainerMaterials(container);

        int min = Integer.MAX_VALUE;
        for (var entry : required.entrySet()) {
            int need = entry.getValue();
            int have = available.getOrDefault(entry.getKey(), 0);
            min = Math.min(min, have / need);
        }
        // With no recognised ingredients the loop never runs and min stays at MAX_VALUE, which is
        // reported as 0 instead.
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /**
     * A match needs a multiplier of at least one, no occupied slot outside the recipe's families,
     * and every family at exactly its requirement times the multiplier.
     */
    @Override
    public boolean matches(AlloySmelterRecipeInput input, Level level) {
        // A null level passes this check like a server level; a client-side level always gets
        // false.
        if (level != null && level.isClientSide()) return false;

        SimpleContainer container = input.toContainer();

        // How many times the recipe fits into the container
        int multiplier = getMultiplier(container);
        // An input without one whole copy of the recipe, an empty one too, does not match
        if (multiplier == 0) return false;

        // Counted again after getMultiplier, because the exact-multiple check below needs the full
        // maps.
        Map<Integer, Integer> recipeCounts = countRecipeMaterials();
        Map<Integer, Integer> containerCounts = countContainerMaterials(container);

        // Reject invalid materials (not part of recipe)
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (stack.isEmpty()) continue;

            // Raw ore and ingot of one metal share a number, so they can stand in for each other;
            // an unknown item or a family the recipe lacks rejects the whole input.
            int type = getMaterialType(stack);
            if (type == -1 || !recipeCounts.containsKey(type)) {
                return false;
            }
        }

        // Check exact multiple of each required material
        for (var entry : recipeCounts.entrySet()) {
            int type = entry.getKey();
            int required = entry.getValue();
            int available = containerCounts.getOrDefault(type, 0);

            // Example: with {2:3, 4:1}, seven copper slots and two tin slots give a multiplier of
            // min(7/3, 2/1) = 2, but 7 != 3*2, so the leftover copper slot makes the input fail.
            if (available != required * multiplier) {
                return false;
            }
        }

        return true;
    }

    // Tracks how many of each material type the recipe requires
    private Map<Integer, Integer> countRecipeMaterials() {
        // Each ingredient adds one to its family; ingredients that test false for every sample
        // item are skipped and never become requirements.
        Map<Integer, Integer> map = new HashMap<>();
        for (Ingredient ingredient : inputs) {
            int type = getMaterialType(ingredient);
            if (type == -1) continue;
            map.merge(type, 1, Integer::sum);
        }
        return map;
    }

    // Tracks what materials are in the container
    private Map<Integer, Integer> countContainerMaterials(SimpleContainer container) {
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (stack.isEmpty()) continue;

            int type = getMaterialType(stack);
            if (type != -1) {
                map.merge(type, 1, Integer::sum);
            }
        }
        return map;
    }

    /**
     * Checks in fixed order and returns the first hit, 0 to 9, or -1 for an item outside every
     * family. The numbers must stay the same as in the Ingredient overload, since recipe and
     * container counts are compared by these keys.
     */
    private int getMaterialType(ItemStack stack) {
            if (stack.is(Items.RAW_IRON) || stack.is(Items.IRON_INGOT)) return 0; // Iron
            if (stack.is(Items.RAW_GOLD) || stack.is(Items.GOLD_INGOT)) return 1; // Gold
            if (stack.is(Items.RAW_COPPER) || stack.is(Items.COPPER_INGOT)) return 2; // Copper
            if (stack.is(Items.NETHERITE_INGOT)) return 3; // Netherite

            if (stack.is(ModItems.RAW_TIN.get()) || stack.is(ModItems.TIN_INGOT.get())) return 4; // Tin
            if (stack.is(ModItems.RAW_ZINC.get()) || stack.is(ModItems.ZINC_INGOT.get())) return 5; // Zinc
            if (stack.is(ModItems.RAW_LEAD.get()) || stack.is(ModItems.LEAD_INGOT.get())) return 6; // Lead
            if (stack.is(ModItems.RAW_SILVER.get()) || stack.is(ModItems.SILVER_INGOT.get())) return 7; // Silver

            if (stack.is(ModItems.BRONZE_INGOT.get())) return 8; // Bronze
            if (stack.is(ModItems.BRASS_INGOT.get())) return 9; // Brass

            return -1; // Invalid
    }

    /**
     * Classifies an ingredient by testing it against one sample stack per item, in the same order
     * and numbering as the ItemStack overload; an ingredient accepting items of several families
     * gets the earliest number.
     */
    private int getMaterialType(Ingredient ingredient) {
        if (ingredient.test(new ItemStack(Items.RAW_IRON)) || ingredient.test(new ItemStack(Items.IRON_INGOT))) return 0;
        if (ingredient.test(new ItemStack(Items.RAW_GOLD)) || ingredient.test(new ItemStack(Items.GOLD_INGOT))) return 1;
        if (ingredient.test(new ItemStack(Items.RAW_COPPER)) || ingredient.test(new ItemStack(Items.COPPER_INGOT))) return 2;
        if (ingredient.test(new ItemStack(Items.NETHERITE_INGOT))) return 3;

        if (ingredient.test(new ItemStack(ModItems.RAW_TIN.get())) || ingredient.test(new ItemStack(ModItems.TIN_INGOT.get()))) return 4;
        if (ingredient.test(new ItemStack(ModItems.RAW_ZINC.get())) || ingredient.test(new ItemStack(ModItems.ZINC_INGOT.get()))) return 5;
        if (ingredient.test(new ItemStack(ModItems.RAW_LEAD.get())) || ingredient.test(new ItemStack(ModItems.LEAD_INGOT.get()))) return 6;
        if (ingredient.test(new ItemStack(ModItems.RAW_SILVER.get())) || ingredient.test(new ItemStack(ModItems.SILVER_INGOT.get()))) return 7;
        if (ingredient.test(new ItemStack(ModItems.BRONZE_INGOT.get()))) return 8;
        if (ingredient.test(new ItemStack(ModItems.BRASS_INGOT.get()))) return 9;

        return -1; // invalid ingredient
    }

    @Override
    public ItemStack assemble(AlloySmelterRecipeInput input, HolderLookup.Provider provider) {
        // One copy of the result at the stored count; scaling by the multiplier is left to the
        // caller, as CrucibleSmeltingRecipe.assemble does.
        return new ItemStack(result, count);
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return new ItemStack(result, count);
    }

    public int getTemperature() {
        return calculateTemp();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.ALLOY_SMELTER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.ALLOY_SMELTER_TYPE.get();
    }



    public static class Serializer implements RecipeSerializer<AlloySmelterRecipe> {
        /**
         * Data-file form: an "ingredients" list, "item" as a registry name and "count", all
         * required; the record constructor checks the ingredient limit after decoding.
         */
        public static final MapCodec<AlloySmelterRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(AlloySmelterRecipe::inputs),
                BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(AlloySmelterRecipe::result),
                Codec.INT.fieldOf("count").forGetter(AlloySmelterRecipe::count)
        ).apply(inst, AlloySmelterRecipe::new));

        /**
         * Network form writes ingredients, item and count in that order and reads them back the
         * same way into the record constructor.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, AlloySmelterRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()), AlloySmelterRecipe::inputs,
                ByteBufCodecs.registry(Registries.ITEM), AlloySmelterRecipe::result,
                ByteBufCodecs.INT, AlloySmelterRecipe::count,
                AlloySmelterRecipe::new
        );

        @Override
        public MapCodec<AlloySmelterRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, AlloySmelterRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }

    public static class AlloySmelterRecipeType implements RecipeType<AlloySmelterRecipe> {
        /**
         * Single shared instance; its ID is the name under which ModRecipes registers both the
         * alloy type and serializer, and toString returns it.
         */
        public static final AlloySmelterRecipeType INSTANCE = new AlloySmelterRecipeType();
        public static final String ID = "alloy_smelter";

        private AlloySmelterRecipeType() {
        }

        public String toString() {
            return ID;
        }
    }



}
