/*
 * Resolves a RallaRenDynamicLimitsViewModel from the Koin scope bound to the given
 * ComponentCallbacks, passing the optional qualifier and parameter definition through unchanged.
 */
package com.norledex.rallaren

import android.content.ComponentCallbacks
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class DynamicLimitsViewModelInjection(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<RallaRenDynamicLimitsViewModel> {
    /**
     * Each invoke asks the scope again; getKoinScope is internal Koin API, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): RallaRenDynamicLimitsViewModel = 
        callbacks.getKoinScope().get(qualifier, parameters)
}
