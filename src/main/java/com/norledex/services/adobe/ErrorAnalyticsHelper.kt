package com.norledex.services.adobe

import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.prefixMapKey
import com.norledex.services.utilities.tools.errors.ProblemData
import unnamed.ErrorAnalyticsProperties

/**
 * Implementers supply configuration and the page plugin; both tracking methods share them.
 */
interface ErrorAnalyticsHelper {

    /** Configuration used to build the error action properties */
    val configuration: Configuration

    val analyticsPagePlugin: AdobeAnalyticsPagePlugin

    /**
     *  Track an error.action hit using a selected [problemData]
     *  @param problemData - the problem data to create the analytics data object set for
     */
    fun trackErrorAction(problemData: ProblemData) {
        // Action properties depend on configuration as well as problemData, unlike the state
        // properties.
        val analyticsHelper = ErrorAnalyticsProperties.createErrorActionProperties(configuration, problemData)
        // Missing error data sends empty strings for code, type and field. A null
        // eventsAnalyticsData or error becomes the text "null" through toString(), not an empty
        // value. Each key is built by prefixMapKey, e.g. "code" under "digitaldata.errors.".
        analyticsPagePlugin.trackAction(
            mapOf(
                "name".prefixMapKey("digitaldata.interaction."
                ) to analyticsHelper.interactionAnalyticsData.name,

                "code".prefixMapKey("digitaldata.errors."
                ) to analyticsHelper.errorAnalyticsData?.code.orEmpty(),

                "type".prefixMapKey("digitaldata.errors."
                ) to analyticsHelper.errorAnalyticsData?.type.orEmpty(),

                "field".prefixMapKey("digitaldata.errors."
                ) to analyticsHelper.errorAnalyticsData?.field.orEmpty(),

                "error".prefixMapKey("digitaldata.events."
                ) to analyticsHelper.eventsAnalyticsData?.error.toString()
            )
        )
    }


    /**
     *  Track an error.state hit using a selected [problemData]
     *  @param problemData - the problem data to create the analytics data object set for
     */
    fun trackErrorState(problemData: ProblemData) {
        val analyticsHelper = ErrorAnalyticsProperties.createErrorStateProperties(problemData)

        // Error and events data are read here without null checks, so every value comes straight
        // from the state properties. Error is still passed through toString(), so a null error is
        // sent as "null".
        analyticsPagePlugin.trackState(
            mapOf(
                "name".prefixMapKey("digitaldata.page."
                ) to analyticsHelper.pageAnalyticsData.name,

                "hierarchy".prefixMapKey("digitaldata.page."
                ) to analyticsHelper.pageAnalyticsData.hierarchy,

                "code".prefixMapKey("digitaldata.errors."
                ) to analyticsHelper.errorAnalyticsData.code,

                "type".prefixMapKey("digitaldata.errors."
                ) to analyticsHelper.errorAnalyticsData.type,

                "field".prefixMapKey("digitaldata.errors."
                ) to analyticsHelper.errorAnalyticsData.field,

                "error".prefixMapKey("digitaldata.events."
                ) to analyticsHelper.eventsAnalyticsData.error.toString()
            )
        )
    }
}
