package com.norledex.framework.services.interfaces;

/**
 * Get a reference to the observer created by this initiator.
 */
public interface RequestInitiator {

    /**
     * Return the RequestObserver associated with this RequestInitiator
     */
    RequestObserver getObserver();
}
