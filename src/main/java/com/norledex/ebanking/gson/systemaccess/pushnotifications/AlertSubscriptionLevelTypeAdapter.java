/*
 * Translates AlertSubscriptionLevel to and from its code for Gson. It uses find when reading a
 * JSON string and getCode when writing the value back as a JSON primitive.
 */
package com.norledex.ebanking.gson.systemaccess.pushnotifications;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AlertSubscriptionLevelTypeAdapter implements JsonSerializer<AlertSubscriptionLevel>, JsonDeserializer<AlertSubscriptionLevel>{

    @Override
    public AlertSubscriptionLevel deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Only string primitives reach find. Any other JSON shape, such as a number, an object or
        // an array, quietly defaults to CARD.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()){
            return AlertSubscriptionLevel.find(json.getAsString());
        }
        return AlertSubscriptionLevel.CARD;
    }

    @Override
    public JsonElement serialize(AlertSubscriptionLevel src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getCode());
    }
}
