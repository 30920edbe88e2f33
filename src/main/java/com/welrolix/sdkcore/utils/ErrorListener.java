package com.welrolix.sdkcore.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Told of the errors of a chat operation.
 */
public interface ErrorListener {
    void onError(@NotNull ChatError error);
}
