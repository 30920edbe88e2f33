/*
 * Parses one JSON element into a Channel, picking the concrete class from its integer "channel"
 * member: 5 and 3 select their own subclasses, while 1, any other code or a missing member select
 * Channel itself. The Gson entry point deserialize just delegates to deserializeChannel, which
 * parses with a fresh default Gson and never returns null.
 */
package com.welrolix.nanoengine.model.deserializers;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import com.welrolix.nanoengine.model.Channel;
import sdk.engine.core.model.TypeFiveChannel;
import sdk.engine.core.model.TypeThreeChannel;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelDeserializer implements JsonDeserializer {


    @NotNull
    public Channel deserializeChannel(@Nullable JsonElement elem) {
        int chType = 0;

        JsonPrimitive channelData;
        // A null element, or one without a "channel" member, keeps code 0; a non-null element must
        // be a JSON object.
        if (elem != null && (channelData = (JsonPrimitive) elem.getAsJsonObject().get("channel")) != null) {
            chType = channelData.getAsInt();
        }

        // the "channel" code picks the class the element is parsed into
        Class<?> type;
        switch (chType) {
            case 1:
                type = Channel.class;
                break;
            case 5:
                type = TypeFiveChannel.class;
                break;
            case 3:
                type = TypeThreeChannel.class;
                break;
            default:
                type = Channel.class;
                break;
        }

        Channel channel = (Channel) Primitives.wrap(type).cast(new Gson().fromJson(elem, type));
        // For a null element, code 0 selects Channel, fromJson returns null, and an empty Channel
        // is returned instead.
        return channel == null ? new Channel() : channel;
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.deserializeChannel(element);
    }


}
