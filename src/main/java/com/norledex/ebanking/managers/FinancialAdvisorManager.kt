/*
 * Caches financial advisor information, filling a null cached value with an empty object before
 * the base getCache runs.
 */
package com.norledex.ebanking.managers

import com.norledex.ebanking.models.external.FinancialAdvisorInformation

object FinancialAdvisorManager :
    CacheableManager<FinancialAdvisorInformation>() {
    override fun createEmptyObject() = FinancialAdvisorInformation()

    override fun getCache(): FinancialAdvisorInformation {
        val data = this.cache
        if (data.data == null)
            data.data = createEmptyObject()
        return super.getCache()
    }
}
