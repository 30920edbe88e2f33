/*
 * Serves ContactUsRepository from ContactUsService, keeping each response's result only when it
 * has the expected type, and resolves strings through ResourceFactory.
 */
package com.norledex.connect.contactus.tools

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.connect.contactus.helpers.ContactUsService
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.external.FinancialAdvisorInformation

class ContactUsRepositoryImp(
    private val service: ContactUsService,
    private val resourceFactory: ResourceFactory
) : ContactUsRepository {

    /**
     * A failed request carries problems instead of categories, which gives null here.
     */
    override suspend fun fetchContactUsCategories(): List<ContactUsCategory>? =
        (service.fetchContactUsCategories()?.result as? Array<*>)?.filterIsInstance<ContactUsCategory>()

    /**
     * A null response and a result of another type both give null.
     */
    override suspend fun fetchFinancialAdvisorInformation(): FinancialAdvisorInformation? =
        service.fetchFinancialAdvisorInformation()?.result as? FinancialAdvisorInformation

    /**
     * The substitution is passed on as given, null included.
     */
    override fun getString(resource: Int, substitution: String?): String =
        resourceFactory.getStringResource(resource, substitution)
}
