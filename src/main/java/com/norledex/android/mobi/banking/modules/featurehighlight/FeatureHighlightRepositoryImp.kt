/*
 * Loads a raw resource through the resource factory and parses its text with Gson into feature
 * highlights.
 */
package com.norledex.android.mobi.banking.modules.featurehighlight

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.google.gson.Gson

class FeatureHighlightRepositoryImp(val resourceFactory: ResourceFactory) :
    FeatureHighlightRepository {

    override suspend fun getFeatureHighlight(featureHighlightRawResource: Int): FeatureHighlights? {
        // A load error and any exception thrown while parsing both give null, so callers see a
        // single failure value.
        return when (val result: ResourceResult = resourceFactory.loadResources(
            featureHighlightRawResource
        )) {
            is ResourceResult.Error -> null
            is ResourceResult.Success -> runCatching {
                // A new Gson instance is built on each call, and the whole loaded text maps onto
                // one FeatureHighlights object.
                Gson().fromJson(result.result, FeatureHighlights::class.java)
            }.getOrNull()
        }
    }
}
