/*
 * Mod entry point: the loader constructs this class with a loading context, and the context's mod
 * event bus goes to the register method of six holders so they can add their items, blocks, menu
 * type, creative tab, data components and recipe types and serializers when the bus fires.
 */
package net.kc.basicinnovations;

import net.kc.basicinnovations.block.ModBlocks;
import net.kc.basicinnovations.item.ModCreativeModeTabs;
import net.kc.basicinnovations.item.ModDataComponents;
import net.kc.basicinnovations.item.ModItems;
import net.kc.basicinnovations.recipe.ModRecipes;
import net.kc.basicinnovations.screen.ModMenuTypes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("basicinnovations")
public class BasicInnovations {
    public BasicInnovations(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModDataComponents.register(modEventBus);
        ModRecipes.register(modEventBus);
    }
}
