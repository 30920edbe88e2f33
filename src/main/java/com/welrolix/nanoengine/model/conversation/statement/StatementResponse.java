package com.welrolix.nanoengine.model.conversation.statement;

import com.welrolix.sdkcore.model.ChatMessage;

import org.jetbrains.annotations.Nullable;

import sdk.engine.core.model.chat.statement.ResponseOptions;

/**
 * A response statement ("normal" or "carousel" types) whose options are read from the same JSON
 * by StatementResponseAdapter.
 */
public class StatementResponse extends ChatMessage {
    @Nullable
    private ResponseOptions responseOptions;

    public StatementResponse(@Nullable String text) {
        super(text);
    }

    @Nullable
    public final ResponseOptions getResponseOptions() {
        return this.responseOptions;
    }

    public final void setResponseOptions(@Nullable ResponseOptions responseOptions) {
        this.responseOptions = responseOptions;
    }
}
