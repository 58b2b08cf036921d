// Stand-in of Minecraft's ServerPlayer: opens menus on the server.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(Level level) {
        super(level);
    }

    public OptionalInt openMenu(MenuProvider provider) {
        closeContainer();
        AbstractContainerMenu menu = provider.createMenu(++containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        // The game sends the menu's type to the client, which opens the matching screen.
        menu.getType();
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }
}
