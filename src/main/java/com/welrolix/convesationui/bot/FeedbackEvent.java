/*
 * Wraps a feedback type and payload as a ChatEvent, passing both through and leaving the remaining
 * superclass constructor arguments at fixed values.
 */
package com.welrolix.convesationui.bot;

import com.welrolix.sdkcore.utils.ChatEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackEvent extends ChatEvent {

    public FeedbackEvent(@NotNull String type, @Nullable Object obj) {
        super(type, obj,null,4,null);
    }
}
