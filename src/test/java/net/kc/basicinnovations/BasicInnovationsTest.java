/*
 * Integration tests for the mod, run against a server that Launcher starts once for the whole
 * class. They check that every registry object resolves and that the creative tab lists its items
 * in order. They check that the crucible menu opens, fills, closes and reopens, and that its
 * contents show in the tooltip and survive a JSON round trip. They also check that the shipped
 * recipes load and round-trip through the network codecs, and the alloying rules for crafting,
 * furnace smelting and the alloy smelter. Helpers build crucibles from item lists and read their
 * contents back as items.
 */
package net.kc.basicinnovations;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.stream.Stream;

import net.kc.basicinnovations.block.ModBlocks;
import net.kc.basicinnovations.item.*;
import net.kc.basicinnovations.item.custom.FuelItem;
import net.kc.basicinnovations.recipe.*;
import net.kc.basicinnovations.screen.*;
import net.kc.basicinnovations.util.AlloyingHelper;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.*;
import standin.Launcher;

class BasicInnovationsTest {
    /**
     * Set once in launch and shared by every test, so one test's changes to the server are visible
     * to the others.
     */
    static MinecraftServer server;
    static RecipeManager recipes;
    static Item copper = Items.COPPER_INGOT;
    static Item tin;
    static Item bronze;

    @BeforeAll
    static void launch() throws Exception {
        // Launcher starts a server with the named mod class, which constructs BasicInnovations.
        // The registry objects are read only after this, since reading them before registration
        // would fail.
        server = Launcher.launch(BasicInnovations.class.getName());
        recipes = server.getRecipeManager();
        tin = ModItems.TIN_INGOT.get();
        bronze = ModItems.BRONZE_INGOT.get();
    }

