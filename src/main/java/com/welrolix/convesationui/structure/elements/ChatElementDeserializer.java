/*
 * Deserializes chat elements from JSON that holds the statement either as a nested "chatStatement"
 * object or, in the older scheme, as fields directly on the element or inside a nested object
 * lacking "CLASSNAME". After a plain Gson pass, the old scheme re-reads the statement fields as
 * the statement class for the element type and fills its sId and scope from the element's own
 * statement. A syntax failure triggers one retry with the object wrapped as {chatStatement: ...}.
 */
package com.welrolix.convesationui.structure.elements;

import android.util.Log;

import com.welrolix.nanoengine.model.conversation.statement.StatementRequest;
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse;
import com.welrolix.sdkcore.model.ChatMessage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.welrolix.convesationui.structure.factory.ChatElementFactoryKt;
import com.welrolix.nanoengine.model.deserializers.StatementRequestDeserializer;
import com.welrolix.sdkcore.model.ScopeSerializer;
import com.welrolix.sdkcore.model.StatementScope;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Custom deserializer for specific ChatElement parsing inc. nested statement deserialization
 */
public final class ChatElementDeserializer<T extends ChatElement> implements JsonDeserializer<T> {

    @NotNull
    public static final String StorableIdProperty = "storableId";

    public static final Companion Companion = new Companion();

    @NotNull
    @Override
    public T deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {

        JsonObject jsonObj = json != null ? json.getAsJsonObject() : null;

        // Built per call and without this deserializer, so fromJson on typeOfT below does not
        // recurse back into deserialize.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(ChatMessage.class, new ChatStatementAdapter<ChatMessage>())
                .registerTypeAdapter(StatementRequest.class, new StatementRequestDeserializer())
                .registerTypeAdapter(StatementScope.class, new ScopeSerializer())
                .create();

        JsonObject statementJsonObj = null;
        JsonElement scope = null;

        if (jsonObj != null) {
            JsonElement nestedStatement = jsonObj.get("chatStatement");
            statementJsonObj =  (nestedStatement instanceof JsonObject) ? nestedStatement.getAsJsonObject() : null;
        }

        // A nested object without "CLASSNAME" is read as old-scheme statement fields. The outer
        // "scope" is kept as a fallback before jsonObj is switched to the nested object.
        if (statementJsonObj != null && !statementJsonObj.has("CLASSNAME")) {
            scope = jsonObj != null ? jsonObj.get("scope") : null;
            jsonObj = statementJsonObj; // backward compatible mode to input statement fields in the chat element JSON
        }

        T item;
        try {
            item = gson.fromJson(json, typeOfT);

            // True when there is no nested statement object, or after the switch above; a nested
            // object with "CLASSNAME" is left to Gson's first pass alone.
            if (statementJsonObj == null || statementJsonObj.equals(jsonObj)) {
                Log.v("ChatElementDeserializer", ">> Deserializing an old scheme item");

                Class<?> statementClass = typeOfT instanceof Class ? ChatElementFactoryKt.statementType((Class<?>) typeOfT) : null;

                // For response statements, a non-empty "postback" is copied into a synthesized
                // "statementRequest" on jsonObj, which can be the caller's own tree. For example
                // postback "42" becomes {postback: "42", postbackArticleId: 42} when toLongOrNull
                // returns 42, and JsonNull otherwise.
                if (statementClass == StatementResponse.class && jsonObj != null) {
                    if (jsonObj.has("postback")) {
                        JsonElement postbackElem = jsonObj.get("postback");
                        String postback = postbackElem != null && !postbackElem.isJsonNull() ? postbackElem.getAsString() : null;

                        if (postback == null) {
                            postback = "";
                        }

                        // An empty postback is treated like a missing or JSON-null one, so no
                        // statementRequest is added.
                        if ((postback.length() == 0 ? true : false)) {
                            postback = null;
                        }

                        if (postback != null) {
                            JsonObject statementRequest = new JsonObject();
                            statementRequest.addProperty("postback", postback);
                            Long postbackArticleId = lib.util.text.parse.Parsers.toLongOrNull(postback);
                            JsonElement elem = postbackArticleId != null ? (JsonElement) (new JsonPrimitive(postbackArticleId)) : (JsonElement) JsonNull.INSTANCE;
                            statementRequest.add("postbackArticleId", elem);
                            jsonObj.add("statementRequest", statementRequest);
                        }
                    }
                }

                ChatMessage statement = gson.fromJson(jsonObj, (Type) statementClass);

                // The sId and scope read from the flat fields take priority; missing values come
                // from the statement Gson built in the first pass.
                if (statement.getSId() == null) {
                    statement.setSId(item.getChatStatement().getSId());
                }

                StatementScope temp = statement.getScope();

                if (temp == null) {
                    temp = item.getChatStatement().getScope();
                }

                // UnknownScope counts as absent, so the outer "scope" kept in backward-compatible
                // mode can still apply. If nothing resolves, UnknownScope is set back explicitly.
                StatementScope scopeValue = temp != StatementScope.UnknownScope ? temp : null;

                if (scopeValue == null) {
                    scopeValue = scope != null ? (StatementScope) gson.fromJson(scope, StatementScope.class) : null;
                }

                statement.setScope(scopeValue != null ? scopeValue : StatementScope.UnknownScope);
                item.setChatStatement(statement);

            } else {
                Log.v("ChatElementDeserializer", ">> Deserializing new scheme item");
            }

            //Second try
        } catch (JsonSyntaxException exception) {
            try {
                // The retry only makes sense for an object without "chatStatement". Otherwise the
                // original error is rethrown into the catch below, which logs it and propagates
                // it.
                if (jsonObj == null || jsonObj.has("chatStatement")) throw exception;
                // Wraps the whole object as the statement, turning a flat element into the nested
                // scheme for a second attempt.
                item = gson.fromJson("{chatStatement: " + jsonObj + "}", typeOfT);
            } catch (Exception exception2) {
                Log.e("ChatElementDeserializer", "deserialize: Something went wrong while deserializing " + json);
                exception2.printStackTrace();
                throw exception2;
            }
        }
        return item;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
