/*
 * Holds state for a bot-backed autocomplete view in a ViewModel: the BotChat to use, the opening
 * query, a saved Bundle and the current UI config. Events for a new conversation id, an error and
 * a selection are pushed through the dispatch methods into SingleLiveData holders, and observers
 * reach those holders through the getters. The UI config is stored only inside its live data, so
 * setUiConfig and getUiConfig both go through it.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.welrolix.nanoengine.bot.BotAccount;
import com.welrolix.sdkcore.utils.ChatError;
import com.welrolix.convesationui.structure.SingleLiveData;
import com.welrolix.nanoengine.bot.BotChat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BotCompletionViewModel extends ViewModel {
    @NotNull
    private final SingleLiveData<String> onConversationIdUpdate;

    @NotNull
    public final SingleLiveData<String> getOnConversationIdUpdate() {
        return this.onConversationIdUpdate;
    }

    @NotNull
    private CharSequence openingQuery;

    @NotNull
    public final CharSequence getOpeningQuery() {
        return this.openingQuery;
    }

    public final void setOpeningQuery(@NotNull CharSequence value) {
        this.openingQuery = value;
    }

    @NotNull
    private BotChat botChat;

    @NotNull
    public final BotChat getBotChat() {
        return this.botChat;
    }

    public final void setBotChat(@NotNull BotChat value) {
        this.botChat = value;
    }

    @NotNull
    private final SingleLiveData<AutocompleteViewUIConfig> autocompleteUIConfig;

    @NotNull
    public final SingleLiveData<AutocompleteViewUIConfig> getAutocompleteUIConfig() {
        return this.autocompleteUIConfig;
    }

    @NotNull
    private final SingleLiveData<ChatError> onError;

    @NotNull
    public final SingleLiveData<ChatError> getOnError() {
        return this.onError;
    }

    @NotNull
    private final SingleLiveData<Selection> onSelection;

    @NotNull
    public final SingleLiveData<Selection> getOnSelection() {
        return this.onSelection;
    }



    public final void setUiConfig(@Nullable AutocompleteViewUIConfig config) {
        this.autocompleteUIConfig.setValue(config);
    }


    @Nullable
    private Bundle savedState;

    @Nullable
    public final Bundle getSavedState() {
        return this.savedState;
    }

    public final void setSavedState(@Nullable Bundle savedState) {

        this.savedState = savedState;
    }

    @Nullable
    public final AutocompleteViewUIConfig getUiConfig() {
        // Returns whatever setUiConfig last put into the live data, which may be null.
        return this.autocompleteUIConfig.getValue();
    }

    public final void dispatchConversationId(@NotNull String conversationId) {

        this.onConversationIdUpdate.setValue(conversationId);
    }

    public final void dispatchError(@NotNull ChatError error) {

        this.onError.setValue(error);
    }

    public final void dispatchSelection(@NotNull Selection selection) {

        this.onSelection.setValue(selection);
    }

    public BotCompletionViewModel() {
        // botChat starts as a BotChat on a BotAccount built from fixed arguments, so getBotChat
        // has an object to return before setBotChat replaces it.
        this.botChat = new BotChat(new BotAccount("", null, null, null, null, 30));
        this.onError = new SingleLiveData<>();
        this.onSelection = new SingleLiveData<>();
        this.onConversationIdUpdate = new SingleLiveData<>();
        // Starts as an empty string rather than null, in line with its NotNull annotation.
        this.openingQuery = "";
        this.autocompleteUIConfig = new SingleLiveData<>();
    }
}
