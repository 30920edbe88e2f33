/*
 * Parses a statement request into the type the caller asked for, and switches to PostbackRequest
 * when a "postback" key is present. It uses a fresh Gson that lacks this deserializer.
 */
package com.welrolix.nanoengine.model.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import sdk.engine.core.model.chat.statement.PostbackRequest;
import com.welrolix.nanoengine.model.conversation.statement.StatementRequest;

import java.lang.reflect.Type;

public final class StatementRequestDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A null json or context is rejected. The cast below throws ClassCastException unless the
        // result is a StatementRequest.
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // requests carrying a postback are parsed into their own class
        if (json.getAsJsonObject().members.containsKey("postback")) {
            type = PostbackRequest.class;
        }

        Object fromJson = new Gson().fromJson(json, type);
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson(json, reqType)");
        return (StatementRequest) fromJson;
    }

}
