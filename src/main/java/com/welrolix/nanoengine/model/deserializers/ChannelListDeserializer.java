/*
 * Turns a JSON array into a mutable list of Channel objects by passing each item, in order,
 * through ChannelDeserializer.deserializeChannel; a null element yields an empty list.
 */
package com.welrolix.nanoengine.model.deserializers;

import kotlin.collections.CollectionsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ChannelListDeserializer implements JsonDeserializer {


    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        ChannelDeserializer channelDeserializer = new ChannelDeserializer();
        List list;
        if (element != null) {
            JsonArray array = element.getAsJsonArray();
            // The size given here is only an initial capacity and does not limit how many channels
            // are added.
            ArrayList channels = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
            for (JsonElement item : array) {
                // JSON null items are passed on as null, so each becomes an empty Channel and the
                // list keeps one entry per array item.
                channels.add(channelDeserializer.deserializeChannel(item == null || item.isJsonNull() ? null : item));
            }

            list = CollectionsKt.toMutableList((java.util.Collection) channels);
            if (list == null) {
                list = new ArrayList();
            }
        } else {
            list = new ArrayList();
        }
        return list;
    }
}
