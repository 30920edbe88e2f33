/*
 * Converts StatementScope values to and from Gson JSON objects shaped like {"scope": name}.
 * Serializing writes the constant's name. Deserializing reads the "scope" member and matches it by
 * exact, case-sensitive spelling. Any absent, null-path or unmatched name becomes UnknownScope, so
 * only the four listed names read back as themselves.
 */
package com.welrolix.sdkcore.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopeSerializer implements JsonDeserializer<StatementScope>, JsonSerializer<StatementScope> {
   @Override
   public StatementScope deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
      String scopeName;
      if (json != null) {
         // getAsJsonObject throws if the element is not a JSON object, such as a bare string. A
         // missing "scope" member falls through to the null path below.
         JsonElement scopeElement = json.getAsJsonObject().get("scope");
         if (scopeElement != null) {
            scopeName = scopeElement.getAsString();
            return this.deserialize(scopeName);
         }
      }

      scopeName = null;
      return this.deserialize(scopeName);
   }

   @Override
   public JsonElement serialize(@NotNull StatementScope scope, @NotNull Type typeOfSrc, @NotNull JsonSerializationContext context) {
      JsonObject jsonObject = new JsonObject();
      // name() produces the spelling the private switch expects, so AsyncScope is written as
      // {"scope":"AsyncScope"} and reads back as AsyncScope.
      jsonObject.addProperty("scope", scope.name());
      return jsonObject;
   }

   // Maps a scope name to its StatementScope, falling back to UnknownScope.
   private final StatementScope deserialize(String name) {
      StatementScope fallbackScope = StatementScope.UnknownScope;
      // A Java switch on a null String throws, so null is turned into UnknownScope before the
      // switch is reached.
      if (name == null) {
         return fallbackScope;
      }

      switch(name) {
         case "NanoBotScope":
            return StatementScope.NanoBotScope;
         case "AsyncScope":
            return StatementScope.AsyncScope;
         case "HandoverScope":
            return StatementScope.HandoverScope;
         case "BoldScope":
            return StatementScope.BoldScope;
         default:
            return fallbackScope;
      }
   }
}
