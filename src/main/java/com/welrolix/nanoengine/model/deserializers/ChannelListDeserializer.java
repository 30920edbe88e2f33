package com.welrolix.nanoengine.model.deserializers;

import b.l.a.b.c;

import c0.f.e;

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
        // A null element gives an empty list instead of failing; each array item is mapped through
        // deserializeChannel, so a null item becomes an empty Channel.
        if (element != null) {
            JsonArray array = element.getAsJsonArray();
            ArrayList channels = new ArrayList(c.H(array, 10));
            for (JsonElement item : array) {
                channels.add(channelDeserializer.deserializeChannel(item));
            }

            list = e.b0(channels);
            // Guards against a null result, so the returned list is never null.
            if (list == null) {
                list = new ArrayList();
            }
        } else {
            list = new ArrayList();
        }
        return list;
    }
}
