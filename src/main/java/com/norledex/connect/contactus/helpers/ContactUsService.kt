/*
 * Suspend API for loading contact-us categories and financial advisor information as service
 * Responses.
 */
package com.norledex.connect.contactus.helpers

import com.norledex.framework.services.models.Response

interface ContactUsService {
    suspend fun fetchContactUsCategories(): Response?
    suspend fun fetchFinancialAdvisorInformation(): Response?
}
