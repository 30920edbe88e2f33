/*
 * Reads and writes StatementDeliveryPreference as its code string for Gson. It decodes incoming
 * strings with find and encodes outgoing values with getCode inside a JSON primitive.
 */
package com.norledex.ebanking.gson.systemaccess.pushnotifications;

import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementDeliveryPreference;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DeliveryPreferenceTypeAdapter implements JsonSerializer<StatementDeliveryPreference>, JsonDeserializer<StatementDeliveryPreference> {
    @Override
    public StatementDeliveryPreference deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Only a JSON string is resolved through find. Numbers, objects, arrays and booleans
        // produce null rather than a default preference, so callers must handle a missing value.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()){
            return StatementDeliveryPreference.find(json.getAsString());
        }
        return null;
    }

    @Override
    public JsonElement serialize(StatementDeliveryPreference src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getCode());
    }
}
