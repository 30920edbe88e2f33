/*
 * Filter for money requests that passes only requests that are not declined, and only while the
 * view model flag picked by mode is on.
 */
package com.norledex.rallaren.fulfillmoney

import com.norledex.ebanking.models.EmtTransferMoneyRequest

class EmtTransferRequestFilter(private val model: RallarenFulfillMoneyRequestViewModel, private val mode: Int) : Function1<EmtTransferMoneyRequest, Boolean> {

    override fun invoke(request: EmtTransferMoneyRequest): Boolean {
        return when (mode) {
            // Mode 0 checks isEmtFDRFeatureEnabled; any other mode value checks
            // isEmtFDRFeatureHighlightEnabled.
            0 -> !request.isDeclined && model.isEmtFDRFeatureEnabled
            else -> !request.isDeclined && model.isEmtFDRFeatureHighlightEnabled
        }
    }
}
