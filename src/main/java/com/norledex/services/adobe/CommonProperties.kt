/*
 * Builds the shared site, user, page, events and accessibility state for analytics calls. It fills
 * a JSON template from configuration and customer values, then decodes it into
 * GlobalAnalyticsStateProperties.
 */
package com.norledex.services.adobe

import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.CustomerInfo
import com.norledex.services.utilities.decoder
import kotlinx.serialization.decodeFromString

object CommonProperties {

     fun createCommonProperties(configuration: Configuration, customerInfo: CustomerInfo): GlobalAnalyticsStateProperties {

         // Site name and type are fixed as olb and mobile, the page names start empty, and
         // pageview is the string true. Each other value is inserted inside quotes, so its
         // toString text is what gets decoded.
         val jsonString = """
            {
              "site": {
                "brand": "${configuration.brand}",
                "name": "olb",
                "type": "mobile",
                "environment": "${configuration.environment}",
                "lastbuilddate": "${configuration.lastBuildDate}",
                "sdk": "${configuration.sdk}",
                "appversion": "${configuration.appVersion}"
              },
              "user": {
                "authstate": "${customerInfo.authState}",
                "type": "${customerInfo.type}",
                "role": "${customerInfo.role}",
                "id": "${customerInfo.id}",
                "braze": "${customerInfo.braze}",
                "consentID": "${customerInfo.consentId}"
              },
              "page": {
                "accessibility": "${configuration.accessibility}",
                "language": "${configuration.language}",
                "previouspage": "",
                "hierarchy": "",
                "name": ""
              },
              "events": {
                "pageview": "true"
              },
              "accessibility": {
                "accessibilityDevice": "${configuration.accessibilityDevice}",
                "fontScale": "${configuration.fontScale}"
              }
            }
            """.trimIndent()
        // Decoding uses the shared decoder, whose settings control unknown fields; text that does
        // not match GlobalAnalyticsStateProperties makes decodeFromString throw.
        return decoder.decodeFromString(jsonString)
    }
}
