// Stand-in of Minecraft's item tags, with Forge's create. Nothing binds the vanilla ones here, so they are empty.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Only a few of the game's item tags are declared in this stub.
 */
public final class ItemTags {
    public static final TagKey<Item> LOGS = bind("logs");
    public static final TagKey<Item> BAMBOO_BLOCKS = bind("bamboo_blocks");
    public static final TagKey<Item> PLANKS = bind("planks");
    public static final TagKey<Item> WOODEN_STAIRS = bind("wooden_stairs");
    public static final TagKey<Item> WOODEN_SLABS = bind("wooden_slabs");
    public static final TagKey<Item> WOODEN_TRAPDOORS = bind("wooden_trapdoors");
    public static final TagKey<Item> WOODEN_PRESSURE_PLATES = bind("wooden_pressure_plates");
    public static final TagKey<Item> WOODEN_FENCES = bind("wooden_fences");
    public static final TagKey<Item> FENCE_GATES = bind("fence_gates");
    public static final TagKey<Item> BANNERS = bind("banners");
    public static final TagKey<Item> SIGNS = bind("signs");
    public static final TagKey<Item> HANGING_SIGNS = bind("hanging_signs");
    public static final TagKey<Item> WOODEN_DOORS = bind("wooden_doors");
    public static final TagKey<Item> BOATS = bind("boats");
    public static final TagKey<Item> WOOL = bind("wool");
    public static final TagKey<Item> WOODEN_BUTTONS = bind("wooden_buttons");
    public static final TagKey<Item> SAPLINGS = bind("saplings");
    public static final TagKey<Item> WOOL_CARPETS = bind("wool_carpets");

    private static TagKey<Item> bind(String name) {
        return create(ResourceLocation.withDefaultNamespace(name));
    }

    /**
     * The key holds the item registry itself in this stub, where the game's TagKey holds the
     * registry's key.
     */
    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.create(BuiltInRegistries.ITEM, location);
    }
}
