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
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {
    };
    private final Level overworld = new Level(this, false);
    private final RecipeManager recipeManager;

    public MinecraftServer() throws IOException, URISyntaxException {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
            try (Stream<Path> namespaces = Files.list(Path.of(url.toURI()))) {
                for (Path namespace : namespaces.sorted().toList()) {
                    String name = namespace.getFileName().toString();
                    forEachJson(namespace.resolve("tags/item"), name, (id, json) -> BuiltInRegistries.ITEM.bindTag(
                            ItemTags.create(id), BuiltInRegistries.ITEM.byNameCodec().listOf().decode(json.get("values"))));
                    forEachJson(namespace.resolve("recipe"), name, (id, json) -> {
                        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().decode(json.get("type"));
                        recipes.add(new RecipeHolder<>(id, serializer.codec().decode(json)));
                    });
                }
            }
        }
        recipeManager = new RecipeManager(recipes);
        ServerLifecycleHooks.handleServerAboutToStart(this);
    }

    private static void forEachJson(Path folder, String namespace, BiConsumer<ResourceLocation, JsonObject> action) throws IOException {
        if (!Files.isDirectory(folder)) return;
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.sorted().filter(f -> f.toString().endsWith(".json")).toList()) {
                String name = file.getFileName().toString();
                action.accept(ResourceLocation.fromNamespaceAndPath(namespace, name.substring(0, name.length() - 5)),
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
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
