package com.norledex.app.kmpintegration.di.plugins

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.Optimize
import com.adobe.marketing.mobile.optimize.OptimizeProposition
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import com.norledex.services.adobe.plugins.Offer
import com.norledex.services.adobe.plugins.Proposition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

/**
 * The SDK itself is configured by the analytics module at app start; this wrapper only forwards
 * the shared analytics calls to it.
 */
class AdobeSdkWrapperImpl : AdobeSdkWrapper {

    override fun initializeSdk() {
    }

    override fun lifecyclePause() {
        MobileCore.lifecyclePause()
    }

    override fun lifecycleStart() {
        MobileCore.lifecycleStart(null)
    }

    /**
     * Each offer's JSON content becomes the offer's content map; content that is no JSON object
     * leaves the map null.
     */
    override fun updatePropositions(decisionScopeName: String, getProposition: (Proposition) -> Unit) {
        val decisionScope = DecisionScope(decisionScopeName)
        Optimize.onPropositionsUpdate(AdobeCallback<Map<DecisionScope, OptimizeProposition>> { update ->
            update?.get(decisionScope)?.let { proposition ->
                getProposition(
                    Proposition(
                        scope = decisionScopeName,
                        items = proposition.offers.map { offer ->
                            Offer(null, null, null, null, null, content = runCatching {
                                JSONObject(offer.content).let { json -> json.keys().asSequence().associateWith { json.get(it) } }
                            }.getOrNull())
                        }
                    )
                )
            }
        })
        Optimize.updatePropositions(listOf(decisionScope), null, null)
    }

    override fun sendEvent(map: Map<String, Any?>, dataStreamOverrideId: String) {
        val builder = ExperienceEvent.Builder().setXdmSchema(map.filterValues { it != null }.mapValues { it.value!! })
        if (dataStreamOverrideId.isNotEmpty()) {
            builder.setDatastreamIdOverride(dataStreamOverrideId)
        }
        Edge.sendEvent(builder.build(), null)
    }

    // Each plugin gets its own wrapper: the previous page is the app's, kept by its tracking manager, so that
    // it carries from screen to screen, native ones included.
    override fun getPreviousPageName(): String = ANALYTICS.getTracking().analyticsTrackingManager.previousPageName.orEmpty()

    override fun setPreviousPageName(name: String) {
        ANALYTICS.getTracking().analyticsTrackingManager.previousPageName = name
    }

    override fun logToCrashlytics(pageName: String) {
        FirebaseCrashlytics.getInstance().log(pageName)
    }
}
