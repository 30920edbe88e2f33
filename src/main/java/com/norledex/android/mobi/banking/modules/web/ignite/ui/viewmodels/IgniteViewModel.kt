/*
 * ViewModel that forwards usage-tracking calls and a deeplink fetch to IgniteRepository. Each call
 * runs in its own coroutine in viewModelScope on the provider's default dispatcher, so pending
 * work is cancelled when the ViewModel is cleared. Only the fetch produces data, and it is exposed
 * read-only through welviLiaDeeplinks.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class IgniteViewModel @Inject constructor(
    private val repository: IgniteRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    fun captureMxUsage() {
        viewModelScope.launch(dispatcherProvider.default) {
            repository.captureMxUsage()
        }
    }

    fun captureMxUsageRegistration() {
        viewModelScope.launch(dispatcherProvider.default) {
            repository.captureMxRegistration()
        }
    }

    private val mutableDeeplinks = MutableLiveData<Map<String, WelviLiaDeeplink>>()
    val welviLiaDeeplinks: LiveData<Map<String, WelviLiaDeeplink>>
        get() = mutableDeeplinks

    fun fetchInsightsDeeplinks() {
        viewModelScope.launch(dispatcherProvider.default) {
            // postValue is used because this coroutine may run off the main thread. An empty map
            // is dropped, so observers keep the previous value or never receive one.
            repository.fetchInsightsDeeplinks().takeIf { it.isNotEmpty() }?.let(mutableDeeplinks::postValue)
        }
    }
}
