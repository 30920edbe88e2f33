package com.welrolix.sdkcore.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A notice that the chat dispatches to its subscribers: the {@code notification} name (such as
 * "upload_progress" or "chat_interruption") and the data that goes with it.
 */
public class ChatNotification {

    @NotNull
    private final String notification;

    @Nullable
    private final Object data;

    public ChatNotification(@NotNull String notification, @Nullable Object data) {
        this.notification = notification;
        this.data = data;
    }

    public ChatNotification(@NotNull String notification) {
        this(notification, null);
    }

    /** Leaves out the data when {@code defaults} has bit 2 set. */
    public ChatNotification(@NotNull String notification, @Nullable Object data, int defaults, @Nullable DefaultConstructorMarker marker) {
        this(notification, (defaults & 2) != 0 ? null : data);
    }

    @NotNull
    public final String getNotification() {
        return notification;
    }

    @Nullable
    public final Object getData() {
        return data;
    }
}
