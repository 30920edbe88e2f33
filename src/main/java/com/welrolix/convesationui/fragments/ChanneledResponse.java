/*
 * Adapts an ArticleResponse to the Article interface. The id, title, body and feedback flag are
 * read straight from the wrapped response, while the channels come from a separate constructor
 * argument.
 */
package com.welrolix.convesationui.fragments;

import sdk.bot.core.model.Channels;
import sdk.bot.core.model.data.articles.ArticleResponse;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChanneledResponse implements Article {

    public long getId() {
        return this.articleResponse.id;
    }

    @Nullable
    public String getTitle() {
        return this.articleResponse.title;
    }

    @NotNull
    private final ArticleResponse articleResponse;
    @Nullable
    private Channels channelsList;

    @Nullable
    public String getBody() {
        return this.articleResponse.getText();
    }

    @Nullable
    public Channels getChannels() {
        return this.channelsList;
    }

    @Nullable
    public Boolean isFeedbackEnabled() {
        return this.articleResponse.isFeedbackEnabled();
    }

    /**
     * The response must be non-null and backs every getter except getChannels. The channels may be
     * null, and getChannels then returns null.
     */
    public ChanneledResponse(@NotNull ArticleResponse articleResponse, @Nullable Channels channelsList) {
        Intrinsics.checkParameterIsNotNull(articleResponse, "articleResponse");
        this.articleResponse = articleResponse;
        this.channelsList = channelsList;
    }

}
