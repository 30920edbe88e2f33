/*
 * Serves the credit card account details screen: it triggers a cached accounts fetch and checks
 * whether a points promotion offer exists for an account. fetchPromotePoints runs on the default
 * dispatcher. It raises loading, looks up the account, returns early without the capability,
 * otherwise asks the repository and publishes offerAvailable, then lowers loading. Both live data
 * values start as false and are written with postValue because the work runs off the main thread.
 * The digital disputes URL is read from app configuration on every access.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.data.AccountCreditCardRepository
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.types.Capabilities
import com.norledex.network.model.RedemptionType
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountDetailsCreditCardViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    private val accountsRepository: AccountsRepository,
    private val accountsManager: AccountsManager = AccountsManager.getInstance()
) : ViewModel() {

    /**
     * Exposed read-only through offerAvailable. It is only written inside fetchPromotePoints.
     */
    private val _offerAvailable = MutableLiveData(false)
    val offerAvailable: LiveData<Boolean> = _offerAvailable

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Reads from cache when available, since forceRefresh is false.
     */
    fun fetchAccounts() {
        // Runs on the scope's default dispatcher, and the result is not stored here.
        viewModelScope.launch {
            accountsRepository.fetchAccounts(
                forceRefresh = false
            )
        }
    }

    fun fetchPromotePoints(
        redemptionType: RedemptionType,
        accountId: String
    ) {
        // Because this coroutine runs on the default dispatcher, updates use postValue rather than
        // setValue.
        viewModelScope.launch(context = dispatcherProvider.default) {
            _loading.postValue(true)
            val account = accountsManager.getAccount(accountId)
            // Accounts lacking the capability skip the repository call. loading is reset before
            // returning so it does not stay true.
            if (!account.hasCapability(Capabilities.MARVEL_FROM_ASR)) {
                _loading.postValue(false)
                return@launch
            }
            // Any non-Right result leaves offerAvailable as it was. An earlier true therefore
            // stays true after a later failure.
            when (val result = accountCreditCardRepository.fetchPromotePoints(redemptionType, accountId)) {
                is Either.Right -> {
                    // A non-null campaignId gives true, and a null campaignId gives false.
                    _offerAvailable.postValue(
                        result.value.campaignId != null
                    )
                }
                else -> {}
            }
            _loading.postValue(false)
        }
    }

    /**
     * This is a getter rather than a stored value, so each read calls AppConfigHelper again.
     */
    @VisibleForTesting
    val webViewDigitalDisputesUrl: String
        get() = AppConfigHelper.getWebViewDigitalDisputesUrl()
}
