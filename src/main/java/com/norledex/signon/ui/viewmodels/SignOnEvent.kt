/*
 * Defines the closed set of sign-on outcomes: a network failure carrying its problems, a
 * successful authentication with the data loaded for the user, or downloaded feature flags.
 */
package com.norledex.signon.ui.viewmodels

import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.framework.services.models.Problems

/**
 * Because the class is sealed, a when over these events can cover all three cases without an else
 * branch.
 */
sealed class SignOnEvent {
    data class NetworkError(val problems: Problems) : SignOnEvent()
    data class Authenticated(
        val rolloutServices: RolloutServices,
        val accounts: Accounts,
        val profile: UserProfile,
        val remember: Boolean
    ) : SignOnEvent()
    data class FeatureFlagsDownloaded(val featureFlags: FeatureFlags) : SignOnEvent()
}
