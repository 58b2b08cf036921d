package net.kc.basicinnovations.item;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import net.kc.basicinnovations.BasicInnovations;
import net.kc.basicinnovations.item.custom.FuelItem;
import net.kc.basicinnovations.screen.CrucibleMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class CrucibleItemTest {
    static MinecraftServer server;

    @BeforeAll
    static void launch() throws Exception {
        server = Launcher.launch(BasicInnovations.class.getName());
    }

    @Test
    void openFillCloseAndReopen() {
        ServerPlayer player = new ServerPlayer(server.overworld());
        Inventory inventory = player.getInventory();
        ItemStack crucible = new ItemStack(ModItems.CRUCIBLE.get());
        inventory.setItem(0, crucible);

        assertSame(crucible, crucible.getItem().use(new Level(server, true), player, InteractionHand.MAIN_HAND).getObject());
        assertNull(player.containerMenu);
        assertSame(crucible, crucible.getItem().use(server.overworld(), player, InteractionHand.MAIN_HAND).getObject());
        assertEquals(1, crucible.getCount());
        AbstractContainerMenu menu = assertInstanceOf(CrucibleMenu.class, player.containerMenu);

        // Menu slot 9 shows inventory slot 9, 10 shows 10.
        inventory.setItem(10, new ItemStack(Items.STICK));
        assertTrue(menu.quickMoveStack(player, 10).isEmpty());
        assertFalse(menu.getSlot(0).hasItem());
        inventory.setItem(9, new ItemStack(Items.COPPER_INGOT, 10));
        menu.quickMoveStack(player, 9);
        for (int i = 0; i < 9; i++) {
            assertTrue(menu.getSlot(i).getItem().is(Items.COPPER_INGOT));
            assertEquals(1, menu.getSlot(i).getItem().getCount());
        }
        assertEquals(1, inventory.getItem(9).getCount());
        menu.getSlot(8).set(ItemStack.EMPTY);
        assertFalse(menu.getSlot(8).mayPlace(new ItemStack(Items.STICK)));
        assertTrue(menu.getSlot(8).mayPlace(new ItemStack(ModItems.TIN_INGOT.get())));
        menu.getSlot(8).set(new ItemStack(ModItems.TIN_INGOT.get()));

        player.closeContainer();
        List<ItemStack> stored = crucible.getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of());
        assertEquals(9, stored.size());
        assertTrue(stored.get(8).is(ModItems.TIN_INGOT.get()));
        assertFalse(menu.getSlot(0).hasItem());

        inventory.setItem(0, ItemStack.EMPTY);
        inventory.offhand.set(0, crucible);
        crucible.getItem().use(server.overworld(), player, InteractionHand.OFF_HAND);
        assertTrue(player.containerMenu.getSlot(0).getItem().is(Items.COPPER_INGOT));
        assertTrue(player.containerMenu.getSlot(8).getItem().is(ModItems.TIN_INGOT.get()));
    }

    @Test
    void tooltipCountsContents() {
        ItemStack crucible = new ItemStack(ModItems.CRUCIBLE.get());
        List<Component> lines = new ArrayList<>();
        crucible.getItem().appendHoverText(crucible, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertTrue(lines.isEmpty());

        crucible.set(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of(new ItemStack(Items.COPPER_INGOT),
                new ItemStack(ModItems.TIN_INGOT.get()), new ItemStack(Items.COPPER_INGOT)));
        crucible.getItem().appendHoverText(crucible, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertEquals(List.of("Contains: 2x item.minecraft.copper_ingot", "Contains: 1x item.basicinnovations.tin_ingot"),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void contentsSurviveSaveAndLoad() {
        ItemStack crucible = new ItemStack(ModItems.CRUCIBLE.get());
        crucible.set(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of(new ItemStack(Items.RAW_COPPER), new ItemStack(ModItems.ZINC_INGOT.get())));

        ItemStack loaded = ItemStack.CODEC.decode(JsonParser.parseString(ItemStack.CODEC.encode(crucible).toString()));
        List<ItemStack> contents = loaded.getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.of());
        assertSame(ModItems.CRUCIBLE.get(), loaded.getItem());
        assertEquals(2, contents.size());
        assertTrue(contents.get(0).is(Items.RAW_COPPER));
        assertTrue(contents.get(1).is(ModItems.ZINC_INGOT.get()));
    }

    @Test
    void graphiteFuelsAndBronzeTools() {
        int[] burnTimes = {400, 800, 1600};
        List<Item> fuels = List.of(ModItems.GRAPHITE_FLAKE.get(), ModItems.GRAPHITE_SHARD.get(), ModItems.GRAPHITE_LUMP.get());
        for (int i = 0; i < 3; i++) {
            FuelItem fuel = (FuelItem) fuels.get(i);
            assertEquals(burnTimes[i], fuel.getBurnTime(new ItemStack(fuel), null));
            assertEquals(1600, fuel.getBurnTemp(new ItemStack(fuel), null));
        }

        for (Item tool : List.of(ModItems.BRONZE_SWORD.get(), ModItems.BRONZE_PICKAXE.get(), ModItems.BRONZE_AXE.get(),
                ModItems.BRONZE_SHOVEL.get(), ModItems.BRONZE_HOE.get())) {
            assertSame(ModToolTiers.BRONZE, ((TieredItem) tool).getTier());
        }
        assertEquals(500, ModToolTiers.BRONZE.getUses());
        assertTrue(ModToolTiers.BRONZE.getRepairIngredient().test(new ItemStack(ModItems.RUBY.get())));
    }
}
