/*
 * Gson adapter for Double fields that writes values as JSON numbers and reads empty or "null" text
 * as 0.0. Other input goes through getAsDouble, and a NumberFormatException is rethrown as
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

public class DoubleDefault0Adapter implements JsonSerializer, JsonDeserializer {
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // src is cast to Double, so any other type throws ClassCastException.
        return new JsonPrimitive((Double) src);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Example: "" or "null" gives 0.0, "2.5" gives 2.5, and "abc" ends in
            // JsonSyntaxException below.
            if ((json.getAsString().equals("")) || (json.getAsString().equals("null"))) {
                return Double.valueOf(0.0D);
            }
        } catch (Exception e) {
        }
        try {
            return Double.valueOf(json.getAsDouble());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
