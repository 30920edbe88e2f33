/*
 * Exposes user analytics fields to shared code from one GlobalAnalyticsData read at construction,
 * turning nulls into empty strings; isQuebecUser checks the session user's province instead.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.norledex.analytics.models.GlobalAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.ebanking.SERVICES
import com.norledex.services.adobe.UserProfilePlugin

class UserProfilePluginImpl(
    private val globalAnalyticsTrackingPackage: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) : UserProfilePlugin {
    /**
     * This keeps a reference to the object: later changes to its fields show up here, but a
     * replacement object in the package does not.
     */
    private val globalAnalyticsData: GlobalAnalyticsData = globalAnalyticsTrackingPackage.globalAnalyticsData

    override val brazeId: String get() {
        return globalAnalyticsData.user.brazeId ?: ""
    }

    override val consentId: String get() {
        return globalAnalyticsData.user.consentId ?: ""
    }

    override val userId: String get() {
        return globalAnalyticsData.user.id ?: ""
    }

    override val userRole: String get() {
        return globalAnalyticsData.user.role ?: ""
    }

    override val userSegmentType: String get() {
        return globalAnalyticsData.user.type ?: ""
    }

    override val isQuebecUser: Boolean get() {
        val userAddress = SERVICES.sessionInfo.user?.userAddress
        // The comparison ignores case, so "qc" counts; a missing user, address or province gives
        // false, because a null receiver equals only null.
        return userAddress?.province.equals("QC", true)
    }

    override val authState: String get() {
        return globalAnalyticsTrackingPackage.customAuth
    }
}
