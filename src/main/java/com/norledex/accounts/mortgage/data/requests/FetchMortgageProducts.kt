/*
 * Loads mortgage products keyed by string for a given locale, sending brand and locale as
 * parameters and reading the JSON object reply as a map.
 */
package com.norledex.accounts.mortgage.data.requests

import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FetchMortgageProducts(private val locale: String) : EBankingRequest<Map<String, MortgageProduct>>(RequestName.MORTGAGE_PRODUCTS) {

    override fun parseResponse(response: String?): Map<String, MortgageProduct> {
        // A TypeToken keeps the map's generic types, which a plain class literal would lose to
        // erasure, so gson builds MortgageProduct values instead of untyped maps.
        val type: Type = object : TypeToken<Map<String, MortgageProduct?>?>() {}.type
        return gson.fromJson(response, type)
    }

    override fun populateParameters(parameters: MutableMap<String, String?>) {
        super.populateParameters(parameters)
        parameters["brand"] = brand
        parameters["locale"] = locale
    }
}
