package com.norledex.services.adobe.plugins

/**
 * Supplies the consent template and groups as strings on demand.
 */
interface ConsentDataProvider {
    fun getConsentTemplate() : String
    fun getConsentGroups(): String
}
