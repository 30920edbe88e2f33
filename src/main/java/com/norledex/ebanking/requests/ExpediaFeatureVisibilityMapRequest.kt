/*
 * Parses the feature visibility response by reading the JSON into a DTO with a fresh default Gson
 * and converting that DTO into an ExpediaFeatureVisibilityMapping. A response that is empty or not
 * valid JSON gives a default mapping instead of an error.
 */
package com.norledex.ebanking.requests

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.ExpediaFeatureVisibilityMapConverter
import com.norledex.ebanking.dtos.DtoExpediaFeatureVisibilityMap
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping
import com.norledex.tools.basic.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ExpediaFeatureVisibilityMapRequest(
    requestName: RequestName
) : EBankingRequest<ExpediaFeatureVisibilityMapping>(requestName) {

    override fun parseResponse(jsonFormattedResponse: String): ExpediaFeatureVisibilityMapping {
        return try {
            // This return leaves the function at once, so no parse is attempted.
            if(StringUtils.isEmpty(jsonFormattedResponse)) {
                return ExpediaFeatureVisibilityMapping()
            }
            val map = Gson().fromJson(jsonFormattedResponse, DtoExpediaFeatureVisibilityMap::class.java)
            ExpediaFeatureVisibilityMapConverter().convert(map)
        }catch (e: JsonSyntaxException){
            // Only JsonSyntaxException is caught; any other exception from parsing or conversion
            // reaches the caller.
            ExpediaFeatureVisibilityMapping()
        }
    }
}
