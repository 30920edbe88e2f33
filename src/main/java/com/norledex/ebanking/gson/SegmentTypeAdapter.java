/*
 * Converts between a JSON array of segment code strings and a Segments array for Gson. Each code
 * is decoded through Segments.find and each value is encoded through getCode, so a round trip
 * keeps element order.
 */
package com.norledex.ebanking.gson;

import com.norledex.ebanking.types.Segments;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SegmentTypeAdapter implements JsonSerializer<Segments[]>, JsonDeserializer<Segments[]> {
    @Override
    public Segments[] deserialize(JsonElement json, Type type,
                               JsonDeserializationContext context) throws JsonParseException {
        // Any input that is not an array, including a lone string or an object, yields a
        // one-element array holding Segments.DEFAULT rather than an error.
        if (json.isJsonArray()) {
            JsonArray jsonArray = json.getAsJsonArray();
            // The result has the same length as the input: a three-element JSON array gives three
            // entries, and an empty array gives an empty result.
            Segments[] segmentsArray = new Segments[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                segmentsArray[i] = Segments.find(jsonArray.get(i).getAsString());
            }
            return segmentsArray;
        }
        return new Segments[]{Segments.DEFAULT};
    }

    @Override
    public JsonElement serialize(Segments[] src, Type type,
                                 JsonSerializationContext context) {

        JsonArray jsonArray = new JsonArray();
        // Elements are written in array order, so an empty source produces an empty JSON array.
        for (Segments s : src) {
            jsonArray.add(s.getCode());
        }
        return jsonArray;
    }
}
