/*
 * Checks whether an account can use autopay and exposes the answer to observers. Each fetch
 * queries the repository in the view model's scope and writes the outcome into a state flow, which
 * isEligible republishes as LiveData.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.app.modules.accounts.data.AutopayEligibilityRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AutopayEligibilityViewModel @Inject constructor(
    private val autopayEligibilityRepository: AutopayEligibilityRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
) : ViewModel() {

    /**
     * Starts at false, so observers see "not eligible" until a Right result arrives.
     */
    private val _eligible = MutableStateFlow(false)
    val isEligible: LiveData<Boolean> = _eligible.asLiveData()

    fun fetchAutoPayEligibility(accountId: String) {
        // Each call launches its own coroutine, and earlier ones are not cancelled, so with
        // overlapping calls the last to finish sets the value.
        viewModelScope.launch(dispatchers.default) {
            // A Right result sets eligibility from the response; any other result resets it to
            // false, so a failed check never keeps showing an earlier eligible value.
            when (val response = autopayEligibilityRepository.fetchAutopayEligibility(accountId)) {
                is Either.Right -> _eligible.emit(response.value.eligible)
                else -> _eligible.emit(false)
            }
        }
    }
}
