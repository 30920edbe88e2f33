package com.welrolix.sdkcore.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An event that the chat hands to its listeners: its {@code type} (such as "chat", "data" or
 * "Component"), the {@code data} it carries and an optional {@code tag} that the sender adds.
 */
public class ChatEvent {

    @NotNull
    private final String type;

    @Nullable
    private Object data;

    @Nullable
    private String tag;
    /** Run by the handler once it has dispatched the event. */
    @Nullable
    private Function0<Unit> postEvent;

    public ChatEvent(@NotNull String type, @Nullable Object data, @Nullable String tag) {
        this.type = type;
        this.data = data;
        this.tag = tag;
    }

    public ChatEvent(@NotNull String type, @Nullable Object data) {
        this(type, data, null);
    }

    public ChatEvent(@NotNull String type) {
        this(type, null, null);
    }

    /**
     * Leaves out the arguments that {@code defaults} marks: bit 2 the data, bit 4 the tag.
     */
    public ChatEvent(@NotNull String type, @Nullable Object data, @Nullable String tag, int defaults, @Nullable DefaultConstructorMarker marker) {
        this(type, (defaults & 2) != 0 ? null : data, (defaults & 4) != 0 ? null : tag);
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
    public final String getTag() {
        return tag;
    }

    public final void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    @Nullable
    public final Function0<Unit> getPostEvent() {
        return postEvent;
    }

    public final void setPostEvent(@Nullable Function0<Unit> postEvent) {
        this.postEvent = postEvent;
    }
}
