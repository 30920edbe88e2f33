/*
 * Extension actions on the use case report display, CTA clicks and dismissal to analytics, each
 * passing the proposition's current value. Plain helpers build screen-reader text for an ad.
 */
package com.norledex.digitalpresentment.ui.screens.main

import com.norledex.services.routing.navigation.features.DigitalPresentmentDeeplinkNavigationItem

fun AdobeJourneyOptimizerUseCase.onDisplay() {
    analyticsHelper.trackHomeScreenDigitalPresentmentDisplay(
        proposition = this@onDisplay.propositionStateFlow.value
    )
}

/**
 * With the dismiss icon visible the end text is dropped, e.g. "Ad", "Offer", "Open", "in browser"
 * gives "Ad Offer Open in browser ."
 */
fun getAccessibilityTextForStartAd(isDismissIconVisible: Boolean, startAdText: String = "", endAdText: String = "",title: String ,ctaMessage: String, browserText: String): String {
    return when {
        isDismissIconVisible -> {
            "$startAdText $title $ctaMessage $browserText ."
        }
        else -> "$startAdText $title $ctaMessage $browserText . $endAdText "
    }
}

/**
 * Keeps the leading space and ignores the start text and title.
 */
fun getAccessibilityTextForEndAd(endAdText: String = "", browserText: String): String {
    return " $browserText . $endAdText "
}

/**
 * An empty url does nothing; otherwise navigation runs before the click is tracked.
 */
fun AdobeJourneyOptimizerUseCase.onClickCta(url: String) {
    if (url.isNotEmpty()) {
        digitalPresentmentFeatureRouter.parent.navigateTo(DigitalPresentmentDeeplinkNavigationItem(url))
        analyticsHelper.trackHomeScreenDigitalPresentmentCtaClick(
            proposition = this@onClickCta.propositionStateFlow.value
        )
    }
}

/**
 * Records the click like onClickCta but does not navigate.
 */
fun AdobeJourneyOptimizerUseCase.trackClickOnly(url: String) {
    if (url.isNotEmpty()) {
        analyticsHelper.trackHomeScreenDigitalPresentmentCtaClick(
            proposition = this@trackClickOnly.propositionStateFlow.value
        )
    }
}

/**
 * The proposition is read for tracking before the repository dismisses the presentment.
 */
fun AdobeJourneyOptimizerUseCase.onDismissClick() {
    analyticsHelper.trackHomeScreenDigitalPresentmentDismiss(
        proposition = this@onDismissClick.propositionStateFlow.value
    )
    this@onDismissClick.digitalPresentmentRepository.dismissDigitalPresentment()
}
