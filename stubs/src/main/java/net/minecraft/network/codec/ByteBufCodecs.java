// Stand-in of Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public final class ByteBufCodecs {
    /**
     * Writes a VarInt here, unlike the game's INT, which writes four fixed bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> INT =
            StreamCodec.of(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);

    public static <V> StreamCodec.CodecOperation<RegistryFriendlyByteBuf, V, List<V>> list() {
        return element -> StreamCodec.of((buffer, values) -> {
            buffer.writeVarInt(values.size());
            values.forEach(value -> element.encode(buffer, value));
        }, buffer -> {
            List<V> values = new ArrayList<>();
            for (int size = buffer.readVarInt(); values.size() < size; ) values.add(element.decode(buffer));
            return values;
        });
    }

    /** Sends a registered value by its id. */
    public static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(Registry<T> registry) {
        // Sends the id as text here, unlike the game, which sends the registry's numeric id.
        return StreamCodec.of((buffer, value) -> buffer.writeUtf(registry.getKey(value).toString()),
                buffer -> registry.get(ResourceLocation.parse(buffer.readUtf())));
    }
}
