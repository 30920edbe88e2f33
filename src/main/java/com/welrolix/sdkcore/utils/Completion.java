package com.welrolix.sdkcore.utils;

/**
 * Receives the result of an asynchronous chat step when it completes.
 */
public interface Completion<T> {
    void onComplete(T result);
}
