// Stand-in of Minecraft's HolderLookup; its Provider is the registry access handed to recipes.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
