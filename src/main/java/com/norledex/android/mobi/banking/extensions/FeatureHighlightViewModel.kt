/*
 * Holds one activity's highlight state: a FIFO queue whose head is the next highlight, its page,
 * the view provider, and the current highlight exposed as LiveData.
 */
package com.norledex.android.mobi.banking.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightViewProvider
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import java.util.LinkedList

class FeatureHighlightViewModel : ViewModel() {
    val featureHighlights = LinkedList<FeatureHighlight>()
    var featureHighlightPage: String? = null
    private val mutableCurrentFeatureHighlight = MutableLiveData<FeatureHighlight?>()
    val currentFeatureHighlight: LiveData<FeatureHighlight?>
        get() = mutableCurrentFeatureHighlight
    var currentExternalId: String? = null
        private set
    val featureHighlightViewProvider = FeatureHighlightViewProvider()

    fun setCurrentFeatureHighlight(featureHighlight: FeatureHighlight?) {
        // Posts only when the elementId changes. postValue is asynchronous, so value can lag a
        // pending post, while currentExternalId updates at once on every call.
        if (mutableCurrentFeatureHighlight.value?.elementId != featureHighlight?.elementId) {
            mutableCurrentFeatureHighlight.postValue(featureHighlight)
        }
        currentExternalId = featureHighlight?.externalId
    }
}
