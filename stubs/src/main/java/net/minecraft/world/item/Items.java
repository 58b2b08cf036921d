// Stand-in of Minecraft's Items: the vanilla items that the mod names, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air");
    public static final Item RAW_IRON = register("raw_iron");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item RAW_GOLD = register("raw_gold");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item RAW_COPPER = register("raw_copper");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item NETHERITE_INGOT = register("netherite_ingot");
    public static final Item LAVA_BUCKET = register("lava_bucket");
    public static final Item BLAZE_ROD = register("blaze_rod");
    public static final Item COAL = register("coal");
    public static final Item CHARCOAL = register("charcoal");
    public static final Item BOW = register("bow");
    public static final Item FISHING_ROD = register("fishing_rod");
    public static final Item WOODEN_SHOVEL = register("wooden_shovel");
    public static final Item WOODEN_SWORD = register("wooden_sword");
    public static final Item WOODEN_HOE = register("wooden_hoe");
    public static final Item WOODEN_AXE = register("wooden_axe");
    public static final Item WOODEN_PICKAXE = register("wooden_pickaxe");
    public static final Item STICK = register("stick");
    public static final Item BOWL = register("bowl");
    public static final Item CROSSBOW = register("crossbow");

    /**
     * Every item gets plain properties here, without the game's per-item settings such as the
     * bow's durability or the lava bucket's stack size of 1.
     */
    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
