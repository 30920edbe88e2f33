package com.welrolix.sdkcore.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Hands chat notifications to the subscribers that registered for them.
 */
public interface NoticeDispatcher {

    /** Passes the notification to every subscriber registered for its name. */
    void notify(@NotNull ChatNotification notification);

    /** Stops passing notifications to this subscriber. */
    void unsubscribe(@NotNull NotificationSubscriber subscriber);
}
