/*
 * A Function0 that can serve as a lazy initializer. Each invoke gets the Koin scope of the given
 * component and requests a UnifiedConsentPreferencesViewModel with the optional qualifier and
 * parameters.
 */
package com.norledex.welcome.fragment

import android.content.ComponentCallbacks
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the UnifiedConsentPreferencesViewModel from the component's Koin scope.
 */
class ViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<UnifiedConsentPreferencesViewModel> {
    /**
     * getKoinScope is marked KoinInternalApi, which is why the opt-in is needed.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke() =
        callbacks.getKoinScope() .get<UnifiedConsentPreferencesViewModel>(qualifier = qualifier, parameters = parameters)
}
