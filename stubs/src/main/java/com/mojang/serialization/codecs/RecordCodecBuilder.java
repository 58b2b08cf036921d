// Stand-in of Mojang's serialization library: builds the codec of a record from codecs of its fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    // Decodes every field, then calls the constructor with their values in order.
    private static <O> MapCodec<O> build(Function<Object[], O> constructor, List<RecordCodecBuilder<O, ?>> fields) {
        return MapCodec.of(json -> constructor.apply(fields.stream().map(field -> field.codec.decode(json)).toArray()),
                (value, json) -> fields.forEach(field -> field.write(value, json)));
    }

    private void write(O value, JsonObject json) {
        codec.encode(getter.apply(value), json);
    }

    @SuppressWarnings("unchecked")
    public static final class Instance<O> {
        /**
         * Only three-field and six-field groups exist here, whereas Mojang's Instance.group takes
         * from one to sixteen fields.
         */
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return (instance, f) -> build(v -> f.apply((A) v[0], (B) v[1], (C) v[2]), List.of(a, b, c));
        }

        public <A, B, C, D, E, G> P6<O, A, B, C, D, E, G> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g) {
            return (instance, f) -> build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (G) v[5]),
                    List.of(a, b, c, d, e, g));
        }
    }

    public interface P3<O, A, B, C> {
        MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor);
    }

    public interface P6<O, A, B, C, D, E, G> {
        MapCodec<O> apply(Instance<O> instance, Function6<A, B, C, D, E, G, O> constructor);
    }
}
