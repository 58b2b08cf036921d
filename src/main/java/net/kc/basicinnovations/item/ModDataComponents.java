/*
 * Declares two item data components for the crucible: its stored contents and a stored result
 * stack. Both are built with a persistent codec, so their values are saved and loaded along with
 * the item stack that carries them.
 */
package net.kc.basicinnovations.item;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "basicinnovations");

    /**
     * The list codec wraps ItemStack.CODEC. When the component is absent, readers in CrucibleItem
     * fall back to an empty list.
     */
    public static final RegistryObject<DataComponentType<List<ItemStack>>> CRUCIBLE_INVENTORY =
            DATA_COMPONENTS.register("crucible_inventory",
                    () -> DataComponentType.<List<ItemStack>>builder()
                            .persistent(Codec.list(ItemStack.CODEC))
                            .build());

    public static final RegistryObject<DataComponentType<ItemStack>> CRUCIBLE_RESULT =
            DATA_COMPONENTS.register("crucible_result",
                    () -> DataComponentType.<ItemStack>builder()
                            .persistent(ItemStack.CODEC)
                            .build());

    /**
     * Must be called with the mod event bus before registration runs, or neither component type is
     * registered.
     */
    public static void register(IEventBus bus) {
        DATA_COMPONENTS.register(bus);
    }
}
