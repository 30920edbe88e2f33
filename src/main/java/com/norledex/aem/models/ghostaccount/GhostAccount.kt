/*
 * Describes one ghost account: its display template, the segments and product codes it is tied to,
 * its placement, and whether it has been shown. Every property starts from a non-null default.
 */
package com.norledex.aem.models.ghostaccount

import androidx.annotation.Keep
import com.norledex.ebanking.types.Segments
import java.io.Serializable

class GhostAccount : Serializable {

    var template: GhostAccountTemplate = GhostAccountTemplate()

    var segments: List<Segments> = emptyList()

    var productCodes: List<String> = emptyList()

    var location: GhostAccountLocation = GhostAccountLocation.DEFAULT

    var hasBeenShown = false

    @Keep
    companion object {
        const val TOTAL_GHOST_ACCOUNT_TYPE_COUNT = 3
        /**
         * These group location keys pair by name with the DEPOSIT, CREDIT and LENDING placements.
         */
        const val DEPOSIT_ACCOUNT_GROUP_LOCATION = "ghost-account-deposit"
        const val CREDIT_ACCOUNT_GROUP_LOCATION = "ghost-account-credit"
        const val LENDING_ACCOUNT_GROUP_LOCATION = "ghost-account-lending"
    }

}
