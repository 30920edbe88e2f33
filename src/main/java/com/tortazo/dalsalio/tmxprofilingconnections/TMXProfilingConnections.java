package com.tortazo.dalsalio.tmxprofilingconnections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.dalsalio.TMXProfilingConnectionsInterface;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the profiling SDK's connection to the fingerprint server (a fraud-detection service
 * that this build cannot reach): it keeps its settings and sends nothing; each request is answered
 * as not sent.
 */
public class TMXProfilingConnections implements TMXProfilingConnectionsInterface {

    private long connectionTimeoutMillis;
    private String publicKeyHashes;
    private int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        this.connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections setSubjectPublicKeyInfoHashes(@Nullable String hashes) {
        this.publicKeyHashes = hashes;
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    @Override
    public void httpRequest(@NonNull HttpMethod method, @Nullable String sessionId, @Nullable Map<String, String> attributes,
                            @Nullable byte[] body, @NonNull TMXCallback callback) {
        callback.onComplete(TMXHttpResponseCode.THM_NotSent, null);
    }
}
