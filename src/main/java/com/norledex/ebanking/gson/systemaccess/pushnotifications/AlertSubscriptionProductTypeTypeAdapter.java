/*
 * Reads and writes AlertSubscriptionProductType as its code string for Gson. Incoming strings are
 * resolved with find, and outgoing values are written as the JSON primitive returned from getCode.
 */
package com.norledex.ebanking.gson.systemaccess.pushnotifications;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AlertSubscriptionProductTypeTypeAdapter implements JsonSerializer<AlertSubscriptionProductType>, JsonDeserializer<AlertSubscriptionProductType> {
    @Override
    public AlertSubscriptionProductType deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Unlike the other alert adapters, this one has no default constant: any non-string input
        // returns null, so the target field ends up null and readers must check for that.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()){
            return AlertSubscriptionProductType.find(json.getAsString());
        }
        return null;
    }

    @Override
    public JsonElement serialize(AlertSubscriptionProductType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getCode());
    }
}
