/*
 * Maps AlertContactType values to and from their string codes for Gson. Reading looks the code up
 * with findByCode, and writing emits getCode wrapped in a JSON primitive.
 */
package com.norledex.ebanking.gson.systemaccess.pushnotifications;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AlertContactTypeTypeAdapter implements JsonSerializer<AlertContactType>, JsonDeserializer<AlertContactType> {

    @Override
    public AlertContactType deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Only a JSON string is looked up. Numbers, booleans, objects and arrays all fall back to
        // UNKNOWN_TYPE instead of throwing a parse error.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()){
            return AlertContactType.findByCode(json.getAsString());
        }
        return AlertContactType.UNKNOWN_TYPE;
    }

    @Override
    public JsonElement serialize(AlertContactType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getCode());
    }
}
