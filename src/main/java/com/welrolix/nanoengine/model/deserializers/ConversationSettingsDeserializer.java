/*
 * Parses ConversationSettings from the "data" member with a plain Gson. It then rewrites the
 * feedback fields from explicit flags in data, and the voice mode from a top-level "speechEnabled"
 * flag. Without a "data" member the result is a fresh ConversationSettings and speechEnabled is
 * ignored.
 */
package com.welrolix.nanoengine.model.deserializers;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;

import java.lang.reflect.Type;

public final class ConversationSettingsDeserializer implements JsonDeserializer {

    public ConversationSettingsDeserializer() {

    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        Gson gson = new Gson();
        ConversationSettings settings = (ConversationSettings) null;
        JsonElement dataObj;

        if (element != null && (dataObj = element.getAsJsonObject().members.get("data")) != null) {
            settings = (ConversationSettings)Primitives.wrap(ConversationSettings.class).cast(gson.fromJson(dataObj, ConversationSettings.class));
            if (settings != null) {
                JsonElement fbEnabled = dataObj.getAsJsonObject().members.get("feedbackEnabled");
                boolean feedbackEnabled = fbEnabled != null && fbEnabled.getAsBoolean();
                fbEnabled = dataObj.getAsJsonObject().members.get("feedbackPerAnswer");
                boolean feedbackPerAnswer = fbEnabled != null && fbEnabled.getAsBoolean();
                settings.feedbackFtr.feedbackEnabled = feedbackEnabled;
                // Per-answer feedback is kept only when feedback is enabled, so
                // {"feedbackEnabled":false,"feedbackPerAnswer":true} stores false for both.
                // Missing flags read as false.
                settings.feedbackFtr.feedbackPerAnswer = feedbackEnabled && feedbackPerAnswer;
                // A missing feedbackTimeout stores 0 and overrides any value Gson parsed. A
                // non-primitive member throws ClassCastException.
                JsonPrimitive fbTimeoutObj = (JsonPrimitive) dataObj.getAsJsonObject().members.get("feedbackTimeout");
                int feedbackTimeoutS = fbTimeoutObj != null ? fbTimeoutObj.getAsInt() : 0;
                settings.feedbackFtr.feedbackTimeout = feedbackTimeoutS;
            }
        }

        if (element != null) {
            // speechEnabled is read from the outer element, not from data. True gives
            // SpeechRecognition, false gives None, and absence keeps what Gson parsed.
            JsonPrimitive voiceEnabledObj = (JsonPrimitive) element.getAsJsonObject().members.get("speechEnabled");
            if (voiceEnabledObj != null) {
                boolean enabled = voiceEnabledObj.getAsBoolean();
                if (settings != null) {

                    settings.voiceSettings.voiceSupport = enabled ? VoiceSupport.SpeechRecognition : VoiceSupport.None;
                }
            }
        }

        return (settings != null) ? settings : new ConversationSettings();
    }
}
