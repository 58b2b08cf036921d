// Stand-in of Mojang's serialization library: a two-way codec between a value and Gson's JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Works only on Gson trees and throws on bad input, unlike Mojang's Codec, which encodes through
 * any DynamicOps and reports failures in a DataResult.
 */
public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return of(values -> {
            JsonArray array = new JsonArray();
            values.forEach(value -> array.add(element.encode(value)));
            return array;
        }, json -> json.getAsJsonArray().asList().stream().map(element::decode).toList());
    }

    default Codec<List<A>> listOf() {
        return list(this);
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(this, name, Optional.empty());
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.field(this, name, Optional.of(defaultValue));
    }
}
