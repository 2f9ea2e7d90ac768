/*
 * A Gson deserializer for Long fields: a primitive readable as a long passes through, while an
 * array, an object or text like "12a" throws a RuntimeException that returns 0.
 */
package com.component.base.net.gson_adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a null, empty or malformed number as 0.
 */
public class LongDefault0Adapter implements JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsJsonPrimitive().getAsLong();
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
