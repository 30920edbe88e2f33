/*
 * Fetches solution groups and converts them from DtoSolutionGroup to SolutionGroup. As a side
 * effect, it stores some groups in the shared session info before returning the whole array. The
 * config's brand name is sent as a segment.
 */
package com.norledex.ebanking.requests.config

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.SolutionsGroupConverter
import com.norledex.ebanking.dtos.config.solutions.DtoSolutionGroup
import com.norledex.ebanking.models.config.solutions.SolutionGroup
import com.google.gson.JsonSyntaxException

class FetchSolutionsRequest(requestName: RequestName?) : EBankingRequest<Array<SolutionGroup>>(requestName) {
    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): Array<SolutionGroup>? {
        val locations =
            SolutionsGroupConverter().convert(gson.fromJson(response, Array<DtoSolutionGroup>::class.java))
        // Each group goes to at most one session slot. The checks run in order and the first
        // matching flag wins, so a group that is both a drawer location and a link is stored only
        // as drawer links. Groups matching none of the checks are returned but not stored.
        for (solution in locations) {
            if (solution.isDrawerLocation) {
                SERVICES.getSessionInfo().setDrawerDynamicLinks(solution)
            } else if (solution.isCreditScoreLocation) {
                SERVICES.getSessionInfo().setDrawerCreditScore(solution)
            } else if (solution.isSupportHubLocation) {
                SERVICES.getSessionInfo().supportHubGroup = solution
            } else if (solution.isBillsAndTransfersLocation) {
                SERVICES.getSessionInfo().setBillsAndTransfersGroup(solution)
            } else if (solution.isLink) {
                SERVICES.getSessionInfo().setLinks(solution)
            }
        }
        return locations
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["brand"] = SERVICES.getConfig().brandName
    }
}
