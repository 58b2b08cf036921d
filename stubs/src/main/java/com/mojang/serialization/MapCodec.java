// Stand-in of Mojang's serialization library: a codec of some fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public abstract void encode(A value, JsonObject json);

    static <A> MapCodec<A> field(Codec<A> codec, String name, Optional<A> defaultValue) {
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                if (json.has(name)) return codec.decode(json.get(name));
                return defaultValue.orElseThrow(() -> new IllegalStateException("No key " + name));
            }

            public void encode(A value, JsonObject json) {
                json.add(name, codec.encode(value));
            }
        };
    }

    public <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public B decode(JsonObject json) {
                return to.apply(self.decode(json));
            }

            public void encode(B value, JsonObject json) {
                self.encode(from.apply(value), json);
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
