/*
 * Gson adapter for Long fields that writes values as JSON numbers and reads empty or "null" text
 * as 0L. Other input goes through getAsLong, and a NumberFormatException is rethrown as
 * JsonSyntaxException.
 */
package com.allen.library.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class LongDefault0Adapter implements JsonSerializer, JsonDeserializer {
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // src is cast to Long, so any other type throws ClassCastException.
        return new JsonPrimitive((Long) src);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Example: "" or "null" gives 0, "42" gives 42, and "x" ends in JsonSyntaxException
            // below.
            if ((json.getAsString().equals("")) || (json.getAsString().equals("null"))) {
                return Long.valueOf(0L);
            }
        } catch (Exception e) {
        }
        try {
            return Long.valueOf(json.getAsLong());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
