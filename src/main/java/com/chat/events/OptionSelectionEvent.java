package com.chat.events;

import com.welrolix.sdkcore.model.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sdk.ui.events.UserActionEvent;

/**
 * A user action that selects an option (a quick option or a channel) of the statement given as
 * the request.
 */
public class OptionSelectionEvent extends UserActionEvent {
    public OptionSelectionEvent(@Nullable ChatMessage request, @NotNull String action, @Nullable Object data) {
        super(request, action, data);
    }

    public OptionSelectionEvent(@Nullable ChatMessage request, @NotNull String action) {
        this(request, action, null);
    }
}
