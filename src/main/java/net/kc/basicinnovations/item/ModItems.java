/*
 * Declares the mod's items in one deferred item register: plain raw ores and ingots, three
 * graphite fuels, the single-stack crucible, two foods and five bronze tools. ModBlocks also adds
 * its block items to ITEMS, so this register carries those as well. register binds it to the mod
 * bus so Forge builds the items during registry setup.
 */
package net.kc.basicinnovations.item;

import net.kc.basicinnovations.item.custom.CrucibleItem;
import net.kc.basicinnovations.item.custom.FuelItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Public so that ModBlocks.registerBlock can add a block item for each block under the block's
     * own id.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "basicinnovations");

    /**
     * These eleven go through registerItem, so they are bare Items with default properties and no
     * behaviour of their own.
     */
    public static final RegistryObject<Item> RUBY = registerItem("ruby");
    public static final RegistryObject<Item> RAW_TIN = registerItem("raw_tin");
    public static final RegistryObject<Item> RAW_ZINC = registerItem("raw_zinc");
    public static final RegistryObject<Item> RAW_LEAD = registerItem("raw_lead");
    public static final RegistryObject<Item> RAW_SILVER = registerItem("raw_silver");
    public static final RegistryObject<Item> TIN_INGOT = registerItem("tin_ingot");
    public static final RegistryObject<Item> ZINC_INGOT = registerItem("zinc_ingot");
    public static final RegistryObject<Item> LEAD_INGOT = registerItem("lead_ingot");
    public static final RegistryObject<Item> SILVER_INGOT = registerItem("silver_ingot");
    public static final RegistryObject<Item> BRONZE_INGOT = registerItem("bronze_ingot");
    public static final RegistryObject<Item> BRASS_INGOT = registerItem("brass_ingot");

    /**
     * The first FuelItem number is what getBurnTime returns and the second is what getBurnTemp
     * returns. The three fuels therefore burn for 400, 800 and 1600 ticks, doubling from flake to
     * lump, and all three burn at 1600, as graphiteFuelsAndBronzeTools checks.
     */
    public static final RegistryObject<Item> GRAPHITE_FLAKE = ITEMS.register("graphite_flake", () -> new FuelItem(new Item.Properties(), 400, 1600));
    public static final RegistryObject<Item> GRAPHITE_SHARD = ITEMS.register("graphite_shard", () -> new FuelItem(new Item.Properties(), 800, 1600));
    public static final RegistryObject<Item> GRAPHITE_LUMP = ITEMS.register("graphite_lump", () -> new FuelItem(new Item.Properties(), 1600, 1600));

    /**
     * stacksTo(1) keeps one crucible per stack. Its contents sit in a data component on the stack
     * itself, and CrucibleMenu reads and writes that component on the held stack.
     */
    public static final RegistryObject<Item> CRUCIBLE = ITEMS.register("crucible", () -> new CrucibleItem(new Item.Properties().stacksTo(1)));

    /**
     * Vanilla saturation is nutrition times modifier times two. Chocolate gives 4 nutrition and 4
     * × 0.3 × 2 = 2.4 saturation, and corn below gives 3 and 3 × 0.6 × 2 = 3.6.
     */
    public static final RegistryObject<Item> CHOCOLATE = ITEMS.register("chocolate", () -> new Item(new Item.Properties()
            .food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build())));
    public static final RegistryObject<Item> CORN = ITEMS.register("corn", () -> new Item(new Item.Properties()
            .food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.6f).build())));

    /**
     * All five tools share the ModToolTiers.BRONZE object, so a change to that tier reaches every
     * tool at once. The tests expect 500 uses and a ruby as the repair ingredient.
     */
    public static final RegistryObject<Item> BRONZE_SWORD = ITEMS.register("bronze_sword", () -> new SwordItem(ModToolTiers.BRONZE, new Item.Properties()));
    public static final RegistryObject<Item> BRONZE_PICKAXE = ITEMS.register("bronze_pickaxe", () -> new PickaxeItem(ModToolTiers.BRONZE, new Item.Properties()));
    public static final RegistryObject<Item> BRONZE_AXE = ITEMS.register("bronze_axe", () -> new AxeItem(ModToolTiers.BRONZE, new Item.Properties()));
    public static final RegistryObject<Item> BRONZE_SHOVEL = ITEMS.register("bronze_shovel", () -> new ShovelItem(ModToolTiers.BRONZE, new Item.Properties()));
    public static final RegistryObject<Item> BRONZE_HOE = ITEMS.register("bronze_hoe", () -> new HoeItem(ModToolTiers.BRONZE, new Item.Properties()));

    private static RegistryObject<Item> registerItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
