/*
 * Defines the mod's single creative inventory tab and queues it for registration under the
 * basicinnovations namespace. The tab is built inside a supplier, and its icon and contents are
 * lambdas too, so none of the item or block lookups run when this class loads. They run only when
 * the registry builds the tab and when the game asks for its icon and contents. register must be
 * given the event bus during mod setup, or the tab is never created.
 */
package net.kc.basicinnovations.item;

import net.kc.basicinnovations.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "basicinnovations");

    /**
     * The icon is a one-item bronze ingot stack, also created lazily. The title is a translation
     * key, so the text shown comes from the language files rather than from this code.
     */
    public static final RegistryObject<CreativeModeTab> INNOVATIONS_TAB = CREATIVE_MODE_TABS.register("innovations_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.BRONZE_INGOT.get()))
            .title(Component.translatable("creativetab.innovations_tab"))
            .displayItems((pParameters, pOutput) -> {
                pOutput.accept(ModItems.RUBY.get());

                pOutput.accept(ModItems.RAW_TIN.get());
                pOutput.accept(ModItems.RAW_ZINC.get());
                pOutput.accept(ModItems.RAW_LEAD.get());
                pOutput.accept(ModItems.RAW_SILVER.get());

                pOutput.accept(ModItems.GRAPHITE_SHARD.get());
                pOutput.accept(ModItems.GRAPHITE_FLAKE.get());
                pOutput.accept(ModItems.GRAPHITE_LUMP.get());

                pOutput.accept(ModItems.TIN_INGOT.get());
                pOutput.accept(ModItems.ZINC_INGOT.get());
                pOutput.accept(ModItems.LEAD_INGOT.get());
                pOutput.accept(ModItems.SILVER_INGOT.get());

                pOutput.accept(ModItems.BRONZE_INGOT.get());
                pOutput.accept(ModItems.BRASS_INGOT.get());

                pOutput.accept(ModItems.CRUCIBLE.get());

                // Blocks can be passed straight to accept because it takes item-like values, which
                // resolves a block to its item form.
                pOutput.accept(ModBlocks.ALLOY_SMELTER.get());

                pOutput.accept(ModItems.CHOCOLATE.get());
                pOutput.accept(ModItems.CORN.get());

                pOutput.accept(ModItems.BRONZE_SWORD.get());
                pOutput.accept(ModItems.BRONZE_PICKAXE.get());
                pOutput.accept(ModItems.BRONZE_AXE.get());
                pOutput.accept(ModItems.BRONZE_SHOVEL.get());
                pOutput.accept(ModItems.BRONZE_HOE.get());

                pOutput.accept(ModBlocks.RUBY_BLOCK.get());

                pOutput.accept(ModBlocks.RUBY_ORE.get());
                pOutput.accept(ModBlocks.DEEPSLATE_RUBY_ORE.get());
                pOutput.accept(ModBlocks.NETHER_RUBY_ORE.get());
                pOutput.accept(ModBlocks.END_STONE_RUBY_ORE.get());

                pOutput.accept(ModBlocks.TIN_ORE.get());
                pOutput.accept(ModBlocks.DEEPSLATE_TIN_ORE.get());

                pOutput.accept(ModBlocks.ZINC_ORE.get());
                pOutput.accept(ModBlocks.DEEPSLATE_ZINC_ORE.get());

                pOutput.accept(ModBlocks.LEAD_ORE.get());
                pOutput.accept(ModBlocks.DEEPSLATE_LEAD_ORE.get());

                pOutput.accept(ModBlocks.SILVER_ORE.get());
                pOutput.accept(ModBlocks.DEEPSLATE_SILVER_ORE.get());

                pOutput.accept(ModBlocks.GRAPHITE_ORE.get());
                pOutput.accept(ModBlocks.DEEPSLATE_GRAPHITE_ORE.get());
            }).build());

    /**
     * Attaches the deferred register to the given bus so the tab is created when registration
     * runs. Call it once, during mod construction.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
