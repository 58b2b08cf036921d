/*
 * Supplies temperature tables for alloying: getBurnTemp builds a map from fuel items to burn
 * temperatures, and getMeltingTemp maps an ingredient to a melting temperature. The burn map is
 * built from single items and from item tags, where each tag is expanded to its current members
 * through the item registry and every member gets the tag's value. The melting lookup tests the
 * ingredient against sample stacks of known metals in a fixed order and returns the first hit's
 * temperature, or a default.
 */
package net.kc.basicinnovations.util;

import com.google.common.collect.Maps;

import java.util.Map;

import net.kc.basicinnovations.item.ModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class AlloyingHelper {
    /**
     * Builds a fresh map on every call, keeping insertion order. A later put replaces an earlier
     * one for the same item, so if an item added directly also belongs to an earlier tag, the
     * direct value wins; for example, if BAMBOO_MOSAIC_STAIRS is in WOODEN_STAIRS, it ends at 300
     * instead of 600.
     */
    public static Map<Item, Integer> getBurnTemp() {
        Map<Item, Integer> map = Maps.newLinkedHashMap();
        add(map, Items.LAVA_BUCKET, 1200);
        add(map, Blocks.COAL_BLOCK, 1370);
        add(map, Items.BLAZE_ROD, 1400);
        add(map, Items.COAL, 1300);
        add(map, Items.CHARCOAL, 1100);
        // Tag entries only add the items the registry currently lists for that tag; if tags are
        // not yet bound, these lines add nothing.
        add(map, ItemTags.LOGS, 900);
        add(map, ItemTags.BAMBOO_BLOCKS, 300);
        add(map, ItemTags.PLANKS, 600);
        add(map, Blocks.BAMBOO_MOSAIC, 300);
        add(map, ItemTags.WOODEN_STAIRS, 600);
        add(map, Blocks.BAMBOO_MOSAIC_STAIRS, 300);
        add(map, ItemTags.WOODEN_SLABS, 600);
        add(map, Blocks.BAMBOO_MOSAIC_SLAB, 300);
        add(map, ItemTags.WOODEN_TRAPDOORS, 500);
        add(map, ItemTags.WOODEN_PRESSURE_PLATES, 500);
        add(map, ItemTags.WOODEN_FENCES, 500);
        add(map, ItemTags.FENCE_GATES, 500);
        add(map, Blocks.NOTE_BLOCK, 300);
        add(map, Blocks.BOOKSHELF, 600);
        add(map, Blocks.CHISELED_BOOKSHELF, 600);
        add(map, Blocks.LECTERN, 600);
        add(map, Blocks.JUKEBOX, 600);
        add(map, Blocks.CHEST, 600);
        add(map, Blocks.TRAPPED_CHEST, 600);
        add(map, Blocks.CRAFTING_TABLE, 600);
        add(map, Blocks.DAYLIGHT_DETECTOR, 300);
        add(map, ItemTags.BANNERS, 250);
        add(map, Items.BOW, 250);
        add(map, Items.FISHING_ROD, 250);
        add(map, Blocks.LADDER, 300);
        add(map, ItemTags.SIGNS, 250);
        add(map, ItemTags.HANGING_SIGNS, 250);
        add(map, Items.WOODEN_SHOVEL, 250);
        add(map, Items.WOODEN_SWORD, 250);
        add(map, Items.WOODEN_HOE, 250);
        add(map, Items.WOODEN_AXE, 250);
        add(map, Items.WOODEN_PICKAXE, 250);
        add(map, ItemTags.WOODEN_DOORS, 600);
        add(map, ItemTags.BOATS, 600);
        add(map, ItemTags.WOOL, 250);
        add(map, ItemTags.WOODEN_BUTTONS, 250);
        add(map, Items.STICK, 250);
        add(map, ItemTags.SAPLINGS, 250);
        add(map, Items.BOWL, 250);
        add(map, ItemTags.WOOL_CARPETS, 250);
        add(map, Blocks.DRIED_KELP_BLOCK, 900);
        add(map, Items.CROSSBOW, 250);
        add(map, Blocks.BAMBOO, 300);
        add(map, Blocks.DEAD_BUSH, 250);
        add(map, Blocks.SCAFFOLDING, 300);
        add(map, Blocks.LOOM, 600);
        add(map, Blocks.BARREL, 600);
        add(map, Blocks.CARTOGRAPHY_TABLE, 600);
        add(map, Blocks.FLETCHING_TABLE, 600);
        add(map, Blocks.SMITHING_TABLE, 600);
        add(map, Blocks.COMPOSTER, 600);
        add(map, Blocks.AZALEA, 250);
        add(map, Blocks.FLOWERING_AZALEA, 250);
        add(map, Blocks.MANGROVE_ROOTS, 300);
        return map;
    }

    /**
     * Stores the item form of a block or item, so a block key and its item share one entry.
     */
    private static void add(Map<Item, Integer> pMap, ItemLike pItem, int value) {
        pMap.put(pItem.asItem(), value);
    }

    /**
     * Every member of the tag gets the same value, overwriting any earlier entry for that item.
     */
    private static void add(Map<Item, Integer> pMap, TagKey<Item> pItemTag, int value) {
        for(Holder<Item> holder : BuiltInRegistries.ITEM.getTagOrEmpty(pItemTag)) {
            pMap.put(holder.value(), value);
        }

    }

    /**
     * Order matters: the first branch whose sample stack the ingredient accepts wins, so an
     * ingredient accepting both iron and gold returns 1150. Raw ore and ingot share a value. For
     * an ingredient of BRONZE_INGOT every earlier test fails and 913 is returned; an ingredient
     * matching none of the samples gets 250.
     */
    public static int getMeltingTemp(Ingredient item) {

        if (item.test(new ItemStack(Items.RAW_IRON)) || item.test(new ItemStack(Items.IRON_INGOT))) {
            return 1150;
        } else if(item.test(new ItemStack(Items.RAW_GOLD)) || item.test(new ItemStack(Items.GOLD_INGOT))) {
            return 1063;
        } else if(item.test(new ItemStack(Items.RAW_COPPER)) || item.test(new ItemStack(Items.COPPER_INGOT))) {
            return 1084;
        } else if (item.test(new ItemStack(Items.NETHERITE_INGOT))) {
            return 1500;
        } else if(item.test(new ItemStack(ModItems.RAW_TIN.get())) || item.test(new ItemStack(ModItems.TIN_INGOT.get()))) {
            return 232;
        } else if(item.test(new ItemStack(ModItems.RAW_ZINC.get())) || item.test(new ItemStack(ModItems.ZINC_INGOT.get()))) {
            return 420;
        } else if(item.test(new ItemStack(ModItems.RAW_LEAD.get())) || item.test(new ItemStack(ModItems.LEAD_INGOT.get()))) {
            return 328;
        } else if(item.test(new ItemStack(ModItems.RAW_SILVER.get())) || item.test(new ItemStack(ModItems.SILVER_INGOT.get()))) {
            return 950;
        } else if (item.test(new ItemStack(ModItems.BRONZE_INGOT.get()))) {
            return 913;
        } else if (item.test(new ItemStack(ModItems.BRASS_INGOT.get()))) {
            return 1000;
        } else {
            return 250;
        }
    }
}
