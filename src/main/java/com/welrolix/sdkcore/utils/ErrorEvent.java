package com.welrolix.sdkcore.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The event of type "error": its name is the error code, its message the reason, and its data
 * the {@link ChatError} (or other detail) that goes with it.
 */
public class ErrorEvent extends ChatEvent {

    @NotNull
    private final String name;

    @Nullable
    private final String message;

    public ErrorEvent(@NotNull String name, @Nullable String message, @Nullable Object data) {
        super("error", data);
        this.name = name;
        this.message = message;
    }

    public ErrorEvent(@NotNull ChatError error, @Nullable String tag) {
        super("error", error, tag);
        this.name = error.getErrorCode();
        this.message = error.getReason();
    }

    public ErrorEvent(@NotNull ChatError error) {
        this(error, (String) null);
    }

    /** Leaves out the tag when {@code defaults} has bit 2 set. */
    public ErrorEvent(@NotNull ChatError error, @Nullable String tag, int defaults) {
        this(error, (defaults & 2) != 0 ? null : tag);
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }
}
