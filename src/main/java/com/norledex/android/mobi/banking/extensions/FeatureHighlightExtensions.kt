/*
 * Keeps a per-activity queue of feature highlights and moves it from configuration to display. A
 * FeatureHighlights set is built from the cached page configuration and loaded into the queue. The
 * queue head is shown only if the view provider allows it. On completion, analytics are recorded,
 * the head is marked complete and popped, and the next head is picked. Every function reaches the
 * same FeatureHighlightViewModel through ViewModelProviders.of(activity), so the queue, the page
 * and the current highlight carry over between calls on one activity.
 */
package com.norledex.android.mobi.banking.extensions

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.FeatureHighlightAnalytics
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.managers.HightlightPreferencesManager
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.framework.controllers.featurediscovery.FeatureDiscovery
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightView
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.tools.system.ViewModelProviders

/**
 * Looks at the queue head without removing it. It returns null both for an empty queue and when
 * the provider rules the head out for the stored page, so a null result does not mean the queue is
 * empty.
 */
fun findVisibleFeatureHighlight(activity: FragmentActivity): FeatureHighlight? {
    val vm: FeatureHighlightViewModel = ViewModelProviders.of(activity).get(FeatureHighlightViewModel::class.java)

    val highlights = vm.featureHighlights
    val page = vm.featureHighlightPage
    val provider = vm.featureHighlightViewProvider

    if (highlights.size == 0) {
        return null
    } else {
        val highlight = highlights.peek()
        return if (provider.shouldShowHighlight(highlight, page)) {
            highlight
        } else {
                null
        }
    }
}

/**
 * Kotlin's != calls LinkedList.equals, which compares element by element. Passing the same
 * highlights again therefore leaves the queue and page as they are; only a different list replaces
 * both.
 */
fun FragmentActivity.createFeatureHighlight(featureHighlights: FeatureHighlights) {
    val vm: FeatureHighlightViewModel = ViewModelProviders.of(this).get(FeatureHighlightViewModel::class.java)

    if (vm.featureHighlights != featureHighlights.featureHighlights) {
        vm.featureHighlights.clear()
        vm.featureHighlights.addAll(featureHighlights.featureHighlights)
        vm.featureHighlightPage = featureHighlights.page
    }
}

fun FragmentActivity.currentFeatureHighlight() = ViewModelProviders.of(this).get(FeatureHighlightViewModel::class.java).currentFeatureHighlight

fun FragmentActivity.currentFeatureHighlightExternalId() = ViewModelProviders.of(this).get(FeatureHighlightViewModel::class.java).currentExternalId

/**
 * Peeks rather than removes, so the head stays queued until onFeatureDiscoveryCompleted pops it.
 * The highlight is drawn as a rounded rectangle around view.
 */
fun FragmentActivity.launchFeatureHighlight(view: View) {
    val vm: FeatureHighlightViewModel = ViewModelProviders.of(this).get(FeatureHighlightViewModel::class.java)

    val highlight = vm.featureHighlights.peek()
    val page = vm.featureHighlightPage
    val provider = vm.featureHighlightViewProvider
    val highlightView = FeatureHighlightView(view, FeatureDiscovery.IconShape.ROUNDED_RECTANGLE)
    provider.showFeatureHighlight(supportFragmentManager, highlightView, highlight, page)
}