    @Test
    void modStartsWithItsRegistriesAndTab() throws Exception {
        // Every public field of the six holder classes is read by reflection. Any RegistryObject
        // among them must resolve to a non-null value, and the field name becomes the failure
        // message.
        for (var field : Stream.of(ModItems.class, ModBlocks.class, ModMenuTypes.class, ModCreativeModeTabs.class,
                ModDataComponents.class, ModRecipes.class).flatMap(c -> Stream.of(c.getFields())).toList()) {
            if (field.get(null) instanceof RegistryObject<?> object) assertNotNull(object.get(), field.getName());
        }

        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("basicinnovations:innovations_tab"));
        // The expected ids follow the tab's display order, not the field order of ModItems and
        // ModBlocks: graphite_shard comes before graphite_flake, and alloy_smelter sits between
        // crucible and chocolate.
        assertEquals(List.of(("ruby raw_tin raw_zinc raw_lead raw_silver graphite_shard graphite_flake graphite_lump tin_ingot "
                + "zinc_ingot lead_ingot silver_ingot bronze_ingot brass_ingot crucible alloy_smelter chocolate corn bronze_sword "
                + "bronze_pickaxe bronze_axe bronze_shovel bronze_hoe ruby_block ruby_ore deepslate_ruby_ore nether_ruby_ore "
                + "end_stone_ruby_ore tin_ore deepslate_tin_ore zinc_ore deepslate_zinc_ore lead_ore deepslate_lead_ore silver_ore "
                + "deepslate_silver_ore graphite_ore deepslate_graphite_ore").split(" ")),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList());
        assertSame(ModItems.BRONZE_INGOT.get(), tab.getIconItem().getItem());
    }

    @Test
    void openFillCloseAndReopen() {
        ServerPlayer player = new ServerPlayer(server.overworld());
        var inventory = player.getInventory();
        ItemStack crucible = new ItemStack(ModItems.CRUCIBLE.get());
        inventory.setItem(0, crucible);

        // Using the crucible on a client level returns the same stack and opens no menu; on the
        // server it opens a CrucibleMenu and leaves the count at one.
        assertSame(crucible, crucible.getItem().use(new Level(server, true), player, InteractionHand.MAIN_HAND).getObject());
        assertNull(player.containerMenu);
        assertSame(crucible, crucible.getItem().use(server.overworld(), player, InteractionHand.MAIN_HAND).getObject());
        assertEquals(1, crucible.getCount());
        var menu = assertInstanceOf(CrucibleMenu.class, player.containerMenu);

        // Menu slot 9 shows inventory slot 9, 10 shows 10.
        inventory.setItem(10, new ItemStack(Items.STICK));
        // The crucible slots do not accept a stick, so nothing moves and EMPTY comes back.
        assertTrue(menu.quickMoveStack(player, 10).isEmpty());
        inventory.setItem(9, new ItemStack(copper, 10));
        // Ten copper ingots fill slots 0–8 with one each, and the tenth stays in inventory slot 9.
        menu.quickMoveStack(player, 9);
        assertEquals(1, menu.getSlot(8).getItem().getCount());
        assertEquals(1, inventory.getItem(9).getCount());
        assertTrue(menu.getSlot(8).mayPlace(new ItemStack(tin)));
        // Slot 8's copper is swapped for tin, leaving eight copper and one tin.
        menu.getSlot(8).set(new ItemStack(tin));
        // A second player's empty crucible opens its own slots.
        ServerPlayer other = new ServerPlayer(server.overworld());
        other.getInventory().setItem(0, new ItemStack(ModItems.CRUCIBLE.get()));
        // Closing below must still store this player's nine stacks, not the empty slots of the
        // other player's menu.
        crucible.getItem().use(server.overworld(), other, InteractionHand.MAIN_HAND);

        // Closing writes the stacks back in slot order and empties the slots.
        player.closeContainer();
        assertEquals(mix(8, copper, 1, tin), contents(crucible));
        assertFalse(menu.getSlot(0).hasItem());

        inventory.setItem(0, ItemStack.EMPTY);
        // Using the crucible from the off hand reopens it with tin back in slot 8, since all nine
        // entries were stored in order.
        inventory.offhand.set(0, crucible);
        crucible.getItem().use(server.overworld(), player, InteractionHand.OFF_HAND);
        assertTrue(player.containerMenu.getSlot(8).getItem().is(tin));
    }

    @Test
    void tooltipCountsContents() {
        ItemStack crucible = new ItemStack(ModItems.CRUCIBLE.get());
        List<Component> lines = new ArrayList<>();
        // A crucible with no contents adds no tooltip lines.
        crucible.getItem().appendHoverText(crucible, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertTrue(lines.isEmpty());

        crucible = crucible(List.of(copper, tin, copper));
        crucible.getItem().appendHoverText(crucible, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        // Contents are grouped by item in first-seen order, so copper, tin, copper gives 2x copper
        // and then 1x tin.
        assertEquals(List.of("Contains: 2x item.minecraft.copper_ingot", "Contains: 1x item.basicinnovations.tin_ingot"),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void contentsSurviveSaveAndLoad() {
        ItemStack crucible = crucible(List.of(Items.RAW_COPPER, ModItems.ZINC_INGOT.get()));
        // The stack is encoded to a JSON tree, printed to text and parsed back before decoding, so
        // the contents component must survive plain JSON.
        ItemStack loaded = ItemStack.CODEC.decode(JsonParser.parseString(ItemStack.CODEC.encode(crucible).toString()));
        assertTrue(loaded.is(ModItems.CRUCIBLE.get()));
        assertEquals(List.of(Items.RAW_COPPER, ModItems.ZINC_INGOT.get()), contents(loaded));
    }

    @Test
    void graphiteFuelsAndBronzeTools() {
        // Burn time starts at 400 for the flake and doubles for the shard and again for the lump.
        int burnTime = 400;
        for (RegistryObject<Item> fuel : List.of(ModItems.GRAPHITE_FLAKE, ModItems.GRAPHITE_SHARD, ModItems.GRAPHITE_LUMP)) {
            assertEquals(burnTime, fuel.get().getBurnTime(new ItemStack(fuel.get()), null));
            assertEquals(1600, ((FuelItem) fuel.get()).getBurnTemp(new ItemStack(fuel.get()), null));
            burnTime *= 2;
        }

        for (Item tool : List.of(ModItems.BRONZE_SWORD.get(), ModItems.BRONZE_PICKAXE.get(), ModItems.BRONZE_AXE.get(),
                ModItems.BRONZE_SHOVEL.get(), ModItems.BRONZE_HOE.get())) {
            // Every bronze tool carries the very same tier object.
            assertSame(ModToolTiers.BRONZE, ((TieredItem) tool).getTier());
        }
        assertEquals(500, ModToolTiers.BRONZE.getUses());
        assertTrue(ModToolTiers.BRONZE.getRepairIngredient().test(new ItemStack(ModItems.RUBY.get())));
    }

    static List<Item> mix(int n, Item a, int m, Item b) {
        // mix(3, copper, 1, tin) gives [copper, copper, copper, tin]; the list is mutable, so
        // callers can append more items.
        List<Item> items = new ArrayList<>(Collections.nCopies(n, a));
        items.addAll(Collections.nCopies(m, b));
        return items;
    }

    static List<ItemStack> stacks(List<Item> items) {
        // One stack of count one per item, wrapped in a mutable list.
        return new ArrayList<>(items.stream().map(ItemStack::new).toList());
    }

    static ItemStack crucible(List<Item> items) {
        ItemStack crucible = new ItemStack(ModItems.CRUCIBLE.get());
        // The contents component is set directly, without opening the menu.
        crucible.set(ModDataComponents.CRUCIBLE_INVENTORY.get(), stacks(items));
        return crucible;
    }

    // The crucible's items, each asserted to be alone in its slot
    static List<Item> contents(ItemStack crucible) {
        return crucible.getOrDefault(ModDataComponents.CRUCIBLE_INVENTORY.get(), List.<ItemStack>of()).stream()
                .peek(stack -> assertEquals(1, stack.getCount())).map(ItemStack::getItem).toList();
    }

    static AlloySmelterRecipe bronzeRecipe() {
        // Index 1 is bronze because the alloy smelter recipes list brass first, as
        // loadsTheShippedRecipes asserts.
        return recipes.getAllRecipesFor(ModRecipes.ALLOY_SMELTER_TYPE.get()).get(1).value();
    }

    @Test
    void loadsTheShippedRecipes() {
        assertEquals(List.of("basicinnovations:brass_ingot", "basicinnovations:bronze_ingot"), recipes
                .getAllRecipesFor(ModRecipes.ALLOY_SMELTER_TYPE.get()).stream().map(holder -> holder.id().toString()).toList());
        // The first smelting recipe is a CrucibleSmeltingRecipe with default values: an empty
        // group, the MISC category, no experience and 200 ticks.
        CrucibleSmeltingRecipe smelting = (CrucibleSmeltingRecipe) recipes.getAllRecipesFor(RecipeType.SMELTING).get(0).value();
        assertEquals(List.of("", CookingBookCategory.MISC, 0f, 200), List.of(smelting.getGroupName(),
                smelting.getRecipeCategory(), smelting.getRecipeExperience(), smelting.getRecipeCookingTime()));

        JsonObject json = new JsonObject();
        AlloySmelterRecipe.Serializer.CODEC.encode(bronzeRecipe(), json);
        // Six extra copies of the first ingredient are appended, and decoding that JSON must throw
        // IllegalArgumentException instead of building a recipe.
        for (int i = 0; i < 6; i++) json.getAsJsonArray("ingredients").add(json.getAsJsonArray("ingredients").get(0));
        assertThrows(IllegalArgumentException.class, () -> AlloySmelterRecipe.Serializer.CODEC.decode(json));
    }

    @Test
    void streamCodecsRoundTrip() {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        // One buffer carries both recipes. After the first decode the reader has caught up with
        // the writer, so the second decode reads only the crucible recipe.
        ModRecipes.ALLOY_SMELTER_SERIALIZER.get().streamCodec().encode(buffer, bronzeRecipe());
        assertEquals(bronzeRecipe(), ModRecipes.ALLOY_SMELTER_SERIALIZER.get().streamCodec().decode(buffer));

        // Every field gets a non-default value, so a field that the codec drops or swaps would
        // show in the comparison.
        CrucibleSmeltingRecipe sent = new CrucibleSmeltingRecipe("alloys", CookingBookCategory.BLOCKS,
                Ingredient.of(ModItems.CRUCIBLE.get()), new ItemStack(bronze, 2), 0.5f, 300);
        ModRecipes.CRUCIBLE_SMELTING_SERIALIZER.get().streamCodec().encode(buffer, sent);
        CrucibleSmeltingRecipe got = ModRecipes.CRUCIBLE_SMELTING_SERIALIZER.get().streamCodec().decode(buffer);
        assertEquals(List.of("alloys", CookingBookCategory.BLOCKS, sent.getRecipeIngredient(), bronze, 2, 0.5f, 300),
                List.of(got.getGroupName(), got.getRecipeCategory(), got.getRecipeIngredient(), got.getRecipeResult().getItem(),
                        got.getRecipeResult().getCount(), got.getRecipeExperience(), got.getRecipeCookingTime()));
    }

    @Test
    void craftingAlloysWholeCopies() {
        Level level = server.overworld();
        ServerPlayer player = new ServerPlayer(level);
        for (int copies = 1; copies <= 2; copies++) {
            // Each copy is three copper and one tin, making four bronze: copies = 2 turns six
            // copper and two tin into eight bronze, one per entry.
            ItemStack crucible = crucible(mix(3 * copies, copper, copies, tin));
            crucible.getItem().onCraftedBy(crucible, level, player);
            assertEquals(Collections.nCopies(4 * copies, bronze), contents(crucible));
        }
        // Iron alongside copper and tin, or an empty crucible, leaves the contents as they were.
        for (List<Item> items : List.of(List.of(copper, tin, Items.IRON_INGOT), List.<Item>of())) {
            ItemStack crucible = crucible(items);
            crucible.getItem().onCraftedBy(crucible, level, player);
            assertEquals(items, contents(crucible));
        }
        ItemStack onClient = crucible(mix(3, copper, 1, tin));
        // Crafting on a client level changes nothing.
        onClient.getItem().onCraftedBy(onClient, new Level(server, true), player);
        assertEquals(mix(3, copper, 1, tin), contents(onClient));
    }

    @Test
    void furnaceAlloysACopy() {
        // Raw copper counts with copper here, so six copper to two tin is two 3:1 copies, giving
        // eight bronze.
        List<Item> items = mix(3, Items.RAW_COPPER, 3, copper);
        items.addAll(List.of(tin, tin));
        SingleRecipeInput input = new SingleRecipeInput(crucible(items));
        ItemStack result = recipes.getRecipeFor(RecipeType.SMELTING, input, server.overworld()).orElseThrow()
                .value().assemble(input, server.registryAccess());
        assertEquals(Collections.nCopies(8, bronze), contents(result));
        // assemble returns a new stack and leaves the input crucible's contents unchanged.
        assertEquals(items, contents(input.item()));

        for (ItemStack other : List.of(crucible(List.of()), new ItemStack(copper))) {
            // An empty crucible and a bare copper ingot each match no smelting recipe.
            assertTrue(recipes.getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(other), server.overworld()).isEmpty());
        }
    }

    @Test
    void alloyingRules() {
        AlloySmelterRecipe recipe = bronzeRecipe();
        // Eight copper and one tin give a multiplier of 1, limited by the single tin.
        assertEquals(1, recipe.getMultiplier(new SimpleContainer(stacks(mix(8, copper, 1, tin)).toArray(ItemStack[]::new))));
        // Six copper to three tin is 2:1 rather than 3:1, so it does not match; an empty input
        // does not match either.
        assertFalse(recipe.matches(new AlloySmelterRecipeInput(stacks(mix(6, copper, 3, tin))), server.overworld()));
        assertFalse(recipe.matches(new AlloySmelterRecipeInput(new ArrayList<>()), server.overworld()));
        // Ten stacks are more than the input accepts, and index 9 is out of range even on an empty
        // input.
        assertThrows(IllegalArgumentException.class, () -> new AlloySmelterRecipeInput(stacks(mix(9, copper, 1, tin))));
        assertThrows(IllegalArgumentException.class, () -> new AlloySmelterRecipeInput(new ArrayList<>()).getItem(9));

        // The bronze recipe's temperature is 1084. Raw gold melts at 1063 and a stick at 250, and
        // coal burns at 1300 and a coal block at 1370.
        assertEquals(1084, recipe.getTemperature());
        assertEquals(1063, AlloyingHelper.getMeltingTemp(Ingredient.of(Items.RAW_GOLD)));
        assertEquals(250, AlloyingHelper.getMeltingTemp(Ingredient.of(Items.STICK)));
        assertEquals(1300, AlloyingHelper.getBurnTemp().get(Items.COAL));
        assertEquals(1370, AlloyingHelper.getBurnTemp().get(Blocks.COAL_BLOCK.asItem()));
    }
}
