package com.welrolix.sdkcore.utils.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolix.sdkcore.utils.ChatError;

import java.lang.reflect.Type;

/**
 * Receives the answer to a request: the body parsed as {@link #getType()} (with
 * {@link #getTypeAdapter()} when one is given), or the error.
 */
public interface ResponseCallback<T> {

    void onResponse(@NonNull HttpResponse<T> response);

    void onError(@NonNull ChatError error);

    @NonNull
    Type getType();

    /** A Gson type adapter for {@link #getType()}, or null for Gson's own. */
    @Nullable
    default Object getTypeAdapter() {
        return null;
    }

    /** A callback that takes any kind of response. */
    @SuppressWarnings("rawtypes")
    abstract class HttpResponseListener implements ResponseCallback {
    }
}
