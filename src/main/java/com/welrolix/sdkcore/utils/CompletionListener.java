package com.welrolix.sdkcore.utils;

/**
 * Told when a chat operation (loading the chat, submitting a form) has completed, with its result.
 */
public interface CompletionListener<T> {
    void onComplete(T result);
}
