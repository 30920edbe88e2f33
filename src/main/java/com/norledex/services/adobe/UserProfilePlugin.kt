package com.norledex.services.adobe

/**
 * Interface for User Profile Plugin
 */
interface UserProfilePlugin {

    /** Authentication state. */
    val authState: String

    /** User role. */
    val userRole: String

    /** User segment type. */
    val userSegmentType: String

    /** User ID. */
    val userId: String

    /** Consent ID. */
    val consentId: String

    /** Id for BrazeNotifications. */
    val brazeId: String

    /** Jurisdiction type. */
    val isQuebecUser: Boolean
}
