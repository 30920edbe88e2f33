/*
 * Gson adapter for StatementResponse. Deserialization parses the same element twice with a plain
 * Gson, once as StatementResponse and once as ResponseOptions read from the same top-level
 * members, and attaches the options to the response. Serialization writes the response with a Gson
 * that applies ResponseExclusionStrategy, so the fields it rejects are skipped.
 */
package com.welrolix.nanoengine.model.deserializers;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import kotlin.jvm.internal.Intrinsics;

import sdk.engine.core.model.chat.statement.ResponseOptions;
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse;
import sdk.engine.core.model.json.ResponseExclusionStrategy;

import java.lang.reflect.Type;

public final class StatementResponseAdapter implements JsonSerializer, JsonDeserializer {
    public StatementResponseAdapter() {
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A fresh default Gson is used, so adapters registered alongside this one are not applied
        // to these two parses.
        Gson gson = new Gson();
        StatementResponse response = Primitives.wrap(StatementResponse.class).cast(gson.fromJson(json, StatementResponse.class));
        ResponseOptions responseOptions = Primitives.wrap(ResponseOptions.class).cast(gson.fromJson(json, ResponseOptions.class));
        // A null options result, as for a null or JSON null element, throws here before the
        // response is touched.
        Intrinsics.checkExpressionValueIsNotNull(responseOptions, "responseOptions");
        response.setResponseOptions(responseOptions);
        Intrinsics.checkExpressionValueIsNotNull(response, "response");
        return response;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        StatementResponse response = (StatementResponse) src;
        GsonBuilder builder = new GsonBuilder();
        ResponseExclusionStrategy strategy = new ResponseExclusionStrategy();
        // the strategy applies to serialization only
        builder.addSerializationExclusionStrategy(strategy);
        Gson gson = builder.create();
        // The tree is built from the response's reflected fields, minus those the strategy
        // excludes.
        JsonElement tree = gson.toJsonTree(response);
        Intrinsics.checkExpressionValueIsNotNull(tree, "gson.toJsonTree(src)");
        return tree;
    }
}
