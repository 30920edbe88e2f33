/*
 * Folds four independent network loads for the tiers landing screen into a single sealed state. A
 * caller passes the four NetworkResultState values to from, which returns Error, Loading, Success
 * or Partial. Only Success guarantees that all four payloads are non-null.
 */
package com.norledex.services.api.mirator.models

import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.ContentFile

sealed interface AccountsTiersLandingData {

    data object Loading : AccountsTiersLandingData

    /**
     * Reached only when nothing failed and nothing is loading, yet some input is not Success, so
     * any field may be null.
     */
    data class Partial(
        val tierInfo: TierInfoData?,
        val userTiers: UserMiraTorData?,
        val content: ContentFile?,
        val customerProfile: CustomerProfile?
    ) : AccountsTiersLandingData

    data class Success(
        val tierInfo: TierInfoData,
        val userTiers: UserMiraTorData,
        val content: ContentFile,
        val customerProfile: CustomerProfile
    ) : AccountsTiersLandingData

    data class Error(
        val throwable: Throwable
    ) : AccountsTiersLandingData

    companion object {
        // The first failure wins; loading is reported only while some data is still missing.
        fun from(
            tierInfo: NetworkResultState<TierInfoData>,
            userTiers: NetworkResultState<UserMiraTorData>,
            tiersContent: NetworkResultState<ContentFile>,
            customerProfile: NetworkResultState<CustomerProfile>
        ): AccountsTiersLandingData {

            val isLoading = tierInfo is NetworkResultState.Loading ||
                    userTiers is NetworkResultState.Loading ||
                    tiersContent is NetworkResultState.Loading ||
                    customerProfile is NetworkResultState.Loading

            // The elvis chain follows argument order, so if userTiers and customerProfile both
            // fail, the userTiers exception is reported.
            val error = (tierInfo as? NetworkResultState.Failure)?.exception
                ?: (userTiers as? NetworkResultState.Failure)?.exception
                ?: (tiersContent as? NetworkResultState.Failure)?.exception
                ?: (customerProfile as? NetworkResultState.Failure)?.exception

            // A safe cast to Success yields null for any other state, so null here marks data not
            // yet available.
            val tier = (tierInfo as? NetworkResultState.Success)?.data
            val user = (userTiers as? NetworkResultState.Success)?.data
            val content = (tiersContent as? NetworkResultState.Success)?.data
            val customer = (customerProfile as? NetworkResultState.Success)?.data

            return when {
                error != null -> Error(error)

                // A Loading input's cast gives null, so any loading input makes this branch win.
                // For example, tierInfo loading with the other three successful still returns
                // Loading.
                isLoading && (tier == null || user == null || content == null || customer == null) ->
                    Loading

                tier != null && user != null && content != null && customer != null ->
                    Success(
                        tierInfo = tier,
                        userTiers = user,
                        content = content,
                        customerProfile = customer
                    )

                else -> Partial(tier, user, content, customer)
            }
        }
    }
}
