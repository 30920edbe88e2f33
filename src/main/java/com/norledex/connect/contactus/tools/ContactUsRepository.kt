package com.norledex.connect.contactus.tools

import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.external.FinancialAdvisorInformation

/**
 * Contact-us data: the categories with their details and the customer's financial advisor; null when
 * the request brings none.
 */
interface ContactUsRepository {
    suspend fun fetchContactUsCategories(): List<ContactUsCategory>?
    suspend fun fetchFinancialAdvisorInformation(): FinancialAdvisorInformation?
    fun getString(resource: Int, substitution: String? = null): String
}
