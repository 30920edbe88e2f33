/*
 * Keeps three LiveData completion flags, one per request, with Boolean wrappers that read an unset
 * flag as false, and combines them in areAllRequestsComplete. The setters write LiveData.value, so
 * they must run on the main thread.
 */
package com.norledex.android.mobi.banking.modules.base.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel that tracks whether requests like:
 *  - fetchAccounts
 *  - fetchPushedOffers
 *  - transactionAlertOnboarding
 * are completed.
 */
class RequestCompletionStatusesViewModel : ViewModel() {
    val fetchAccountsRequestCompletionStatus = MutableLiveData<Boolean>()
    val fetchPushedOffersRequestCompletionStatus = MutableLiveData<Boolean>()
    val transactionAlertOnboardingRequestCompletionStatus = MutableLiveData<Boolean>()
    var isPushOfferTriggered = false

    /**
     * Reads null, meaning nothing set yet, as false, so callers see an unset flag as incomplete.
     */
    var fetchAccountsRequestCompletionStatusValue: Boolean
        get() = fetchAccountsRequestCompletionStatus.value ?: false
        set(value) {
            fetchAccountsRequestCompletionStatus.value = value
        }

    var fetchPushedOffersRequestCompletionStatusValue: Boolean
        get() = fetchPushedOffersRequestCompletionStatus.value ?: false
        set(value) {
            fetchPushedOffersRequestCompletionStatus.value = value
        }

    var transactionAlertOnboardingRequestCompletionStatusValue: Boolean
        get() = transactionAlertOnboardingRequestCompletionStatus.value ?: false
        set(value) {
            transactionAlertOnboardingRequestCompletionStatus.value = value
        }

    /**
     * True only once all three flags are set to true; for example, accounts and offers true with
     * onboarding unset gives false.
     */
    fun areAllRequestsComplete(): Boolean {
        return fetchAccountsRequestCompletionStatusValue &&
                fetchPushedOffersRequestCompletionStatusValue &&
                transactionAlertOnboardingRequestCompletionStatusValue
    }
}
