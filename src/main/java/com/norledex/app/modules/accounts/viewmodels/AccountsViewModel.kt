/*
 * Exposes, as LiveData, the id of the first account in the repository's points flow, plus a
 * loading flag. The init block collects that flow for the ViewModel's lifetime.
 * fetchAccountsPoints only triggers the repository on the default dispatcher, so its results reach
 * observers through the flow rather than through the call.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.data.AccountCreditCardRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AccountsViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
) : ViewModel() {

    private val _firstAccountWithPoints = MutableLiveData<String?>(null)
    val firstAccountWithPoints: LiveData<String?> = _firstAccountWithPoints

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    init {
        // distinctUntilChanged skips equal repeated emissions. postValue is safe from any
        // collecting thread. A null or empty list yields a null id.
        accountCreditCardRepository.accountsPointsFlow
            .distinctUntilChanged()
            .onEach {
                _firstAccountWithPoints.postValue(it?.firstOrNull()?.id)
                _loading.postValue(false)
            }
            .launchIn(viewModelScope)
    }

    fun fetchAccountsPoints() {
        viewModelScope.launch(dispatchers.default) {
            accountCreditCardRepository.fetchAccountsPoints()
        }
    }
}
