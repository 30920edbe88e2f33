/*
 * Immutable carousel entry whose Adobe Optimize offer is optional and defaults to null.
 */
package com.norledex.signon.ui.models

import com.adobe.marketing.mobile.optimize.Offer

data class SignOnCarouselModel(
    val contentDescription: String,
    val imageUrl: String,
    val actionLink: String,
    val offer: Offer? = null
)
