package com.welrolix.sdkcore.utils;

import org.jetbrains.annotations.Nullable;

/**
 * The outcome of a chat request: the data it produced, or the error that stopped it.
 */
public class DataResult<T> {

    @Nullable
    private T data;

    @Nullable
    private ChatError error;

    public DataResult(@Nullable T data, @Nullable ChatError error) {
        this.data = data;
        this.error = error;
    }

    public DataResult(@Nullable T data) {
        this(data, null);
    }

    @Nullable
    public T getData() {
        return data;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }

    @Nullable
    public ChatError getError() {
        return error;
    }

    public void setError(@Nullable ChatError error) {
        this.error = error;
    }
}
