/*
 * Registers the crucible menu type. Its factory ignores the extra data buffer and builds
 * CrucibleMenu with a fresh nine-slot ItemStackHandler and a standalone data slot, so the slot
 * contents come from the held crucible in the constructor.
 */
package net.kc.basicinnovations.screen;

import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "basicinnovations");

    public static final RegistryObject<MenuType<CrucibleMenu>> CRUCIBLE_MENU = MENUS.register("crucible_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> new CrucibleMenu(windowId, inv, new ItemStackHandler(9), DataSlot.standalone())));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
