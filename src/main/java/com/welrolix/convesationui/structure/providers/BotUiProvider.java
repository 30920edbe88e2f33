/*
 * BotUiProvider collects the feedback and quick-option UI providers that bot messages use, taking
 * both from the incoming-element provider of a ChatUIProvider.
 */
package com.welrolix.convesationui.structure.providers;

import org.jetbrains.annotations.NotNull;

public final class BotUiProvider {
    @NotNull
    private FeedbackUIProvider feedbackUIProvider;
    @NotNull
    private QuickOptionUIProvider optionsUIProvider;

    /**
     * Both references are read once here, so a later swap of the providers inside the
     * ChatUIProvider is not seen through this object.
     */
    public BotUiProvider(@NotNull ChatUIProvider chatUIProvider) {
        this.feedbackUIProvider = chatUIProvider.getChatElementsUIProvider().getIncomingUIProvider().getFeedbackUIProvider();
        this.optionsUIProvider = chatUIProvider.getChatElementsUIProvider().getIncomingUIProvider().getQuickOptionsUIProvider();
    }

    @NotNull
    public final FeedbackUIProvider getFeedbackUIProvider() {
        return this.feedbackUIProvider;
    }

    @NotNull
    public final QuickOptionUIProvider getOptionsUIProvider() {
        return this.optionsUIProvider;
    }

    /**
     * This replaces only the reference kept in this object; the provider stored in the
     * ChatUIProvider stays as it was.
     */
    public final void setFeedbackUIProvider(@NotNull FeedbackUIProvider feedbackUIProvider) {
        this.feedbackUIProvider = feedbackUIProvider;
    }

    public final void setOptionsUIProvider(@NotNull QuickOptionUIProvider quickOptionUIProvider) {
        this.optionsUIProvider = quickOptionUIProvider;
    }
}
