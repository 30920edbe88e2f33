/*
 * Models content cards as a sealed set of three immutable variants sharing an id, priority, type,
 * native location and activity name. Captioned and news cards carry display text plus callbacks
 * the holder invokes to log actions, impressions and optional dismissals, while the count card
 * carries only a number.
 */
package com.norledex.models

sealed interface ContentCard {

    val id: String
    /**
     * Nullable here, yet ExclusiveOfferCountCard overrides it as a non-null String, which an
     * overriding val may do.
     */
    val priority: String?
    val type: String?
    val locationNative: CaptionedOfferType?
    val activityName: String?

    data class CaptionedCard(
        override val id: String,
        val title: String?,
        val description: String,
        val linkText: String?,
        val imageUrl: String?,
        val actionUrl: String?,
        val location: CaptionedOfferType?,
        override val locationNative: CaptionedOfferType?,
        val endDate: String?,
        val logAction: () -> Unit,
        val logImpression: () -> Unit,
        val logDismiss: (() -> Unit)?,
        val legal: String?,
        val legalLink: String?,
        override val priority: String?,
        override val type: String?,
        override val activityName: String?
    ) : ContentCard

    /**
     * The generated equals also compares the logging callbacks, as it does for CaptionedCard.
     */
    data class NewsCard(
        override val id: String,
        val title: String?,
        val description: String,
        val linkText: String?,
        val imageUrl: String?,
        val actionUrl: String?,
        val logAction: () -> Unit,
        val logImpression: () -> Unit,
        val logDismiss: (() -> Unit)?,
        override val priority: String?,
        override val type: String?,
        override val locationNative: CaptionedOfferType? = null,
        override val activityName: String? = null
    ) : ContentCard

    /**
     * Carries no text or callbacks, and shares NewsCard's null defaults.
     */
    data class ExclusiveOfferCountCard(
        override val id: String,
        val count: Int,
        override val priority: String,
        override val type: String?,
        override val locationNative: CaptionedOfferType? = null,
        override val activityName: String? = null
    ): ContentCard
}
