/*
 * Removes the external site registration for SITE_ID. It sends the site id as a request parameter
 * and has no body.
 */
package com.norledex.ebanking.requests.mmi

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName

class WelviLiaOptOutRequest : EBankingRequest<Void>(RequestName.DELETE_EXTERNAL_SITE_REGISTRATION) {

    internal val paramterSiteId = "siteId"

    internal val SITE_ID = "MMI"

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        parameters[paramterSiteId] = SITE_ID
    }
}
