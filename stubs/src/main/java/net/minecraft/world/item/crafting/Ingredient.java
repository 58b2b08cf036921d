// Stand-in of Minecraft's Ingredient, of one item, written {"item": id} in JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Holds one item only; the game's Ingredient can also take a tag or a list, which this codec
 * cannot read.
 */
public record Ingredient(Item item) implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC = Codec.of(ingredient -> {
        JsonObject json = new JsonObject();
        json.add("item", BuiltInRegistries.ITEM.byNameCodec().encode(ingredient.item));
        return json;
    }, json -> of(BuiltInRegistries.ITEM.byNameCodec().decode(json.getAsJsonObject().get("item"))));

    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
            ByteBufCodecs.registry(Registries.ITEM).map(Ingredient::of, Ingredient::item);

    public static Ingredient of(ItemLike item) {
        return new Ingredient(item.asItem());
    }

    @Override
    public boolean test(ItemStack stack) {
        return !stack.isEmpty() && stack.is(item);
    }
}
