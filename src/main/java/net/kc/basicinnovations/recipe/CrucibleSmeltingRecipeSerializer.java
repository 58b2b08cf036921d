/*
 * Reads and writes crucible smelting recipes, from data files through CODEC and over the network
 * through STREAM_CODEC, using the recipe's getters and its six-argument constructor. The two forms
 * store the result differently: data files name only an item, while the network carries a whole
 * stack.
 */
package net.kc.basicinnovations.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class CrucibleSmeltingRecipeSerializer implements RecipeSerializer<CrucibleSmeltingRecipe> {

    /**
     * Only "ingredient" and "result" are required; missing fields default to an empty group, the
     * MISC category, 0 experience and 200 ticks of cooking time. The result is an item name turned
     * into a one-item stack, and on writing only its item is kept, so count and components are not
     * written.
     */
    public static final MapCodec<CrucibleSmeltingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Codec.STRING.optionalFieldOf("group", "").forGetter(CrucibleSmeltingRecipe::getGroupName),
                    CookingBookCategory.CODEC.optionalFieldOf("category", CookingBookCategory.MISC).forGetter(CrucibleSmeltingRecipe::getRecipeCategory),
                    Ingredient.CODEC.fieldOf("ingredient").forGetter(CrucibleSmeltingRecipe::getRecipeIngredient),
                    BuiltInRegistries.ITEM.byNameCodec().fieldOf("result")
                            .xmap(ItemStack::new, ItemStack::getItem)
                            .forGetter(CrucibleSmeltingRecipe::getRecipeResult),
                    Codec.FLOAT.optionalFieldOf("experience", 0.0f).forGetter(CrucibleSmeltingRecipe::getRecipeExperience),
                    Codec.INT.optionalFieldOf("cookingtime", 200).forGetter(CrucibleSmeltingRecipe::getRecipeCookingTime)

            ).apply(instance, CrucibleSmeltingRecipe::new)
    );

    /**
     * Hand-written codec: encode and decode must handle the fields in the same order (group,
     * category, ingredient, result, experience, cooking time), or the reader gets wrong values.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CrucibleSmeltingRecipe> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public CrucibleSmeltingRecipe decode(RegistryFriendlyByteBuf buffer) {
                    String group = buffer.readUtf();
                    CookingBookCategory category = buffer.readEnum(CookingBookCategory.class);
                    Ingredient ingredient = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
                    // The optional stack codec also accepts an empty result stack.
                    ItemStack result = ItemStack.OPTIONAL_STREAM_CODEC.decode(buffer);
                    float experience = buffer.readFloat();
                    // Cooking time travels as a variable-length int, matching writeVarInt in
                    // encode.
                    int cookingTime = buffer.readVarInt();

                    return new CrucibleSmeltingRecipe(group, category, ingredient, result, experience, cookingTime);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buffer, CrucibleSmeltingRecipe recipe) {
                    buffer.writeUtf(recipe.getGroupName());
                    buffer.writeEnum(recipe.getRecipeCategory());
                    Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.getRecipeIngredient());
                    ItemStack.OPTIONAL_STREAM_CODEC.encode(buffer, recipe.getRecipeResult());
                    buffer.writeFloat(recipe.getRecipeExperience());
                    buffer.writeVarInt(recipe.getRecipeCookingTime());
                }
            };

    @Override
    public MapCodec<CrucibleSmeltingRecipe> codec() {
        return CODEC;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, CrucibleSmeltingRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
