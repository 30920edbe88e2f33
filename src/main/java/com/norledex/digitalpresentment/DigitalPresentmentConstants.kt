/*
 * Holds the router scope name, plus the file name and language-specific URL paths used to fetch
 * digital presentment content.
 */
package com.norledex.digitalpresentment

object DigitalPresentmentConstants {
    const val DIGITALPRESENTMENT_ROUTER_SCOPE = "digitalpresentment-router"
    const val DIGITALPRESENTMENT_REMOTE_RESOURCE_FILE_NAME = "presentments.model.json"
    const val DIGITALPRESENTMENT_REMOTE_RESOURCE_EN_URL = "/content/api/en/olb/cibc/"
    const val DIGITALPRESENTMENT_REMOTE_RESOURCE_FR_URL = "/content/api/fr/olb/cibc/"
}
