/*
 * Holds one read-out request: a fixed id, a replaceable ReadoutMessage and an optional result
 * text. Code handling the request can swap the message or set a result, and getReadoutResult then
 * prefers the explicit result over text derived from the message.
 */
package com.welrolix.convesationui.structure.components;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.bot.ReadoutMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadRequest {
    @NotNull
    private final String readReqId;
    @Nullable
    private String readoutResult;
    @NotNull
    private ReadoutMessage readoutMessage;

    public ReadRequest(@NotNull ReadoutMessage readoutMessage, @NotNull String readReqId) {
        Intrinsics.checkParameterIsNotNull(readoutMessage, "readoutMessage");
        Intrinsics.checkParameterIsNotNull(readReqId, "readReqId");
        this.readoutMessage = readoutMessage;
        this.readReqId = readReqId;
    }

    @NotNull
    public final String getReadReqId() {
        return this.readReqId;
    }

    @NotNull
    public final ReadoutMessage getReadoutMessage() {
        return this.readoutMessage;
    }

    @Nullable
    public final String getReadoutResult() {
        // Falls back to readoutMessage.toReadout() whenever no result is set and recomputes it on
        // each call, so setting the result back to null restores the fallback.
        String result = this.readoutResult;
        if (result == null) {
            result = this.readoutMessage.toReadout();
        }
        return result;
    }

    public final void setReadoutMessage(@NotNull ReadoutMessage readoutMessage) {
        Intrinsics.checkParameterIsNotNull(readoutMessage, "<set-?>");
        this.readoutMessage = readoutMessage;
    }

    public final void setReadoutResult(@Nullable String readoutResult) {
        this.readoutResult = readoutResult;
    }
}
