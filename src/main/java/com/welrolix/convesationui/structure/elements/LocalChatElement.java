package com.welrolix.convesationui.structure.elements;

import sdk.chat.bot.engine.model.response.OutgoingStatement;
import com.welrolix.sdkcore.model.ChatStatement;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

/**
 * Outgoing element built on an OutgoingStatement; the masked constructors fill unset arguments
 * with defaults.
 */
public class LocalChatElement extends ContentChatElement implements OutgoingElementModel {

    /**
     * Creates a new instance of {@link LocalChatElement} for a given param string.
     *
     *
     * @param text the message string.
     * @param scope the statement's {@link StatementScope}.
     * @param timestamp the element's UTC timestamp.
     * @param position the element's position.
     * @param type the element's type.
     */
    public LocalChatElement(@NotNull String text, @NotNull StatementScope scope, long timestamp, int position, int type) {
        this(type, new OutgoingStatement(text, timestamp, scope, null, 8, null), position);
    }

    public LocalChatElement(@NotNull String text, @NotNull StatementScope scope, long timestamp, int position ) {
        // Mask 16 sets type to its default of 1.
        this(text, scope, timestamp, position, 0, 16, null);
    }

    public LocalChatElement(@NotNull String text, @NotNull StatementScope scope, long timestamp) {
        // Mask 24 sets position to -1 and type to 1; the passed zeros are ignored.
        this(text, scope, timestamp, 0, 0, 24, null);
    }

    public LocalChatElement(@NotNull String text, @NotNull StatementScope scope) {
        // Mask 28 also replaces the passed 0L timestamp with the current time.
        this(text, scope, 0L, 0, 0, 28, null);
    }

    public LocalChatElement(@NotNull String text) {
        // Mask 30 replaces the null scope with UnknownScope, so the null never reaches the
        // statement.
        this(text, null, 0L, 0, 0, 30, null);
    }

    public LocalChatElement() {
        super(1);
    }

    public LocalChatElement(int type){
        super(type);
    }

    public LocalChatElement(int elementType, @NotNull ChatStatement statement, int position) {
        super(elementType, statement, position);
    }

    public LocalChatElement(long timestamp, @NotNull String text, @NotNull StatementScope scope, int position, int type) {
        this(type, new OutgoingStatement(text, timestamp, scope, null, 8, null), position);
    }

    public LocalChatElement(long timestamp, @NotNull String text, @NotNull StatementScope scope, int position) {
        this(timestamp, text, scope, position, 0, 16, null);
    }

    public LocalChatElement(long timestamp, @NotNull String text, @NotNull StatementScope scope) {
        this(timestamp, text, scope, 0, 0, 24, null);
    }

    // Applies the default values for the arguments flagged in mask.
    public LocalChatElement(long timestamp, String text, StatementScope scope, int position, int type, int mask, DefaultConstructorMarker marker) {
        // Bit 8 makes position -1 and bit 16 makes type 1; this overload has no scope or timestamp
        // defaults.
        this( timestamp,  text, scope,  (mask & 8) != 0 ? -1 : position, (mask & 16) != 0 ? 1 : type);
    }

    // Applies the default values for the arguments flagged in mask.
    public LocalChatElement(String text, StatementScope scope, long timestamp, int position, int type, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters by position: 2 scope to UnknownScope, 4 timestamp to now, 8
        // position to -1, 16 type to 1.
        this(text,(mask & 2) != 0 ? StatementScope.UnknownScope : scope,(mask & 4) != 0 ? System.currentTimeMillis(): timestamp,(mask & 8) != 0 ? -1 : position,(mask & 16) != 0 ? 1 : type);
    }

    // Applies the default values for the arguments flagged in mask.
    public LocalChatElement(int elementType, ChatStatement statement, int position, int mask, DefaultConstructorMarker marker) {
        // Bit 1 makes the type 1 and bit 4 makes the position -1.
        this((mask & 1) != 0 ? 1 : elementType, statement, (mask & 4) != 0 ? -1 : position);
    }
}
