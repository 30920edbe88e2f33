/*
 * Backs a credit card account screen by extending AccountViewModel with the three injected
 * dependencies and CompositionLocalDefaultFactory(24). It holds live data for a card product and a
 * card art image file, plus two replaceable event callbacks. From construction, it sets the
 * contextual insights location to credit card account each time the repository's mxRegistration
 * flow emits a new value. detach clears this class's observers and callback for the departing
 * lifecycle owner.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.app.alerts.ui.screens.CompositionLocalDefaultFactory
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.models.CardProduct
import com.norledex.models.ContextualInsightsLocation
import com.norledex.tools.core.CoroutineDispatcherProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class AccountCreditViewModel @Inject constructor(
    welviLiaRepository: WelviLiaRepository,
    resourceRepository: RemoteContentRepository,
    dispatcherProvider: CoroutineDispatcherProvider
) : AccountViewModel(
    welviLiaRepository = welviLiaRepository,
    resourceRepository = resourceRepository,
    dispatcherProvider = dispatcherProvider,
    CompositionLocalDefaultFactory(24)
) {

    /**
     * Written by other code. Observers registered through a lifecycle owner are removed in detach.
     */
    val cardProductMutableLiveData: MutableLiveData<CardProduct> = MutableLiveData()

    // generate the cardArtLive data
    val cardArtImageMutableLiveData: MutableLiveData<File> = MutableLiveData()

    /**
     * Starts as an empty callback. The screen may replace it, and detach resets it to an empty
     * one.
     */
    var refreshCardLockedMaskCallback: EventCallback = object : EventCallback {

    }
    var requestFetchCardImageCallback: EventCallback = object : EventCallback {

    }

    init {
        // distinctUntilChanged skips repeated equal values, so the location is set once per
        // change. Collection runs in viewModelScope, so it stops when the view model is cleared.
        welviLiaRepository.mxRegistration
            .distinctUntilChanged()
            .onEach {
                setContextualInsightsLocation(ContextualInsightsLocation.CREDIT_CARD_ACCOUNT)
            }.launchIn(viewModelScope)
    }


    override fun detach(lifecycleOwner: LifecycleOwner) {
        // The base class detaches its own state first, then this class removes observers on its
        // two live data fields.
        super.detach(lifecycleOwner)
        cardProductMutableLiveData.removeObservers(lifecycleOwner)
        cardArtImageMutableLiveData.removeObservers(lifecycleOwner)
        // Swapping in a fresh empty callback drops any callback the detached screen installed.
        refreshCardLockedMaskCallback = object : EventCallback {

        }
    }
}
