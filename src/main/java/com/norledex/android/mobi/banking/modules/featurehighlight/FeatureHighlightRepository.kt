/*
 * Declares a suspending lookup that turns a raw resource id into feature highlights, or null.
 */
package com.norledex.android.mobi.banking.modules.featurehighlight

import androidx.annotation.RawRes
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights

interface FeatureHighlightRepository {
    suspend fun getFeatureHighlight(@RawRes featureHighlightRawResource: Int): FeatureHighlights?
}
