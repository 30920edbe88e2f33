/*
 * Sends the user's online banking preferences and parses the reply with the base class's default
 * parsing. The body is built by converting the preferences to a DTO, copying its fields into the
 * response map fetched earlier and held by the preferences, and serializing that map. When the
 * preferences carry an id, it goes into the id segment.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.UserPreferencesDtoConverter
import com.norledex.ebanking.models.UserOnlineBankingPreferences

class UpdateUserPreferencesRequest(
        requestName: RequestName,
        private val preferences: UserOnlineBankingPreferences
) : EBankingRequest<UserOnlineBankingPreferences>(requestName) {

    override fun parseResponse(response: String): UserOnlineBankingPreferences? {
        return super.parseResponse(response)
    }

    override fun generateBody(): String? {
        // Reflect the converted values onto the fetched response map before serializing it.
        UserPreferencesDtoConverter()
            .convert(preferences)
            ?.also {
                // Fields are copied only when both the converted DTO and the fetched map are
                // non-null. Entries in the map that are not listed here keep their fetched values.
                preferences.fetchUserPreferencesResponse?.apply {
                    put("id", it.id)
                    put("showLastPayment", it.showLastPayment)
                    put("showAccountBalance", it.showAccountBalance)
                    put("defaultAccountId", it.defaultAccountId)
                    put("showUpcomingBillsAndTrans", it.showUpcomingBillsAndTrans)
                    put("showAddress", it.showAddress)
                    put("showContactInfo", it.showContactInfo)
                    put("transactionDownloadFormat", it.transactionDownloadFormat)
                    put("showCrossBorderAccountPopup", it.showCrossBorderAccountPopup)
                    put("dismissedOnboardingFeatures", it.dismissedOnboardingFeatures)
                    put("activeViewedStories", it.activeViewedStories)
                }
            }
        // The map is serialized even when the copy was skipped, so a null conversion sends the
        // fetched values unchanged, and a null map serializes as the JSON literal null.
        return gson.toJson(preferences.fetchUserPreferencesResponse)
    }

    override fun populateSegments(segments: MutableMap<String, String>?) {
        super.populateSegments(segments)
        // No id segment is added when the preferences have no id or when segments is null.
        preferences.id?.let {
            segments?.put("id", it)
        }
    }
}
