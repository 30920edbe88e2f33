/*
 * Applies a speech-button UI config to a SpeecherImageView; a null config leaves the view
 * untouched.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.providers.SendUIConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SpeecherImageView;

public final class SendViewKt {
    public static final void setUIConfig(@NotNull SpeecherImageView imageView, @Nullable SendUIConfig.SpeecherUIConfig config) {
        // Throws if the receiver view is null.
        Intrinsics.checkNotNullParameter(imageView, "$this$setUIConfig");
        if (config != null) {
            Drawable micImage = config.getMicImage();
            // A null mic image keeps the current drawable, while the content description is still
            // replaced from the config.
            if (micImage != null) {
                imageView.setImageDrawable(micImage);
            }

            imageView.setContentDescription(config.getSpeechContentDescription());
        }

    }
}
