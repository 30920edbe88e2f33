/*
 * Declares the transport that profiling requests go through: an implementation performs
 * httpRequest and reports the outcome to the TMXCallback it was given, with a response code and
 * the response stream when there is one.
 */
package com.tortazo.dalsalio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Map;

/** How profiling data reaches the fingerprint server. */
public interface TMXProfilingConnectionsInterface {

    enum HttpMethod {
        GET, POST
    }

    enum TMXHttpResponseCode {
        THM_OK(true),
        THM_Connection_Error(false),
        THM_NotSent(false);

        /**
         * Only THM_OK reports success; both failure codes report false.
         */
        private final boolean succeeded;

        TMXHttpResponseCode(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public boolean succeeded() {
            return succeeded;
        }
    }

    /** Told how a request ended; returns whether the response was consumed. */
    interface TMXCallback {
        boolean onComplete(@NonNull TMXHttpResponseCode responseCode, @Nullable InputStream inputStream);
    }

    void httpRequest(@NonNull HttpMethod method, @Nullable String sessionId, @Nullable Map<String, String> attributes,
                     @Nullable byte[] body, @NonNull TMXCallback callback);
}
