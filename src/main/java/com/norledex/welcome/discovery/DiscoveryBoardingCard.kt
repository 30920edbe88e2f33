/*
 * A pager card for the discovery onboarding flow that passes its display fields to
 * BasePagerAdapterCard.
 */
package com.norledex.welcome.discovery

import com.norledex.framework.viewholders.model.BasePagerAdapterCard

class DiscoveryBoardingCard(
    title: String,
    description: String,
    imageName: String,
    buttonLabel: String,
    buttonLink: String,
    var analyticsTag: String?,
    imageRes: Int,
    backgroundColor: Int
) : BasePagerAdapterCard(
    title,
    description,
    imageName,
    imageRes,
    buttonLabel,
    backgroundColor,
    ""
) {

    var actionItem = 0
    val callOnAction: CallOnAction = CallOnAction()

    var actionUrl: String = ""

    /**
     * The button label and link go into callOnAction rather than to the base class, which gets an
     * empty string as its last argument.
     */
    init {
        callOnAction.label = buttonLabel
        callOnAction.url = buttonLink
    }
}
