// Stand-in of Minecraft's Level: which side it runs on, and the server's recipes and registries.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;

public class Level {
    public final boolean isClientSide;
    private final MinecraftServer server;

    public Level(MinecraftServer server, boolean isClientSide) {
        this.server = server;
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RecipeManager getRecipeManager() {
        return server.getRecipeManager();
    }

    public HolderLookup.Provider registryAccess() {
        return server.registryAccess();
    }
}
