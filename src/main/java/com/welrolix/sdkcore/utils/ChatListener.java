package com.welrolix.sdkcore.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the events of a chat under their names ("error", "chat", "upload", ...).
 */
public interface ChatListener {
    void handleEvent(@NotNull String name, @NotNull ChatEvent event);
}
