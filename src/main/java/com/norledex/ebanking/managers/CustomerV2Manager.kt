/*
 * Caches CustomerV2 data and also holds a separate, directly set customerV2 value.
 */
package com.norledex.ebanking.managers

import com.norledex.ebanking.models.systemaccess.cdi.CustomerV2

object CustomerV2Manager :
    CacheableManager<CustomerV2>() {

    var customerV2: CustomerV2? = null

    override fun createEmptyObject() = CustomerV2(null, null)
}
