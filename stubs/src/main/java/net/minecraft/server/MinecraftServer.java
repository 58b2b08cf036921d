// Stand-in of Minecraft's server: loads the item tags and recipes that the classpath's data folders hold.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {
    };
    private final Level overworld = new Level(this, false);
    private final RecipeManager recipeManager;

    public MinecraftServer() throws IOException, URISyntaxException {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        for (URL data : Collections.list(getClass().getClassLoader().getResources("data"))) {
            for (Path namespace : list(Path.of(data.toURI()))) {
                load(namespace, "tags/item", (id, json) -> BuiltInRegistries.ITEM.bindTag(
                        ItemTags.create(id), BuiltInRegistries.ITEM.byNameCodec().listOf().decode(json.get("values"))));
                load(namespace, "recipe", (id, json) -> recipes.add(new RecipeHolder<>(id,
                        BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().decode(json.get("type")).codec().decode(json))));
            }
        }
        recipeManager = new RecipeManager(recipes);
        ServerLifecycleHooks.handleServerAboutToStart(this);
    }

    private static List<Path> list(Path folder) throws IOException {
        if (!Files.isDirectory(folder)) return List.of();
        try (Stream<Path> files = Files.list(folder)) {
            return files.sorted().toList();
        }
    }

    private static void load(Path namespace, String folder, BiConsumer<ResourceLocation, JsonObject> action) throws IOException {
        // Only files directly in the folder are read here, unlike the game, which also loads
        // subfolders into ids whose paths contain slashes.
        for (Path file : list(namespace.resolve(folder))) {
            String name = file.getFileName().toString().replace(".json", "");
            action.accept(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), name),
                    JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        }
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public Level overworld() {
        return overworld;
    }

    public HolderLookup.Provider registryAccess() {
        return registries;
    }
}
