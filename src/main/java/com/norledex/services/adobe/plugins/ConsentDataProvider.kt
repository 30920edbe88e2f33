/*
 * Contract for supplying read-only consent template and groups strings.
 */
package com.norledex.services.adobe.plugins

interface ConsentDataProvider {
    val consentTemplate: String
    val consentGroups: String
}
