package com.landalio.android;

import androidx.annotation.NonNull;

public interface ILandaLioConnector {
    /**
     * Sends data to the application, in order to pass it further on.
     *
     * @param pData The event data
     */
    void sendData(@NonNull String pData);

    /**
     * Passes a new journey ID to the application.
     *
     * @param pNewJourneyId new journey ID
     */
    void setNewJourneyId(@NonNull String pNewJourneyId);
}
