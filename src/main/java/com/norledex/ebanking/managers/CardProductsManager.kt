package com.norledex.ebanking.managers

import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.googlepay.CountryCodes

object CardProductsManager :
    CacheableManager<CardProducts>() {

    var countryCodes: CountryCodes? = null

    override fun createEmptyObject() = CardProducts()

    /**
     * singleOrNull gives null when no entry or more than one entry has this code; a missing code
     * list gives null.
     */
    fun getCountryISO2Code(countryCode: String): String? {
        return countryCodes?.countryCodes?.singleOrNull { it.countryCode == countryCode }?.countryISO2Code
    }
}
