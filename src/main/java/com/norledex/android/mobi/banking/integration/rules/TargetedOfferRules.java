package com.norledex.android.mobi.banking.integration.rules;

/**
 * Interface for customizing targeted offers
 */
public interface TargetedOfferRules {
    /**
     * Returns whether targeted offers should be shown at all.
     */
    boolean showTargetedOffer();
}
