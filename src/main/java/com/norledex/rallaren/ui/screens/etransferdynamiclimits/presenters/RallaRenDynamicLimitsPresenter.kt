/*
 * Builds, once at construction, all the localized text for the dynamic sending-limits screen: a
 * bottom sheet with a three-row limits table, a schedule-transfer popup, an inline alert title and
 * four popup error messages. Each label is looked up in the content file by key for the locale's
 * language, and each amount is formatted as currency for that same language. All values are fixed
 * in init and exposed as read-only properties, so a new presenter is needed whenever the locale,
 * content or amounts change.
 */
package com.norledex.rallaren.ui.screens.etransferdynamiclimits.presenters

import androidx.annotation.VisibleForTesting
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsFooter
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsRowContent
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsTableHeader
import com.norledex.rallaren.domain.models.ScheduleTransferPopupContent
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.formatCurrency
import com.norledex.services.utilities.Locale

internal class RallaRenDynamicLimitsPresenter(
    locale: Locale,
    contentFile : ContentFile?,
    limitSend24HoursAmount: String?,
    remainingBalance24HoursAmount: String?,
    limitSend7DaysAmount: String?,
    remainingBalance7DaysAmount: String?,
    limitSend30DaysAmount: String?,
    remainingBalance30DaysAmount: String?,
) {

    /**
     * Formatted 24-hour send limit, kept as a property rather than a local so tests can check the
     * formatting; it also fills the first table row.
     */
    @VisibleForTesting
    val bottomSheetRallarenDynamicLimit24hoursLimit : String

    @VisibleForTesting
    val bottomSheetRallarenDynamicLimit7daysLimit : String

    @VisibleForTesting
    val bottomSheetRallarenDynamicLimit30daysLimit : String

    /**
     * Holds the sheet title, the table header, three rows in the order 24 hours, 7 days, 30 days,
     * and the disclosure footer.
     */
    val rallarenDynamicLimitsBottomSheetContent : RallarenDynamicLimitsBottomSheetUiContent

    val rallarenDynamicLimitsSchedulePopupContent : ScheduleTransferPopupContent

    val dynamicRallarenInlineAlertViewTitle : String
    /**
     * Four separate messages, one per key suffix; which one is shown is decided by the caller, not
     * here.
     */
    val dynamicLimitsSchedulePopupErrorMessage0132: String
    val dynamicLimitsSchedulePopupErrorMessage0159: String
    val dynamicLimitsSchedulePopupErrorMessage0160: String
    val dynamicLimitsSchedulePopupErrorMessage0161: String

    /**
     * The three limit properties must be assigned before the row list reads them, because Kotlin
     * rejects reading a val before it is initialized in init.
     */
    init {

        //bottom sheet ui content prep
        val emtLimitTitle = contentFile.findContentValue("emtLimit_actionSheet_title", locale.lang)
        val emtPeriod = contentFile.findContentValue("emtLimit_actionSheet_period", locale.lang)
        val emtRemainingToSend = contentFile.findContentValue("emtLimit_actionSheet_remaingToSend", locale.lang)
        val emt24Hours = contentFile.findContentValue("emtLimit_actionSheet_24hrs", locale.lang)
        bottomSheetRallarenDynamicLimit24hoursLimit = limitSend24HoursAmount.formatCurrency(locale.lang)
        val emtRemaining24HourValue = remainingBalance24HoursAmount.formatCurrency(locale.lang)
        val emt7Days = contentFile.findContentValue("emtLimit_actionSheet_7days", locale.lang)
        // One shared label, passed to every row as totalLimit.
        val emtLimit = contentFile.findContentValue("emtLimit_actionSheet_limit", locale.lang)
        bottomSheetRallarenDynamicLimit7daysLimit = limitSend7DaysAmount.formatCurrency(locale.lang)
        val emtRemaining7DaysValue = remainingBalance7DaysAmount.formatCurrency(locale.lang)
        val emt30Days = contentFile.findContentValue("emtLimit_actionSheet_30days", locale.lang)
        bottomSheetRallarenDynamicLimit30daysLimit = limitSend30DaysAmount.formatCurrency(locale.lang)
        val emtRemaining30DaysValue = remainingBalance30DaysAmount.formatCurrency(locale.lang)
        val emtDisclosureTitle = contentFile.findContentValue("emtLimit_actionSheet_disclosureTitle", locale.lang)
        val emtDisclosureText = contentFile.findContentValue("emtLimit_actionSheet_disclosureMessage", locale.lang)


        // The header carries only the period and remaining-to-send column titles.
        val emtNotEmpty3RowLimitsTableHeader = RallarenDynamicLimitsTableHeader(periodTitle = emtPeriod, remainingTitle = emtRemainingToSend)
        val emtDynamicLimitsTableRows = listOf(
            RallarenDynamicLimitsRowContent(period = emt24Hours, limit = bottomSheetRallarenDynamicLimit24hoursLimit, remaining = emtRemaining24HourValue, totalLimit = emtLimit),
            RallarenDynamicLimitsRowContent(period = emt7Days, limit = bottomSheetRallarenDynamicLimit7daysLimit, remaining = emtRemaining7DaysValue, totalLimit = emtLimit),
            RallarenDynamicLimitsRowContent(period = emt30Days, limit = bottomSheetRallarenDynamicLimit30daysLimit, remaining = emtRemaining30DaysValue, totalLimit = emtLimit)
        )
        val emtDynamicLimitsFooter = RallarenDynamicLimitsFooter(heading = emtDisclosureTitle, description = emtDisclosureText)

        // Arguments are positional, so their order must stay title, header, rows, footer to match
        // the constructor.
        rallarenDynamicLimitsBottomSheetContent = RallarenDynamicLimitsBottomSheetUiContent( emtLimitTitle,emtNotEmpty3RowLimitsTableHeader, emtDynamicLimitsTableRows, emtDynamicLimitsFooter)


        //dynamic limits exceed schedule popup content prep
        val schedulePopuMessage = contentFile.findContentValue("emtLimit_exceedsdialogue_message", locale.lang)
        val schedulePopuPositiveCtaText = contentFile.findContentValue("emtLimit_exceedsDialogue_primaryButtonTitle", locale.lang)
        val schedulePopuNegativeCtaText = contentFile.findContentValue("emtLimit_exceedsDialogue_secondaryButtonTitle", locale.lang)

        rallarenDynamicLimitsSchedulePopupContent = ScheduleTransferPopupContent(
            message = schedulePopuMessage,
            primaryButtonText = schedulePopuPositiveCtaText,
            secondaryButtonText = schedulePopuNegativeCtaText
        )


        // The alert title comes from a sendMoney key, unlike the emtLimit keys used for everything
        // else.
        dynamicRallarenInlineAlertViewTitle = contentFile.findContentValue("sendMoney_dynamicLimitLink_title", locale.lang)
        dynamicLimitsSchedulePopupErrorMessage0159 = contentFile.findContentValue("emtLimit_exceedsdialogue_error_0159", locale.lang)
        dynamicLimitsSchedulePopupErrorMessage0160 = contentFile.findContentValue("emtLimit_exceedsdialogue_error_0160", locale.lang)
        dynamicLimitsSchedulePopupErrorMessage0161 = contentFile.findContentValue("emtLimit_exceedsdialogue_error_0161", locale.lang)
        // Each lookup here is independent, so the assignment order of these four messages has no
        // effect.
        dynamicLimitsSchedulePopupErrorMessage0132 = contentFile.findContentValue("emtLimit_exceedsdialogue_error_0132", locale.lang)

    }
}