fun FragmentActivity.onFeatureDiscoveryCompleted(dismissed: Boolean, featureHighlight: FeatureHighlight) {
    val vm: FeatureHighlightViewModel = ViewModelProviders.of(this).get(FeatureHighlightViewModel::class.java)
    val packageAnalytics: FeatureHighlightAnalytics = BANKING.getUtilities().analyticsTrackingManager.featureHighlightPackage

    packageAnalytics.trackFeatureHighlightState(featureHighlight.title)
    // Only an exact elementId of "RemainingBalance" sends this extra event on top of the
    // title-based state event.
    if (featureHighlight.elementId == "RemainingBalance") {
        BANKING.getUtilities().analyticsTrackingManager.featureHighlightPackage.trackFeatureHighLightRallarenDynamicLimit()
    }

    val highlights = vm.featureHighlights
    val page = vm.featureHighlightPage
    val provider = vm.featureHighlightViewProvider
    // Completion is recorded under the tag the highlight derives from the stored page.
    provider.setFeatureHighlightComplete(featureHighlight.getTag(page))
    // The size check keeps LinkedList.remove(), which throws on an empty list, from running on a
    // queue that is already empty.
    if (highlights.size > 0) {
        highlights.remove()
    }

    // A dismissal ends the sequence by clearing the current highlight. Otherwise the new head
    // becomes current if the provider allows it, else null.
    if (!dismissed) {
        vm.setCurrentFeatureHighlight(findVisibleFeatureHighlight(this))
    } else {
        vm.setCurrentFeatureHighlight(null)
    }
}

/**
 * Every cached entry whose page equals pageName adds each feature whose elementId equals
 * featureName, so two such entries listing the feature give two highlights. page is set only when
 * some entry matches.
 */
fun buildFeatureHighlights(pageName: String, featureName: String): FeatureHighlights {
    val hightlights = HightlightPreferencesManager.getInstance().cache
    val featureHighlights = FeatureHighlights()
    for (cItem in hightlights) {
        if (cItem.page == pageName) {
            featureHighlights.page = pageName
            val featuresCItem: List<CVpageHighlightResponse.FeaturesItem?> = cItem.features ?: emptyList()
            for (fItem in featuresCItem) {
                if (fItem?.elementId == featureName) {
                    val highlight = FeatureHighlight()
                    highlight.elementId = fItem.elementId
                    // Title, body and button are each set only when present; a missing English or
                    // French text inside them becomes an empty string.
                    if (fItem.title != null) {
                        highlight.setTitle(
                            fItem.title?.en ?: "",
                            fItem.title?.fr ?: ""
                        )
                    }
                    if (fItem.body != null) {
                        highlight.setBody(
                            fItem.body?.en ?: "",
                            fItem.body?.fr ?: ""
                        )
                    }
                    if (fItem.button != null) {
                        highlight.setButton(
                            fItem.button?.en ?: "",
                            fItem.button?.fr ?: ""
                        )
                    }
                    featureHighlights.featureHighlights.add(highlight)
                }
            }
        }
    }

    return featureHighlights
}

/**
 * Publishes the visible head through setCurrentFeatureHighlight and also returns it.
 */
fun FragmentActivity.startFeatureHighlight(): FeatureHighlight? {
    val vm: FeatureHighlightViewModel = ViewModelProviders.of(this).get(FeatureHighlightViewModel::class.java)

    return findVisibleFeatureHighlight(this).also {
        vm.setCurrentFeatureHighlight(it)
    }
}

/**
* @suppress Don't use this anywhere else. Only here for legacy highlights.
 * Use the FeatureHighlight extensions instead of ParityActivity
 */
@Deprecated(
        "Don't use. Only here for Legacy highlights." +
        " Use FeatureHighlightExtensions instead of ParityActivity"
    )
/**
 * Makes the same empty-queue and shouldShowHighlight checks as findVisibleFeatureHighlight, but
 * hands the head to requestNextFeatureHighlightView instead of setting the current highlight.
 */
fun ParityActivity.legacyLaunchHighlight() {
    val vm: FeatureHighlightViewModel = ViewModelProviders.of(this).get(FeatureHighlightViewModel::class.java)

    val highlights = vm.featureHighlights
    val page = vm.featureHighlightPage
    val provider = vm.featureHighlightViewProvider
    if (highlights.size == 0) {
        return
    }
    val highlight = highlights.peek()
    if (provider.shouldShowHighlight(highlight, page)) {
        requestNextFeatureHighlightView(highlight, page)
    }
}
