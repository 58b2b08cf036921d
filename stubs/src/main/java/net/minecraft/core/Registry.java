// Stand-in of Minecraft's registry: ids to values and back, and the tags bound to it.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> idByValue = new HashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        idByValue.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null in every registry here, while Minecraft's defaulted registries, such
     * as items, give their default value.
     */
    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return idByValue.get(value);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    public void bindTag(TagKey<T> tag, List<T> values) {
        tags.put(tag, values.stream().<Holder<T>>map(value -> () -> value).toList());
    }

    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }

    public Codec<T> byNameCodec() {
        return Codec.of(value -> new JsonPrimitive(getKey(value).toString()), json -> {
            T value = get(ResourceLocation.parse(json.getAsString()));
            // Throws where Minecraft's byNameCodec returns an error DataResult.
            if (value == null) throw new IllegalStateException("Unknown id: " + json);
            return value;
        });
    }
}
