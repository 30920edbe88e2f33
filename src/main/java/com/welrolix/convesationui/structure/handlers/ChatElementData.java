/*
 * Pairs a chat message with an integer status, set once in the constructor and read through
 * getters.
 */
package com.welrolix.convesationui.structure.handlers;

import com.welrolix.sdkcore.model.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChatElementData {
    @NotNull
    private final ChatMessage statement;
    private final int status;

    public ChatElementData(@NotNull ChatMessage statement, int status) {
        // Rejects a null message when the object is built, so getStatement can keep its non-null
        // promise; status is stored as given with no range check.
        Intrinsics.checkParameterIsNotNull(statement, "statement");
        this.statement = statement;
        this.status = status;
    }

    @NotNull
    public final ChatMessage getStatement() {
        return this.statement;
    }

    public final int getStatus() {
        return this.status;
    }
}
