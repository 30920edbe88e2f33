/*
 * Holds the look of the send control, namely its send and keyboard images, send text, alternate
 * hint and text style. It also nests a SpeecherUIConfig with the mic and speaker images and the
 * speech content description. Both classes fill their defaults from app resources in the
 * constructor and are plain mutable holders afterwards. SendCmpUIProvider keeps one instance and
 * hands it to every handler it creates.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.R;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendUIConfig {
    @NotNull
    private SpeecherUIConfig speecherUIConfig;
    @Nullable
    private Drawable keyboardImage;
    @Nullable
    private String sendText;
    @Nullable
    private Drawable sendImage;
    /**
     * Loaded from the same string resource as sendText, so both start out equal and differ only
     * once a setter changes one.
     */
    @Nullable
    private String altHint;
    @Nullable
    private StyleConfig textStyle;

    @NotNull
    public final SpeecherUIConfig getSpeecherUIConfig() {
        return this.speecherUIConfig;
    }

    @Nullable
    public final Drawable getKeyboardImage() {
        return this.keyboardImage;
    }

    @Nullable
    public final String getSendText() {
        return this.sendText;
    }

    @Nullable
    public final Drawable getSendImage() {
        return this.sendImage;
    }

    @Nullable
    public final String getAltHint() {
        return this.altHint;
    }

    @Nullable
    public final StyleConfig getTextStyle() {
        return this.textStyle;
    }

    public final void setSpeecherUIConfig(@NotNull SpeecherUIConfig speecherUIConfig) {
        Intrinsics.checkParameterIsNotNull(speecherUIConfig, "<set-?>");
        this.speecherUIConfig = speecherUIConfig;
    }

    public final void setKeyboardImage(@Nullable Drawable keyboardImage) {
        this.keyboardImage = keyboardImage;
    }

    public final void setSendText(@Nullable String sendText) {
        this.sendText = sendText;
    }

    public final void setSendImage(@Nullable Drawable sendImage) {
        this.sendImage = sendImage;
    }

    public final void setAltHint(@Nullable String altHint) {
        this.altHint = altHint;
    }

    public final void setTextStyle(@Nullable StyleConfig textStyle) {
        this.textStyle = textStyle;
    }

    /**
     * All fields are filled here from resources, so the context must be able to resolve the send,
     * keyboard and speech drawables and the send string and colour.
     */
    public SendUIConfig(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.speecherUIConfig = new SpeecherUIConfig(context);
        // ContextCompat.getDrawable may return null, which is why the image fields are nullable.
        this.sendImage = ContextCompat.getDrawable(context, R.drawable.send_selector);
        this.keyboardImage = ContextCompat.getDrawable(context, R.drawable.keyboard);
        // Only the colour is set; the size and typeface stay unset.
        this.textStyle = new StyleConfig(null, Integer.valueOf(ContextCompat.getColor(context, R.color.send_text)), null);
        this.altHint = context.getString(R.string.send);
        this.sendText = context.getString(R.string.send);
    }

    /**
     * Speech-related part of the send config; its constructor loads the speaker and mic drawables
     * and the record string.
     */
    public static final class SpeecherUIConfig {
        @Nullable
        private Drawable micImage;
        @Nullable
        private Drawable speakerImage;
        /**
         * Non-null from construction on: the constructor checks the loaded string and the setter
         * rejects null.
         */
        @NotNull
        private String speechContentDescription;

        @Nullable
        public final Drawable getMicImage() {
            return this.micImage;
        }

        @Nullable
        public final Drawable getSpeakerImage() {
            return this.speakerImage;
        }

        @NotNull
        public final String getSpeechContentDescription() {
            return this.speechContentDescription;
        }

        public final void setMicImage(@Nullable Drawable micImage) {
            this.micImage = micImage;
        }

        public final void setSpeakerImage(@Nullable Drawable speakerImage) {
            this.speakerImage = speakerImage;
        }

        public final void setSpeechContentDescription(@NotNull String speechContentDescription) {
            Intrinsics.checkParameterIsNotNull(speechContentDescription, "<set-?>");
            this.speechContentDescription = speechContentDescription;
        }

        public SpeecherUIConfig(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.speakerImage = ContextCompat.getDrawable(context, R.drawable.speaker_on);
            this.micImage = ContextCompat.getDrawable(context, R.drawable.speech_mic_selector);
            String description = context.getResources().getString(R.string.record);
            Intrinsics.checkExpressionValueIsNotNull(description, "context.resources.getString(R.string.record)");
            this.speechContentDescription = description;
        }
    }
}
