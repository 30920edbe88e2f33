package com.landalio.android;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Interface used by the application to pass the collected information further on.
 */
public interface ILandaLioChunkConnector {
    /**
     * Sends data to the application, in order to pass it further on.
     *
     * @param data The event data
     */
    void sendData(@NonNull Map<String, String> data);
}
