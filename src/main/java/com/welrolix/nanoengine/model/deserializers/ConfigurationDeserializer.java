/*
 * Builds a Configuration from a JSON object by parsing the same element several times with one
 * Gson, into Configuration, FeedbackConfiguration and CustomTextsConfig, and then patching fields
 * from single members. Feedback texts come from "languageDictionary", given either as a JSON
 * object or as a string with embedded JSON. Its feedback and thumbs maps are merged into one map
 * that replaces the feedback configuration's texts. Later steps overwrite voice support, FAQ data,
 * the onload question id and the autocomplete flag from their own members. A client marked with
 * "controlGroup" gets an exception instead of a configuration.
 */
package com.welrolix.nanoengine.model.deserializers;

import android.util.Log;

import com.google.gson.internal.Primitives;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.welrolix.nanoengine.FeedbackConfiguration;
import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;

import kotlin.jvm.internal.Intrinsics;

import libs.sdk.engine.Configuration;
import sdk.engine.core.CustomTextsConfig;
import sdk.engine.core.model.FaqData;
import sdk.engine.core.model.json.FeedbackMapType;
import sdk.engine.core.model.json.FeedbackTextsType;
import sdk.engine.core.model.json.ThumbsMapType;
import sdk.engine.core.model.json.ThumbsTextsType;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.security.AccessControlException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ConfigurationDeserializer implements JsonDeserializer {

    public ConfigurationDeserializer() {
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        // Any value of "controlGroup", even false or JSON null, aborts the parse, because only the
        // key's presence is checked.
        if (element != null && element.getAsJsonObject().members.containsKey("controlGroup")) {
            throw new AccessControlException("This client is on 'ControlGroup'. Configurations are not available.");
        } else {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.b(ConversationSettings.class, (JsonDeserializer)(new ConversationSettingsDeserializer()));
            // This Gson is reused for every parse below, so all of them share whatever the builder
            // was given.
            Gson gson = gsonBuilder.create();
            Configuration configuration = (Configuration)Primitives.wrap(Configuration.class).cast(gson.fromJson(element, Configuration.class));
            // FeedbackConfiguration is read from the same top-level members as Configuration; its
            // texts are replaced further down.
            configuration.setFeedbackConfiguration((FeedbackConfiguration)Primitives.wrap(FeedbackConfiguration.class).cast(gson.fromJson(element, FeedbackConfiguration.class)));

            JsonElement languges = element != null ? element.getAsJsonObject().members.get("languageDictionary") : null;
            Intrinsics.checkExpressionValueIsNotNull(gson, "gson");
            // Feedback entries are added first and thumbs entries second, so on a duplicate key
            // the thumbs text wins; insertion order is kept.
            Map dict = (Map)(new LinkedHashMap());
            if (languges != null) {
                try {
                    JsonObject langsObject = languges instanceof JsonObject ? (JsonObject)languges : null;
                    if (langsObject != null) {
                        // A missing "feedback" or "thumbs" member gives a null JsonElement, for
                        // which fromJson returns null, so the null checks skip it.
                        Object texts = gson.fromJson(langsObject.members.get("feedback"), (new FeedbackMapType()).type);
                        if (texts != null) {
                            dict.putAll((Map)texts);
                        }
                        texts = gson.fromJson(langsObject.getAsJsonObject().members.get("thumbs"), (new ThumbsMapType()).type);
                        if (texts != null) {
                            dict.putAll((Map)texts);
                        }
                    } else {
                        // the dictionary may also arrive as a string holding its JSON after "="
                        String dictString = languges.getAsString();
                        if (dictString != null) {
                            int startIndex = StringsKt.indexOf((CharSequence)dictString, "={", 0, false);
                            if (startIndex > -1) {
                                // For a string "k={...}X", startIndex is the index of "=", so
                                // dictJson is "{...}": the prefix through "=" and the single last
                                // character are dropped. A string without "={" is ignored.
                                String dictJson = dictString.substring(startIndex + 1, dictString.length() - 1);
                                Intrinsics.checkExpressionValueIsNotNull(dictJson, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                                StringReader reader = new StringReader(dictJson);
                                JsonElement parsed;
                                try {
                                    JsonReader jsonReader = new JsonReader(reader);
                                    parsed = JsonParser.parseReader(jsonReader);
                                    Objects.requireNonNull(parsed);
                                    // The whole substring must be one JSON value; trailing content
                                    // throws JsonSyntaxException, which the outer catch logs.
                                    if (!(parsed instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                        throw new JsonSyntaxException("Did not consume the entire document.");
                                    }
                                } catch (MalformedJsonException e) {
                                    throw new JsonSyntaxException(e);
                                } catch (IOException e) {
                                    // Only JsonSyntaxException is caught below, so a
                                    // JsonIOException propagates out of deserialize.
                                    throw new JsonIOException(e);
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                                // The parsed value must be a JSON object for these member lookups;
                                // its "feedback" and "thumbs" members are each optional.
                                JsonElement feedbackLang = parsed.getAsJsonObject().members.get("feedback");
                                Object feedbackObject;
                                if (feedbackLang != null) {
                                    feedbackObject = gson.fromJson(feedbackLang, (new FeedbackTextsType()).type);
                                    Intrinsics.checkExpressionValueIsNotNull(feedbackObject, "gson.fromJson<MutableMap…ring, String>>() {}.type)");
                                    dict.putAll((Map)feedbackObject);
                                } else {
                                    feedbackObject = new LinkedHashMap();
                                }

                                JsonElement thumbsLang = parsed.getAsJsonObject().members.get("thumbs");
                                if (thumbsLang != null) {
                                    feedbackObject = gson.fromJson(thumbsLang, (new ThumbsTextsType()).type);
                                    Intrinsics.checkExpressionValueIsNotNull(feedbackObject, "gson.fromJson(it,\n      …ring, String>>() {}.type)");
                                    dict.putAll((Map)feedbackObject);
                                }
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // A syntax error ends the dictionary parse but keeps any entries already
                    // merged, so the configuration still loads, with partial texts.
                    Log.e("ConfigDeserializer", "failed to parse languageDictionary");
                }
            }

            // The texts are always replaced, with an empty map when there is no dictionary.
            configuration.getFeedbackConfiguration().setTexts(dict);
            // The parsed configuration must hold conversation settings; the requireNonNull below
            // throws NullPointerException otherwise.
            ConversationSettings settings = (ConversationSettings)configuration.getConversationSettings();
            CustomTextsConfig customTextConfig = (CustomTextsConfig) Primitives.wrap(CustomTextsConfig.class).cast(gson.fromJson(element, CustomTextsConfig.class));
            Intrinsics.checkExpressionValueIsNotNull(customTextConfig, "gson.fromJson<CustomText…mTextsConfig::class.java)");
            // the custom texts are parsed and null-checked but not stored
            Objects.requireNonNull(settings);
            Intrinsics.checkParameterIsNotNull(customTextConfig, "<set-?>");
            JsonElement voiceEnabled = element != null ? element.getAsJsonObject().members.get("voiceEnabled") : null;
            boolean endByVoice;
            if (voiceEnabled != null) {
                endByVoice = voiceEnabled.getAsBoolean();
                // true selects SpeechRecognition and false selects None; without "voiceEnabled"
                // the voice support from the first parse stays.
                configuration.getConversationSettings().voiceSettings.voiceSupport = endByVoice ? VoiceSupport.SpeechRecognition : VoiceSupport.None;
            }

            JsonElement entry = element != null ? element.getAsJsonObject().members.get("faqData") : null;
            // Only an array replaces the FAQ data; any other value, or no member at all, keeps
            // what the first parse set.
            if (entry != null && entry instanceof JsonArray) {
                configuration.setFaqData((FaqData[])Primitives.wrap(FaqData[].class).cast(gson.fromJson(entry, FaqData[].class)));
            }

            entry = element != null ? element.getAsJsonObject().members.get("onloadQuestionId") : null;
            String onloadSId = entry != null ? entry.getAsString() : null;
            // "-1" means no onload question: "-1" becomes null, "42" stays "42", and a missing
            // member also gives null.
            configuration.setOnloadQuestionId(Intrinsics.areEqual(onloadSId, "-1") ^ true ? onloadSId : null);
            entry = element != null ? element.getAsJsonObject().members.get("autocompleteEnabled") : null;
            // The same boolean is reused for autocomplete; a missing member sets false, overriding
            // whatever the first parse read.
            endByVoice = false;
            if (entry != null) {
                endByVoice = entry.getAsBoolean();
            }

            configuration.setAutocompleteEnabled(endByVoice);
            Intrinsics.checkExpressionValueIsNotNull(configuration, "configuration");
            return configuration;
        }
    }
}
