package com.norledex.android.mobi.banking

/**
Interface for the callback method invoked when the sdk fails to initialize
 */
public interface FeedbackSdkInitializationListener {

    /**
     * Method invoked if SDK initializationFailed
     */
    public fun onFeedbackInitializationFailed()
}
