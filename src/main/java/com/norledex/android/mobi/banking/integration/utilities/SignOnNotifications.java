package com.norledex.android.mobi.banking.integration.utilities;

import android.app.Service;

/**
 * Interface for the SignOnNotifications
 * <p>
 * Used to handle notifications within signon
 */
public interface SignOnNotifications {

    /**
     * Sets up the notification channels
     */
    public void setupNotificationChannels();

    /**
     * Starts the display of the sign on notification
     *
     * @param service the service to start the notification
     */
    public void displaySignonNotification(Service service);

    /**
     * Notifies the system to dismiss the signon notification
     */
    public void dismissSignonNotification();

    /**
     * Displays a notification to warn users about the expiration of a session
     */
    void displayExpiredSessionNotification();

    /**
     * Dismiss notifications that are displayed when a session is expired
     */
    void dismissExpiredSessionNotification();
}
