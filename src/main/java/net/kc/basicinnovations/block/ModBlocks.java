/*
 * Declares the mod's sixteen blocks, each a plain Block with default properties, and pairs each
 * one with a block item of the same id in ModItems' register. The static fields fill the deferred
 * block register when the class loads. register then binds that register to the mod bus, after
 * which Forge creates the blocks during registry setup and the returned RegistryObjects resolve to
 * them.
 */
package net.kc.basicinnovations.block;

import net.kc.basicinnovations.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries go under the basicinnovations namespace, so the first block below is
     * basicinnovations:alloy_smelter.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "basicinnovations");

    public static final RegistryObject<Block> ALLOY_SMELTER = registerBlock("alloy_smelter");
    public static final RegistryObject<Block> RUBY_BLOCK = registerBlock("ruby_block");
    public static final RegistryObject<Block> RUBY_ORE = registerBlock("ruby_ore");
    public static final RegistryObject<Block> DEEPSLATE_RUBY_ORE = registerBlock("deepslate_ruby_ore");
    public static final RegistryObject<Block> NETHER_RUBY_ORE = registerBlock("nether_ruby_ore");
    public static final RegistryObject<Block> END_STONE_RUBY_ORE = registerBlock("end_stone_ruby_ore");
    public static final RegistryObject<Block> TIN_ORE = registerBlock("tin_ore");
    public static final RegistryObject<Block> DEEPSLATE_TIN_ORE = registerBlock("deepslate_tin_ore");
    public static final RegistryObject<Block> ZINC_ORE = registerBlock("zinc_ore");
    public static final RegistryObject<Block> DEEPSLATE_ZINC_ORE = registerBlock("deepslate_zinc_ore");
    public static final RegistryObject<Block> LEAD_ORE = registerBlock("lead_ore");
    public static final RegistryObject<Block> DEEPSLATE_LEAD_ORE = registerBlock("deepslate_lead_ore");
    public static final RegistryObject<Block> SILVER_ORE = registerBlock("silver_ore");
    public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = registerBlock("deepslate_silver_ore");
    public static final RegistryObject<Block> GRAPHITE_ORE = registerBlock("graphite_ore");
    public static final RegistryObject<Block> DEEPSLATE_GRAPHITE_ORE = registerBlock("deepslate_graphite_ore");

    // Each block gets a block item of the same id, which the creative tab shows
    private static RegistryObject<Block> registerBlock(String name) {
        // Every block gets BlockBehaviour.Properties.of() with nothing changed from the defaults.
        RegistryObject<Block> block = BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.of()));
        // block.get() runs inside the supplier, so it is only called when Forge builds the item,
        // after the block registry has been filled; calling it outside the supplier here would
        // fail because the block does not exist yet.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Must be called with the mod event bus during mod construction, as BasicInnovations does;
     * otherwise nothing added to BLOCKS is registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
