/*
 * Fetches the client data integrity deferred value. Gson first reads the reply into the model
 * class, and that object is then passed through the DTO converter. The converter's output, which
 * may be null, is the result.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.systemaccess.cdi.ClientDataIntegrityDeferredValueDtoConverter
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue

class FetchClientDataIntegrityDeferredValue(requestName: RequestName) :
        EBankingRequest<ClientDataIntegrityDeferredValue>(requestName) {
    override fun parseResponse(response: String?): ClientDataIntegrityDeferredValue? =
            gson.fromJson(response, ClientDataIntegrityDeferredValue::class.java).let {
                ClientDataIntegrityDeferredValueDtoConverter().convert(it)
            }
}
