/*
 * Read-only view of an article: a numeric id plus a nullable title, body, channels and feedback
 * flag.
 */
package com.welrolix.convesationui.fragments;

import sdk.bot.core.model.Channels;

import org.jetbrains.annotations.Nullable;

public interface Article {

    long getId();

    @Nullable
    String getTitle();

    @Nullable
    String getBody();

    @Nullable
    Channels getChannels();

    @Nullable
    Boolean isFeedbackEnabled();

}
