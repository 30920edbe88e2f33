/*
 * Mutable settings and callbacks for a chat input component: flags for input, autocomplete, upload
 * and typing monitoring, an optional autocomplete provider, send callbacks for plain text and for
 * InputMessage, voice settings and a set of hint strings. Some properties only wrap nested
 * objects: the text input hint reads and writes the idle hint in inputHints, and the voice flag
 * reads and writes the voiceSupport of voiceSettings. toString delegates to Extensions.stringify.
 */
package com.welrolix.convesationui.views.autocomplete;

import com.toolkit.android.ext.Extensions;
import lib.sdk.core.conversation.model.input.InputMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.welrolix.convesationui.structure.providers.AutocompleteProvider;
import com.welrolix.nanoengine.model.configuration.VoiceSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatInputData {
    /**
     * Input starts enabled, while autocomplete, upload and typing monitoring start off through
     * Java's false default.
     */
    private boolean inputEnabled = true;
    @Nullable
    private AutocompleteProvider autocompleteProvider;
    private boolean autocompleteEnabled;
    private boolean uploadEnabled;

    public final boolean getInputEnabled() {
        return this.inputEnabled;
    }

    public final void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    @Nullable
    public final AutocompleteProvider getAutocompleteProvider() {
        return this.autocompleteProvider;
    }

    public final void setAutocompleteProvider(@Nullable AutocompleteProvider autocompleteProvider) {
        this.autocompleteProvider = autocompleteProvider;
    }

    public final boolean getAutocompleteEnabled() {
        return this.autocompleteEnabled;
    }

    public final void setAutocompleteEnabled(boolean autocompleteEnabled) {
        this.autocompleteEnabled = autocompleteEnabled;
    }

    public final boolean getUploadEnabled() {
        return this.uploadEnabled;
    }

    private boolean typingMonitoringEnabled;

    public final boolean getTypingMonitoringEnabled() {
        return this.typingMonitoringEnabled;
    }

    public final void setTypingMonitoringEnabled(boolean value) {
        this.typingMonitoringEnabled = value;
    }

    public final void setUploadEnabled(boolean value) {

        this.uploadEnabled = value;
    }

    // the text input hint is the idle hint of inputHints
    @Nullable
    public final String getTextInputHint() {
        return this.inputHints.getIdleHint();
    }

    /**
     * Writes into the current inputHints object, so a later setInputHints with another object
     * drops this hint.
     */
    public final void setTextInputHint(@Nullable String hint) {

        this.inputHints.setIdleHint(hint);
    }

    @Nullable
    private Function1<? super CharSequence, Unit> onSend;

    @Nullable
    public final Function1<CharSequence, Unit> getOnSend() {
        // The stored function accepts any supertype of CharSequence, so narrowing it to
        // Function1<CharSequence, Unit> is an unchecked cast, and every call made through it with
        // a CharSequence argument still fits.
        return (Function1<CharSequence, Unit>) this.onSend;
    }

    public final void setOnSend(@Nullable Function1<? super CharSequence, Unit> onSend) {
        this.onSend = onSend;
    }

    @Nullable
    private Function1<? super InputMessage, Unit> onSendInput;


    public final boolean getVoiceEnabled() {

        // Gives true only when voiceSettings and its voiceSupport are both set and
        // getSpeechRecognition reports true; a null at either step gives false.
        VoiceSettings settings = this.voiceSettings;
        if (settings != null) {
            VoiceSupport voiceSupport = settings.voiceSupport;
            if (voiceSupport != null) {
                return voiceSupport.getSpeechRecognition();
            }
        }

        return false;
    }

    public final void setVoiceEnabled(boolean value) {

        VoiceSettings settings = this.voiceSettings;
        // Without voiceSettings the value is dropped, and a later setVoiceSettings does not pick
        // it up. Otherwise true stores VoiceSupport.SpeechRecognition and false stores
        // VoiceSupport.None.
        if (settings != null) {
            if (value) {
                VoiceSupport recognition = VoiceSupport.SpeechRecognition;
                settings.voiceSupport = recognition;
            } else {
                VoiceSupport none = VoiceSupport.None;
                settings.voiceSupport = none;
            }
        }
    }

    /**
     * Held by reference: setVoiceEnabled changes this object, so any other holder of the same
     * VoiceSettings sees the change.
     */
    @Nullable
    private VoiceSettings voiceSettings;

    @Nullable
    public final VoiceSettings getVoiceSettings() {
        return this.voiceSettings;
    }

    public final void setVoiceSettings(@Nullable VoiceSettings value) {
        this.voiceSettings = value;
    }

    /**
     * Set to an empty ChatInputHints by the constructor, and the text hint accessors above
     * dereference it without a null check.
     */
    @NotNull
    private ChatInputHints inputHints;

    @NotNull
    public final ChatInputHints getInputHints() {
        return this.inputHints;
    }

    public final void setInputHints(@NotNull ChatInputHints inputHints) {
        this.inputHints = inputHints;
    }

    /**
     * Three independent optional strings, all null until set; only idleHint is reachable through
     * ChatInputData's own text hint accessors.
     */
    public static final class ChatInputHints {
        @Nullable
        private String readoutHint;
        @Nullable
        private String idleHint;
        @Nullable
        private String speechHint;

        @Nullable
        public final String getReadoutHint() {
            return this.readoutHint;
        }

        public final void setReadoutHint(@Nullable String readoutHint) {
            this.readoutHint = readoutHint;
        }

        @Nullable
        public final String getIdleHint() {
            return this.idleHint;
        }

        public final void setIdleHint(@Nullable String idleHint) {

            this.idleHint = idleHint;
        }

        @Nullable
        public final String getSpeechHint() {
            return this.speechHint;
        }

        public final void setSpeechHint(@Nullable String speechHint) {

            this.speechHint = speechHint;
        }
    }

    @Nullable
    public final Function1<InputMessage, Unit> getOnSendInput() {
        return (Function1<InputMessage, Unit>) this.onSendInput;
    }

    public final void setOnSendInput(@Nullable Function1<? super InputMessage, Unit> onSendInput) {

        this.onSendInput = onSendInput;
    }

    @Override
    @NotNull
    public String toString() {
        return Extensions.stringify(this);
    }

    public ChatInputData() {
        this.inputHints = new ChatInputHints();
    }
}
