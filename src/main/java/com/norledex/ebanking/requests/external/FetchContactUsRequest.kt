/*
 * Fetches the contact-us categories for the current brand and shares them with
 * ContactUsCategoriesManager. parseResponse stores each parsed array in the manager's cache. While
 * the manager reports that cache valid, getResultFromCache returns it; otherwise it falls back to
 * the base class's cached result.
 */
package com.norledex.ebanking.requests.external

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.ContactUsCategoriesManager
import com.norledex.ebanking.models.external.ContactUsCategory
import com.google.gson.JsonSyntaxException

class FetchContactUsRequest(requestName: RequestName) : EBankingRequest<Array<ContactUsCategory>>(requestName) {

    override fun getResultFromCache(): Array<ContactUsCategory>? {
        val resultFromCache = super.getResultFromCache()
        return if (ContactUsCategoriesManager.isCacheValid) {
            ContactUsCategoriesManager.cache
        } else {
            resultFromCache
        }
    }

    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String?): Array<ContactUsCategory> {
        val categories = gson.fromJson(response, Array<ContactUsCategory>::class.java)
        ContactUsCategoriesManager.cache = categories
        // A null parse result, which Gson gives for an empty reply, makes the !! throw
        // NullPointerException.
        return categories!!
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["brand"] = brand
    }
}
