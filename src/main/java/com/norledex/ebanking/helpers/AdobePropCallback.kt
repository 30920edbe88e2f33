/*
 * Receives the Adobe Optimize propositions keyed by decision scope; the map may be null.
 */
package com.norledex.ebanking.helpers

import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.OptimizeProposition

fun interface AdobePropCallback {
    fun updateMap(map: Map<DecisionScope, OptimizeProposition>?)
}
