package com.welrolix.sdkcore.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the chat notifications it subscribed to, with the dispatcher that delivered them.
 */
public interface NotificationSubscriber {
    void onNotify(@NotNull ChatNotification notification, @NotNull NoticeDispatcher dispatcher);
}
