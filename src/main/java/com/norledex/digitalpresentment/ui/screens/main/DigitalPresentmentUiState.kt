package com.norledex.digitalpresentment.ui.screens.main

/**
 * What the home screen nudge shows for the current proposition; the second group of properties
 * gives the nudge's names for the same values.
 */
data class DigitalPresentmentUiState(
    val presentmentId: String,
    val ajoId: String,
    val pushOfferId: String,
    val hiddenAdStartText: String,
    val hiddenAdEndText: String,
    val htmlContent: String,
    val message: String,
    val ctaText: String,
    val ctaLabelNative: String,
    val ctaUrlAndroid: String,
    val url: String,
    val imgResId: String,
    val dismissibleFlag: Boolean,
    val overrideCtaHandler: Boolean,
    val abandonmentFlag: Boolean?,
) {
    val ctaMessage: String get() = ctaText
    val imageUrl: String get() = imgResId
    val template: String get() = htmlContent
    val isAdDismissible: Boolean get() = dismissibleFlag
    val accessibilityAdStartText: String get() = hiddenAdStartText
    val accessibilityAdEndText: String get() = hiddenAdEndText
    val ctaUrl: String get() = url
    val abandonmentAjoPushOfferCheck: Boolean? get() = abandonmentFlag
}
