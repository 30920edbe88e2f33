/*
 * Holds the state that an article screen keeps across its lifecycle: the account, the loaded
 * article response, the feedback element and configuration, an options provider and a factory for
 * feedback views. Outgoing work leaves through two live data streams. onEventCall publishes a chat
 * event, which observers read via getOnEvent. onPostRequestCall publishes a request paired with
 * its callback, which observers read via getOnPostRequest. setOptionsUIProvider must run before
 * getOptionsUIProvider, which otherwise throws.
 */
package com.welrolix.convesationui.fragments;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.welrolix.nanoengine.bot.BotAccount;
import com.welrolix.nanoengine.model.conversation.statement.ArticleRequest;
import sdk.bot.core.model.data.articles.ArticleResponse;
import com.welrolix.sdkcore.utils.ChatEvent;
import com.welrolix.sdkcore.utils.network.ResponseCallback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.SingleLiveData;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.feedback.FeedbackUIAdapter;
import com.welrolix.convesationui.structure.providers.QuickOptionUIProvider;
import com.welrolix.nanoengine.FeedbackConfiguration;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleViewModel extends ViewModel {

    /**
     * Starts true, and only setArticle changes it.
     */
    private boolean isArticle = true;

    @Nullable
    private BotAccount botAccount;

    @Nullable
    private FeedbackElement feedbackElement;

    @Nullable
    private FeedbackConfiguration feedbackConfig;

    /**
     * Stays null until setOptionsUIProvider runs, so read it through getOptionsUIProvider, which
     * throws in that case rather than returning null.
     */
    @NotNull public QuickOptionUIProvider optionsUIProvider;

    /**
     * onEventCall writes to this stream, and getOnEvent hands the same instance to observers.
     */
    private final SingleLiveData<ChatEvent> event = new SingleLiveData<>();
    /**
     * Each value pairs a request with the callback passed alongside it, so one observed value
     * carries both.
     */
    private final SingleLiveData<Pair<ArticleRequest, ResponseCallback<?>>> postRequest = new SingleLiveData<>();

    @Nullable
    private ArticleResponse articleResponse;

    @Nullable
    private Function2<? super Context, ? super Integer, ? extends FeedbackUIAdapter> generateFeedbackView;

    @Nullable
    public final ArticleResponse getArticleResponse() {
        return articleResponse;
    }

    public final void setArticleResponse(@Nullable ArticleResponse articleResponse) {
        this.articleResponse = articleResponse;
    }

    @Nullable
    public final BotAccount getBotAccount() {
        return botAccount;
    }

    public final void setBotAccount(@Nullable BotAccount botAccount) {
        this.botAccount = botAccount;
    }

    @Nullable
    public final FeedbackElement getFeedbackElement() {
        return feedbackElement;
    }

    public final void setFeedbackElement(@Nullable FeedbackElement feedbackElement) {
        this.feedbackElement = feedbackElement;
    }

    @Nullable
    public final FeedbackConfiguration getFeedbackConfig() {
        return feedbackConfig;
    }

    public final void setFeedbackConfig(@Nullable FeedbackConfiguration feedbackConfig) {
        this.feedbackConfig = feedbackConfig;
    }

    /**
     * Replaces both feedback fields in one call, and either argument may be null.
     */
    public final void setFeedbackData(@Nullable FeedbackElement feedbackElement, @Nullable FeedbackConfiguration feedbackConfig){
        this.feedbackElement = feedbackElement;
        this.feedbackConfig = feedbackConfig;
    }

    public final boolean isArticle() {
        return isArticle;
    }

    @NotNull
    public final QuickOptionUIProvider getOptionsUIProvider() {
        QuickOptionUIProvider quickOptionUIProvider = this.optionsUIProvider;
        if (quickOptionUIProvider != null) {
            return quickOptionUIProvider;
        }
        // Throws UninitializedPropertyAccessException naming the property, so the following throw
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("optionsUIProvider");
        throw null;
    }

    public final void setArticle(boolean isArticle) {
        this.isArticle = isArticle;
    }

    public final void setOptionsUIProvider(@NotNull QuickOptionUIProvider quickOptionUIProvider) {
        // Throws if the provider is null, so the field only ever receives a non-null value here.
        Intrinsics.checkParameterIsNotNull(quickOptionUIProvider, "<set-?>");
        this.optionsUIProvider = quickOptionUIProvider;
    }

    public final void onEventCall(@NotNull ChatEvent chatEvent) {
        Intrinsics.checkParameterIsNotNull(chatEvent, "eventCall");
        // Publishes the event to whatever observes getOnEvent.
        this.event.setValue(chatEvent);
    }

    public final void onPostRequestCall(@NotNull ArticleRequest articleRequest, @NotNull ResponseCallback<?> responseCallback) {
        Intrinsics.checkParameterIsNotNull(articleRequest, "request");
        Intrinsics.checkParameterIsNotNull(responseCallback, "callback");
        // Both values are wrapped in one Pair so that an observer of getOnPostRequest receives the
        // request and its callback together.
        this.postRequest.setValue(new Pair(articleRequest, responseCallback));
    }

    @Nullable
    public final Function2<Context, Integer, FeedbackUIAdapter> getGenerateFeedbackView() {
        // The cast drops the wildcards that the setter accepts, and callers get back the same
        // function object that was stored.
        return (Function2<Context, Integer, FeedbackUIAdapter>) this.generateFeedbackView;
    }

    public final void setGenerateFeedbackView(@Nullable Function2<? super Context, ? super Integer, ? extends FeedbackUIAdapter> generateFeedbackView) {
        this.generateFeedbackView = generateFeedbackView;
    }

    @NotNull
    public final SingleLiveData<ChatEvent> getOnEvent() {
        return this.event;
    }

    @NotNull
    public final SingleLiveData<Pair<ArticleRequest, ResponseCallback<?>>> getOnPostRequest() {
        return this.postRequest;
    }

}
