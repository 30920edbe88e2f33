package com.norledex.framework.services.interfaces;

import androidx.annotation.Nullable;

import com.norledex.framework.services.tasks.NetworkRequest;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * An interface used to interact with the network layer
 */
public interface HttpConnectionManager {
    void executeRequest(NetworkRequest request);

    /**
     * The request may be null, so implementations must open a connection from the URL alone in
     * that case.
     */
    HttpURLConnection urlConnectionInit(@Nullable NetworkRequest request, String httpUrl)
            throws IOException;
}
