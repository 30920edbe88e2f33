package com.norledex.app.kmpintegration.di.plugins

import com.norledex.analytics.models.GlobalAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.ebanking.SERVICES
import com.norledex.services.adobe.UserProfilePlugin

class UserProfilePluginImpl(
    private val globalAnalyticsTrackingPackage: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) : UserProfilePlugin {
    /**
     * Captured once at construction, so the getters below read this same object rather than
     * fetching it again.
     */
    private val globalAnalyticsData: GlobalAnalyticsData = globalAnalyticsTrackingPackage.globalAnalyticsData

    /**
     * Missing values become "" so callers never receive null.
     */
    override fun getBrazeId(): String {
        return globalAnalyticsData.user.brazeId ?: ""
    }

    override fun getConsentId(): String {
        return globalAnalyticsData.user.consentId ?: ""
    }

    override fun getUserId(): String {
        return globalAnalyticsData.user.id ?: ""
    }

    override fun getUserRole(): String {
        return globalAnalyticsData.user.role ?: ""
    }

    override fun getUserSegmentType(): String {
        return globalAnalyticsData.user.type ?: ""
    }

    /**
     * equals on a nullable String returns false when the user, address or province is null; the
     * match ignores case, so "qc" also counts.
     */
    override fun isQuebecUser(): Boolean {
        val userAddress = SERVICES.sessionInfo.user?.userAddress
        return userAddress?.province.equals("QC", true)
    }

    override fun getAuthState(): String {
        return globalAnalyticsTrackingPackage.customAuth
    }
}
