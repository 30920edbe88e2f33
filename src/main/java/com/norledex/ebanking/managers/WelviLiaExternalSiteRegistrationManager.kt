/*
 * Singleton cache holding one SiteRegistrationTermsAcceptanceStatus, whose empty value is a
 * freshly constructed status object.
 */
package com.norledex.ebanking.managers

import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus

object WelviLiaExternalSiteRegistrationManager : CacheableManager<SiteRegistrationTermsAcceptanceStatus>() {
    override fun createEmptyObject(): SiteRegistrationTermsAcceptanceStatus = SiteRegistrationTermsAcceptanceStatus()
    override fun getCache(): SiteRegistrationTermsAcceptanceStatus {
        // When nothing is cached, stores a new empty status in cache.data first, so the base
        // getter sees a non-null value on this call.
        if (cache.data == null) {
            cache.data = createEmptyObject()
        }
        return super.getCache()
    }
}
