package com.welrolix.sdkcore.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base statement of the chat: its text, when it was made, the scope (bot or live chat) it
 * belongs to and its id, which is the timestamp as text unless the sender sets another.
 */
public class ChatMessage {
    @NotNull
    private String text;
    private long timestamp;
    @Nullable
    private StatementScope scope;
    @Nullable
    private String sId;

    public ChatMessage(@Nullable String text, long timestamp, @Nullable StatementScope scope) {
        this.text = text == null ? "" : text;
        this.timestamp = timestamp;
        this.scope = scope;
        this.sId = String.valueOf(timestamp);
    }

    public ChatMessage(@Nullable String text, long timestamp) {
        this(text, timestamp, null);
    }

    public ChatMessage(@Nullable String text) {
        this(text, System.currentTimeMillis(), null);
    }

    /**
     * Leaves out the arguments that {@code defaults} marks: bit 1 the text, bit 2 the timestamp
     * (now), bit 4 the scope.
     */
    public ChatMessage(@Nullable String text, long timestamp, @Nullable StatementScope scope, int defaults, @Nullable DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : text, (defaults & 2) != 0 ? System.currentTimeMillis() : timestamp, (defaults & 4) != 0 ? null : scope);
    }

    @NotNull
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text == null ? "" : text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Nullable
    public StatementScope getScope() {
        return scope;
    }

    public void setScope(@Nullable StatementScope scope) {
        this.scope = scope;
    }

    public String getSId() {
        return sId;
    }

    public void setSId(@Nullable String sId) {
        this.sId = sId;
    }
}
