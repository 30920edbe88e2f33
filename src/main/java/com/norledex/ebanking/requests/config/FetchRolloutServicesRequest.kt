/*
 * Fetches rollout services. Gson reads the reply into DtoRolloutServices, and
 * RolloutServicesDtoConverter turns it into the RolloutServices model, while populateSegments can
 * add one feature name to leave out.
 */
package com.norledex.ebanking.requests.config

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.config.RolloutServicesDtoConverter
import com.norledex.ebanking.dtos.config.DtoRolloutServices
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.tools.basic.StringUtils

class FetchRolloutServicesRequest(requestName: RequestName, private val featureToExclude: String?) :
    EBankingRequest<RolloutServices>(requestName) {
    override fun parseResponse(response: String): RolloutServices? {
        val result = gson.fromJson(response, DtoRolloutServices::class.java)
        return RolloutServicesDtoConverter.convert(result)
    }

    override fun populateSegments(segments: MutableMap<String, String>?) {
        super.populateSegments(segments)
        // excludeNames is set only when featureToExclude has text, so a null or empty value sends
        // no exclusion at all.
        if (!StringUtils.isEmpty(featureToExclude)) segments!!["excludeNames"] = featureToExclude!!
    }
}
