package net.kc.basicinnovations;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Stream;

import net.kc.basicinnovations.block.ModBlocks;
import net.kc.basicinnovations.item.ModCreativeModeTabs;
import net.kc.basicinnovations.item.ModDataComponents;
import net.kc.basicinnovations.item.ModItems;
import net.kc.basicinnovations.recipe.ModRecipes;
import net.kc.basicinnovations.screen.ModMenuTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class BasicInnovationsTest {
    @Test
    void modStartsWithItsRegistriesAndTab() throws Exception {
        Launcher.launch(BasicInnovations.class.getName());
        for (Field field : Stream.of(ModItems.class, ModBlocks.class, ModMenuTypes.class, ModCreativeModeTabs.class,
                ModDataComponents.class, ModRecipes.class).flatMap(c -> Stream.of(c.getFields())).toList()) {
            if (field.get(null) instanceof RegistryObject<?> object) assertNotNull(object.get(), field.getName());
        }

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("basicinnovations:innovations_tab"));
        assertEquals(List.of("ruby", "raw_tin", "raw_zinc", "raw_lead", "raw_silver", "graphite_shard", "graphite_flake",
                "graphite_lump", "tin_ingot", "zinc_ingot", "lead_ingot", "silver_ingot", "bronze_ingot", "brass_ingot",
                "crucible", "alloy_smelter", "chocolate", "corn", "bronze_sword", "bronze_pickaxe", "bronze_axe",
                "bronze_shovel", "bronze_hoe", "ruby_block", "ruby_ore", "deepslate_ruby_ore", "nether_ruby_ore",
                "end_stone_ruby_ore", "tin_ore", "deepslate_tin_ore", "zinc_ore", "deepslate_zinc_ore", "lead_ore",
                "deepslate_lead_ore", "silver_ore", "deepslate_silver_ore", "graphite_ore", "deepslate_graphite_ore"),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList());
        assertSame(ModItems.BRONZE_INGOT.get(), tab.getIconItem().getItem());
    }
}
