// Stand-in of Mojang's serialization library: a codec of some fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject json);

    void encode(A value, JsonObject json);

    static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                return decoder.apply(json);
            }

            public void encode(A value, JsonObject json) {
                encoder.accept(value, json);
            }
        };
    }

    static <A> MapCodec<A> field(Codec<A> codec, String name, Optional<A> defaultValue) {
        // A missing key without a default throws here, where Mojang's returns an error DataResult.
        // Encoding always writes the key, whereas Mojang's optionalFieldOf omits a default value.
        return of(json -> json.has(name) ? codec.decode(json.get(name))
                        : defaultValue.orElseThrow(() -> new IllegalStateException("No key " + name)),
                (value, json) -> json.add(name, codec.encode(value)));
    }

    default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(json -> to.apply(decode(json)), (value, json) -> encode(from.apply(value), json));
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
