/*
 * Holds the tag keys the mod uses, split into block and item groups, each building keys in the
 * mod's own namespace or in the forge namespace.
 */
package net.kc.basicinnovations.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> METAL_DETECTOR_VALUABLES = tag("metal_detector_valuables");
        public static final TagKey<Block> NEEDS_BRONZE_TOOL = tag("needs_bronze_tool");
        public static final TagKey<Block> INCORRECT_FOR_BRONZE_TOOL =tag("incorrect_for_bronze_tool");

        private static TagKey<Block> tag(String name) {
            // Keys are only references; a tag's contents come from data files, and an unfilled tag
            // simply has no members.
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("basicinnovations", name));
        }

        /**
         * Builds a forge-namespace key whose path is type, a slash, then material; for example,
         * type ingots and material tin give forge:ingots/tin.
         */
        public static TagKey<Block> forgeTag(String type, String material) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("forge", type + "/" + material));
        }
    }

    public static class Items {
        public static final TagKey<Item> ALLOYABLE = tag("alloyable");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("basicinnovations", name));
        }

        public static TagKey<Item> forgeTag(String type, String material) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("forge", type + "/" + material));
        }
    }
}
