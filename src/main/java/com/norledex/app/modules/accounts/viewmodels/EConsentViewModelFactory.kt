/*
 * Builds EConsentViewModel for a ViewModelProvider. The service and isCIBC come from the
 * constructor. Rollout services and the user are read from BANKING session info when create runs,
 * so later session changes are not seen. Any unrelated class throws.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.helpers.EConsentService
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.tools.core.CoroutineDispatcherProvider

class EConsentViewModelFactory(private val eConsentService: EConsentService, private val isCIBC: Boolean) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts EConsentViewModel or any supertype such as ViewModel, which keeps the
        // unchecked cast to T sound.
        if (modelClass.isAssignableFrom(EConsentViewModel::class.java)) {
            val rolloutServices : RolloutServices = BANKING.getSessionInfo().rolloutServices
            return EConsentViewModel(
                eConsentService = eConsentService,
                rolloutServices = rolloutServices,
                userInfo = BANKING.getSessionInfo().user,
                sessionBacking = SessionBacking.invoke(),
                isCIBC = isCIBC,
                coroutineDispatcherProvider = CoroutineDispatcherProvider()
            ) as T
        }
        throw IllegalArgumentException("EConsentViewModel Not Found")
    }
}
