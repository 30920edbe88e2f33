/*
 * Requests eligibility for a set of features: the featureNames segment lists the names from
 * findFeatureNameList, and the JSON reply, an array of DtoFeatureEligibility, is converted by
 * FeatureEligibilityDtoConverter into a FeatureEligibilities model.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.systemaccess.FeatureEligibilityDtoConverter
import com.norledex.ebanking.dtos.systemaccess.DtoFeatureEligibility
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities

class FetchFeatureEligibilitiesRequest(requestName: RequestName?) : EBankingRequest<FeatureEligibilities>(requestName) {

    private val featureNamesKey = "featureNames"

    override fun parseResponse(response: String?): FeatureEligibilities? {
        // When gson yields null, as for a null or empty response, the converter is not called and
        // null is returned.
        return gson.fromJson(response, Array<DtoFeatureEligibility>::class.java)
            ?.let {
                FeatureEligibilityDtoConverter.convert(it)
            }
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        // Put after super, so this value replaces any featureNames entry the base class set; names
        // A and B give "A,B", and an empty list gives an empty string.
        segments.put(featureNamesKey, FeatureEligibilities.FeatureEligibility.findFeatureNameList().joinToString(","))
    }
}
