/*
 * Copies a deferred-value flag into a new ClientDataIntegrityDeferredValue, turning a null input
 * into false.
 */
package com.norledex.ebanking.converters.systemaccess.cdi

import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue

class ClientDataIntegrityDeferredValueDtoConverter {

    fun convert(dto: ClientDataIntegrityDeferredValue?): ClientDataIntegrityDeferredValue {
        return ClientDataIntegrityDeferredValue(dto?.deferredValue ?: false)
    }
}
