/*
 * Turns the access-to-deposited-funds widget content into display strings in the locale's
 * language. It also builds the daily limit line and the accessibility label for the learn-more
 * button. It finds where the bold phrase sits inside the disclosure text so the view can style
 * that range. Every value is recomputed from the nullable content on each read, and missing text
 * becomes an empty string.
 */
package com.norledex.talvolor.ui.presenters

import com.norledex.talvolor.domain.models.AccessToDepositedFundsWidgetContent
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale

class AccessToDepositedFundsWidgetPresenter(
    private val content: AccessToDepositedFundsWidgetContent?,
    private val locale: Locale,
) {

    private fun LocalizedText?.localize(): String = this?.localized(locale.lang).orEmpty()

    val remainingDepositDaysCaption: String
        get() = content?.remainingDepositDaysCaption.localize()

    val remainingDepositDays: String
        get() = content?.remainingDepositDays.localize()

    val fundsLimitCaption: String
        get() = content?.fundsLimitCaption.localize()

    val fundsLimitUpTo: String
        get() = content?.fundsLimitUpTo.localize()

    /**
     * Joins the localized prefix and the formatted amount with one space: "Up to" and "$500" give
     * "Up to $500". With no content the result is " $500", with a leading space.
     */
    fun dayLimitValueText(atmHoldLimitFormatted: CharSequence): String =
        "${content?.fundsLimitUpTo.localize()} $atmHoldLimitFormatted"

    val limitDisclosure: String
        get() = content?.limitDisclosure.localize()

    val limitDisclosureBoldText: String
        get() = content?.limitDisclosureBoldText.localize()

    val heading: String
        get() = content?.heading.localize()

    val learnMoreButton: String
        get() = content?.learnMoreButtonTitle.localize()

    /**
     * Uses the accessibility variant of the same button title rather than the visible text. A null
     * title gives an empty string.
     */
    val learnMoreButtonContentDescription: String
        get() = content?.learnMoreButtonTitle.let {
            it?.localizedAccessibility(locale.lang).orEmpty()
        }

    /**
     * Returns the half-open range of the first match of the bold text in the disclosure. For
     * example, "Limits apply daily" with bold text "apply" gives 7 to 12. If there is no match it
     * returns null. An empty bold text matches at index 0 and gives 0 to 0.
     */
    fun limitDisclosureBoldTextLocation(): Pair<Int, Int>? {
        val boldText = limitDisclosureBoldText
        val start = limitDisclosure.indexOf(boldText)
        val isBoldStringFound = start >= 0
        return if (isBoldStringFound) {
            val end = start + boldText.length
            start to end
        } else {
            null
        }
    }
}
