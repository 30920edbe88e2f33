/*
 * Builds the analytics payloads for an error by filling JSON text templates with string
 * interpolation and decoding them through the shared decoder into typed analytics data classes.
 * The action payload names the interaction after the configuration's brand. The state payload
 * files the error under a fixed errors hierarchy and notification page. Both set the error event
 * flag to the string true.
 */
package unnamed

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.utilities.decoder
import com.norledex.services.utilities.tools.errors.ProblemData

internal object ErrorAnalyticsProperties {

    /**
     * Each empty error field becomes "na", so a code of "" and a type of "auth" decode as code
     * "na" and type "auth".
     */
    fun createErrorActionProperties(
        configuration: Configuration,
        problemData: ProblemData
    ) =
        decoder.decodeFromString<ActionAnalyticsData>(
            """
            {    
                "interaction" : {
                    "name": "${configuration.brand}:olb:error"
                },
                "errors" : {
                    "code" : "${problemData.code.ifEmpty { "na" }}",
                    "type" : "${problemData.type.ifEmpty { "na" }}",
                    "field" : "${problemData.field.ifEmpty { "na" }}"
                },
                "events": {
                    "error" : "true"
                }
            } 
            """.trimIndent()
        )

    /**
     * Unlike the action payload, empty fields are passed through as empty strings, not replaced
     * with "na".
     */
    fun createErrorStateProperties(problemData: ProblemData) =
        decoder.decodeFromString<StateAnalytics.ErrorStateAnalyticsData>(
            """
            {    
                "page" : {
                    "hierarchy": "errors",
                    "name": "notification"
                },
                "errors" : {
                    "code" : "${problemData.code}",
                    "type" : "${problemData.type}",
                    "field" : "${problemData.field}"
                },
                "events": {
                    "error" : "true"
                }
            } 
            """.trimIndent()
        )
}
