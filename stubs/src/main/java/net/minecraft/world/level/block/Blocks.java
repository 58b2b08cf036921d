// Stand-in of Minecraft's Blocks: the vanilla blocks that the mod names, each with its block item.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block COAL_BLOCK = register("coal_block");
    public static final Block BAMBOO_MOSAIC = register("bamboo_mosaic");
    public static final Block BAMBOO_MOSAIC_STAIRS = register("bamboo_mosaic_stairs");
    public static final Block BAMBOO_MOSAIC_SLAB = register("bamboo_mosaic_slab");
    public static final Block NOTE_BLOCK = register("note_block");
    public static final Block BOOKSHELF = register("bookshelf");
    public static final Block CHISELED_BOOKSHELF = register("chiseled_bookshelf");
    public static final Block LECTERN = register("lectern");
    public static final Block JUKEBOX = register("jukebox");
    public static final Block CHEST = register("chest");
    public static final Block TRAPPED_CHEST = register("trapped_chest");
    public static final Block CRAFTING_TABLE = register("crafting_table");
    public static final Block DAYLIGHT_DETECTOR = register("daylight_detector");
    public static final Block LADDER = register("ladder");
    public static final Block DRIED_KELP_BLOCK = register("dried_kelp_block");
    public static final Block BAMBOO = register("bamboo");
    public static final Block DEAD_BUSH = register("dead_bush");
    public static final Block SCAFFOLDING = register("scaffolding");
    public static final Block LOOM = register("loom");
    public static final Block BARREL = register("barrel");
    public static final Block CARTOGRAPHY_TABLE = register("cartography_table");
    public static final Block FLETCHING_TABLE = register("fletching_table");
    public static final Block SMITHING_TABLE = register("smithing_table");
    public static final Block COMPOSTER = register("composter");
    public static final Block AZALEA = register("azalea");
    public static final Block FLOWERING_AZALEA = register("flowering_azalea");
    public static final Block MANGROVE_ROOTS = register("mangrove_roots");

    /**
     * Each block gets a plain Block and a plain BlockItem under the same id, made when Blocks
     * loads; in the game the items come from Items, some of them of other classes, such as the
     * scaffolding's.
     */
    private static Block register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        Block block = BuiltInRegistries.BLOCK.register(id, new Block(BlockBehaviour.Properties.of()));
        BuiltInRegistries.ITEM.register(id, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
