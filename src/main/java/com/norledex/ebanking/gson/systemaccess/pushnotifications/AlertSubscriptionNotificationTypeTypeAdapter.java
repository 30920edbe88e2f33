/*
 * Converts AlertSubscriptionNotificationType between its enum-like constants and a JSON code
 * string. Deserialization goes through find, and serialization wraps getCode in a JSON primitive.
 */
package com.norledex.ebanking.gson.systemaccess.pushnotifications;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AlertSubscriptionNotificationTypeTypeAdapter implements JsonSerializer<AlertSubscriptionNotificationType>, JsonDeserializer<AlertSubscriptionNotificationType>{

    @Override
    public AlertSubscriptionNotificationType deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A non-string element, such as a number, boolean, object or array, is not looked up at
        // all; the adapter returns MULTIPLE_CHANNELS as the fallback.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()){
            return AlertSubscriptionNotificationType.find(json.getAsString());
        }
        return AlertSubscriptionNotificationType.MULTIPLE_CHANNELS;
    }

    @Override
    public JsonElement serialize(AlertSubscriptionNotificationType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getCode());
    }
}
