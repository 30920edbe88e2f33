/*
 * Holds a one-way initialized flag for view models; it starts false, and setInitialized only ever
 * turns it to true.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.ViewModel;

/**
 * Base view model class for Push Notifications
 */
public class ManageAlertSusbcriptionsBaseViewModel extends ViewModel {

    public boolean initialized = false;

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized() {
        this.initialized = true;
    }
}
