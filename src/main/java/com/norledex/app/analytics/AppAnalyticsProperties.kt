/*
 * Builds action analytics payloads by decoding a JSON template whose interaction name joins the
 * configured brand with a fixed bottom-navigation path.
 */
package com.norledex.app.analytics

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.utilities.decoder
import kotlinx.serialization.decodeFromString

class AppAnalyticsProperties(
    private val configuration: Configuration
){
    /**
     * For example, selected item home yields the name brand:olb:bottom-nav:home.
     */
    fun actionBottomNavigationItem(selectedItem : String) : ActionAnalyticsData = decoder.decodeFromString<ActionAnalyticsData>(
        """
            {
              "interaction" : {
            	"name" : "${configuration.brand}:olb:bottom-nav:${selectedItem}"
            }}
            """.trimIndent()
    )
}
