/*
 * Holds one shared helper that registers once with Adobe Optimize for proposition updates and
 * forwards each update to the most recently supplied AdobePropCallback; failures are only logged.
 */
package com.norledex.ebanking.helpers

import androidx.annotation.Keep
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.Optimize
import com.adobe.marketing.mobile.optimize.OptimizeProposition
import timber.log.Timber

class AdobeOptimizeHelper {

    @Keep
    companion object {
        /**
         * Built together with the companion, so the init block registers the Optimize listener a
         * single time.
         */
        private val instance = AdobeOptimizeHelper()

        operator fun invoke(callback: AdobePropCallback) : AdobeOptimizeHelper {
            // Each call replaces the previous callback, so earlier callers stop receiving updates.
            instance.callback = callback
            return instance
        }

    }


    private var callback: AdobePropCallback? = null

    init {
        Optimize.onPropositionsUpdate(object : AdobeCallbackWithError<Map<DecisionScope, OptimizeProposition>> {
            override fun call(update: Map<DecisionScope, OptimizeProposition>?) {
                // Updates that arrive before any callback is set are dropped.
                callback?.updateMap(update)
            }

            override fun fail(adobeError: AdobeError?) {
                Timber.e(adobeError.toString())
            }
        })
    }
}
