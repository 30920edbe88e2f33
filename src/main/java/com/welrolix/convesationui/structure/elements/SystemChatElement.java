/*
 * A local chat element for system messages, fixed at element type 4. Every constructor that takes
 * content or a statement ends in the statement constructor. That constructor wraps plain content
 * in a ChatStatement and passes mask 4 to LocalChatElement, which sets the position to -1.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.ChatStatement;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

public class SystemChatElement extends LocalChatElement {

    public SystemChatElement(@NotNull String content, @NotNull StatementScope scope, long timestamp) {
        this(new ChatStatement(content, timestamp, scope));
    }

    // Applies the default values for the arguments flagged in mask.
    public SystemChatElement(String content, StatementScope scope, long timestamp, int mask, DefaultConstructorMarker marker) {
        // Bit 4 replaces the timestamp with the current time in milliseconds.
        this(content, scope,(mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public SystemChatElement(long timestamp, @NotNull String content, @NotNull StatementScope scope) {
        this(new ChatStatement(content, timestamp, scope));
    }

    public SystemChatElement(@NotNull ChatStatement statement) {
        // Mask 4 sets the position to -1, so the 0 passed here is discarded. Bit 1 is clear, so
        // type 4 is kept.
        super(4, statement, 0, 4, null);
    }

    public SystemChatElement() {
        super(4);
    }
}
