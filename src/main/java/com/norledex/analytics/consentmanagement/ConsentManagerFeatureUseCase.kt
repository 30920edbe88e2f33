package com.norledex.analytics.consentmanagement

/**
 * Feature check consumed by consent management to decide QC region behaviour.
 */
interface ConsentManagerFeatureUseCase {

    /** @return true if the QC region is enabled */
    fun isQCRegionEnabled(): Boolean
}
