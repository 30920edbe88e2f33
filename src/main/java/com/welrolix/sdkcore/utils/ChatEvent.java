package com.welrolix.sdkcore.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An event that the chat hands to its listeners: its {@code type} (such as "chat", "data" or
 * "Component"), the {@code data} it carries and the {@code scope} it belongs to, if any.
 */
public class ChatEvent {

    @NotNull
    private final String type;

    @Nullable
    private Object data;

    @Nullable
    private String scope;

    public ChatEvent(@NotNull String type, @Nullable Object data, @Nullable String scope) {
        this.type = type;
        this.data = data;
        this.scope = scope;
    }

    public ChatEvent(@NotNull String type, @Nullable Object data) {
        this(type, data, null);
    }

    public ChatEvent(@NotNull String type) {
        this(type, null, null);
    }

    /**
     * Leaves out the arguments that {@code defaults} marks: bit 2 the data, bit 4 the scope.
     */
    public ChatEvent(@NotNull String type, @Nullable Object data, @Nullable String scope, int defaults, @Nullable DefaultConstructorMarker marker) {
        this(type, (defaults & 2) != 0 ? null : data, (defaults & 4) != 0 ? null : scope);
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @Nullable
    public final Object getData() {
        return data;
    }

    public final void setData(@Nullable Object data) {
        this.data = data;
    }

    @Nullable
    public final String getScope() {
        return scope;
    }

    public final void setScope(@Nullable String scope) {
        this.scope = scope;
    }
}
