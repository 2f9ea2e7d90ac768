/*
 * A Gson factory that, for List types only, wraps Gson's usual list adapter so reading tolerates a
 * value that is not an array, while writing stays unchanged.
 */
package com.component.base.net.gson_adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list field that is not a JSON array (null, "" or an object) as an empty list.
 */
public class ListTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so the next factory is
        // tried.
        if (!List.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the wrapper never calls itself.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                    return delegate.read(in);
                }
                // The unexpected value must be consumed so the reader stands at the next field; an
                // object like {"a":1} is skipped whole.
                in.skipValue();
                return (T) new ArrayList<>();
            }
        };
    }
}
