package com.norledex.cdi.listeners;

/**
 * for the whole flow listener
 */
public interface ClientDataIntegrityFlowCallback {

    /**
     * The flow has two exits: continue to the next step, or skip this step.
     */
    void onContinue();

    void onSkip();
}
