/*
 * Gson adapter for chat statements that preserves their concrete class. Serializing writes an
 * object with CLASSNAME, holding the runtime class name, and INSTANCE, holding the fields.
 * Deserializing reads that class back. Without CLASSNAME it guesses the class from a type field,
 * and a class that cannot be found or is not a ChatMessage falls back to ChatMessage. A bare JSON
 * string becomes a ChatMessage built from that string.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.nanoengine.model.conversation.statement.StatementResponse;
import com.welrolix.sdkcore.model.ChatMessage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Custom adapter to be used with statement field JSON
 */
public final class ChatStatementAdapter<T extends ChatMessage> implements JsonSerializer<T>, JsonDeserializer<T> {

    /**
     * Guesses the class when CLASSNAME is absent. For example, type "carousel" or "2" gives
     * StatementResponse, while "7" or no type gives ChatMessage.
     */
    private final String getClassByJson(JsonObject jsonObj) {
        JsonElement typeElem = jsonObj.get("type");
        JsonPrimitive type = typeElem instanceof JsonPrimitive ? (JsonPrimitive)typeElem : null;
        String typeValue = type != null ? type.getAsString() : null;

        if (typeValue != null) {
            switch (typeValue) {
                case "normal":
                case "carousel":
                case "2":
                case "3":
                    return StatementResponse.class.getName();
            }
        }

        return ChatMessage.class.getName();
    }

    @Override
    @NotNull
    public T deserialize(@NotNull JsonElement json, @Nullable Type typeOfT, @NotNull JsonDeserializationContext context) {
        if (json instanceof JsonPrimitive && json.getAsJsonPrimitive().isString()) {
            return (T) new ChatMessage(json.getAsString(), 0, null, 6, null);
        }

        JsonObject jsonObj = json.getAsJsonObject();
        JsonElement classNameElem = jsonObj.get("CLASSNAME");
        JsonPrimitive jsonPrimitive = classNameElem instanceof JsonPrimitive ? (JsonPrimitive) classNameElem : null;

        String className = jsonPrimitive != null ? jsonPrimitive.getAsString() : null;
        if (className == null) {
            className = getClassByJson(jsonObj);
        }

        Class<?> klass;
        try {
            // Loads the class without running its static initializers; it is only checked and used
            // as a target type.
            klass = Class.forName(className, false, ChatStatementAdapter.class.getClassLoader());
            if (!ChatMessage.class.isAssignableFrom(klass)) {
                klass = ChatMessage.class;
            }
        } catch (ClassNotFoundException exception) {
            exception.printStackTrace();
            klass = ChatMessage.class;
        }

        // the statement may be wrapped under an "INSTANCE" member
        JsonElement jsonObj2 = jsonObj.get("INSTANCE");
        // Accepts both the wrapped form written by serialize and a bare statement object.
        if (jsonObj2 == null) {
            jsonObj2 = jsonObj;
        }

        Object statement;
        // A different class is delegated to the context so its registered adapters apply. The same
        // class is parsed with a plain Gson so the call does not loop back into this adapter.
        if (!klass.equals(typeOfT)) {
            statement = context.deserialize(jsonObj2, klass);
        } else {
            statement = new Gson().fromJson(jsonObj2, (Type) klass);
        }
        return (T) statement;
    }

    @Override
    @NotNull
    public JsonElement serialize(@NotNull T src, @Nullable Type typeOfSrc, @NotNull JsonSerializationContext context) {
        JsonObject element = new JsonObject();
        element.addProperty("CLASSNAME", src.getClass().getName());
        GsonBuilder builder = new GsonBuilder();
        // StatementResponse fields are written through StatementResponseAdapter inside INSTANCE.
        builder.registerTypeAdapter(StatementResponse.class, new StatementResponseAdapter());
        Gson gson = builder.create();
        JsonElement instance = gson.toJsonTree(src);
        element.add("INSTANCE", instance);
        return element;
    }
}
