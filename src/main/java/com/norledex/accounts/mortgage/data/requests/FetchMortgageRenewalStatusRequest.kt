/*
 * Sends the account id as the "id" segment and reads the JSON reply with gson straight into
 * MortgageRenewalStatus, with no converter step.
 */
package com.norledex.accounts.mortgage.data.requests

import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName

/**
 * Gets the renewal status for a mortgage.
 */
class FetchMortgageRenewalStatusRequest(val accountId: String) :
    EBankingRequest<MortgageRenewalStatus>(RequestName.MORTGAGE_RENEWAL_STATUS) {

    override fun parseResponse(response: String): MortgageRenewalStatus {
        return gson.fromJson(response, MortgageRenewalStatus::class.java)
    }

    override fun populateSegments(segments: MutableMap<String, String?>) {
        super.populateSegments(segments)
        // This is set after the super call, so this id replaces any "id" the base class put in.
        segments["id"] = accountId
    }
}
