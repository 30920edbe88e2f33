/*
 * Reports the isQCRegionEnabled flag from the session data map; a missing key or a non-Boolean
 * value counts as false.
 */
package com.norledex.android.mobi.banking.cpp

import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase
import com.norledex.android.mobi.banking.session.SessionBacking
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsentManagerUseCaseImpl @Inject constructor(
    private val sessionBacking: SessionBacking
) : ConsentManagerFeatureUseCase {

    override fun isQCRegionEnabled(): Boolean {
        val isQcRegion = sessionBacking.sessionData["isQCRegionEnabled"] as? Boolean
        return isQcRegion ?: false
    }
}
