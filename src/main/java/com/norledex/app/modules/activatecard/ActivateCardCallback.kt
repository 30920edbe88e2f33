/*
 * Declares the single callback that submits entered card details for activation.
 */
package com.norledex.app.modules.activatecard

import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters

interface ActivateCardCallback {
    fun onActivateCard(activateCardDetails: ActivateCardParameters)
}
