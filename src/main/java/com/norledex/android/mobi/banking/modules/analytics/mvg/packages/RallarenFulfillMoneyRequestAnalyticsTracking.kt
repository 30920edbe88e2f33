/*
 * Sends state analytics for the screens that fulfil or decline a money request, reading every
 * section from one template loaded from a raw resource. The template lives in a field and is
 * rebuilt each time resetGlobalTrackStateData runs, after the base reset. Values written into it,
 * such as the confirmation's transaction, therefore last until the next reset. Most methods pass a
 * whole section to addStandardStateDataToMap. The add-contact and landing methods add only a page
 * and call trackState themselves, and the confirmation method fills in the transaction before
 * sending.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenFulfillMoneyAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallaRenFulfillMoneyRequestAnalyticsData
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.tools.extensions.isToday

import java.math.RoundingMode
import java.util.Locale

@StabilityInferred(parameters = 0)
class RallarenFulfillMoneyRequestAnalyticsTracking : GlobalAnalyticsTrackingPackage(),
    RallarenFulfillMoneyAnalytics {

    /**
     * This token sits inside the template's frequency value; the confirmation method either
     * replaces it with "-future" or removes it.
     */
    private val futurePlaceholder = "{-future}"

    /**
     * The template is nullable, so every section is read through safe calls.
     */
    private var fulfillMoneyRequestData: RallaRenFulfillMoneyRequestAnalyticsData? =
        createAnalyticsData(
            R.raw.analytics_etransfers_fulfill_money_request,
            RallaRenFulfillMoneyRequestAnalyticsData::class.java
        )


    override fun resetGlobalTrackStateData(
        previousPage: String,
        previousFormStepNumber: Int,
        previousFormName: String
    ) {
        super.resetGlobalTrackStateData(
            previousPage,
            previousFormStepNumber,
            previousFormName
        )
        // Without this rebuild, a second confirmation would find the placeholder already replaced
        // and keep the first call's frequency and transaction values.
        fulfillMoneyRequestData =
            createAnalyticsData(
                R.raw.analytics_etransfers_fulfill_money_request,
                RallaRenFulfillMoneyRequestAnalyticsData::class.java
            )
    }

    /**
     * The decline screens send their whole section through addStandardStateDataToMap, with no
     * extra fields filled in.
     */
    override fun trackRallarenFulfillMoneyDeclineRequestConfirmation() {
        addStandardStateDataToMap(fulfillMoneyRequestData?.rallarenFulfillDeclineConfirmation)
    }

    override fun trackRallarenFulfillMoneyDeclineRequestDetails() {
        addStandardStateDataToMap(fulfillMoneyRequestData?.rallarenFulfillDeclineDetails)
    }

    override fun trackRallarenFulfillMoneyDeclineRequestVerification() {
        addStandardStateDataToMap(fulfillMoneyRequestData?.rallarenFulfillDeclineVerification)
    }

    /**
     * Only the page of the add-contact section is added before the state is tracked.
     */
    override fun trackRallarenFulfillMoneyRequestAddContact() {
        addPageDataToMap(fulfillMoneyRequestData?.rallarenFulfillAddContact?.page)
        trackState()
    }

    /**
     * Page, events and form are added first; then the template's transaction is filled from the
     * request, added, and sent with one trackState call.
     */
    override fun trackRallarenFulfillMoneyRequestConfirmation(emtTransfer: EmtTransferMoneyRequest) {
        fulfillMoneyRequestData?.run {
            rallarenFulfillAcceptConfirmation?.run {
                addPageDataToMap(page)
                addEventsDataToMap(events)
                addFormDataToMap(form)

                transaction.run {
                    // The id is lowercased using the device's default locale.
                    id = emtTransfer.id.lowercase(Locale.getDefault())
                    // The account type code may be null; it is passed to
                    // getFormattedAnalyticsString as it is.
                    from = getFormattedAnalyticsString(emtTransfer.account.type?.code)
                    // The frequency template holds a placeholder for the future-dated suffix
                    frequency = if (emtTransfer.emtTransferSchedule != null
                        && emtTransfer.emtTransferSchedule?.startDate?.isToday() == false
                    ) {
                        // A transfer counts as future only when a schedule exists and its start
                        // date is not today. For example, "x{-future}" becomes "x-future" for a
                        // schedule that starts on another day. It becomes "x" when there is no
                        // schedule, when the start is today, or when the start date is null.
                        frequency.replace(futurePlaceholder, "-future")
                    } else {
                        frequency.replace(futurePlaceholder, "")
                    }
                    // CEILING rounds toward positive infinity at two decimals, so 10.001 becomes
                    // 10.01 and -10.009 becomes -10.00, before the value is converted to Double.
                    amount = emtTransfer.amount.amount
                        .setScale(2, RoundingMode.CEILING)
                        .toDouble()
                }
                addTransactionDataToMap(transaction)
                trackState()
            }
        }
    }

    override fun trackRallarenFulfillMoneyRequestDetails() {
        addStandardStateDataToMap(fulfillMoneyRequestData?.rallarenFulfillAcceptDetails)
    }

    override fun trackRallarenFulfillMoneyRequestLandingPage() {
        addPageDataToMap(fulfillMoneyRequestData?.rallarenFulfillLandingPage?.page)
        trackState()
    }

    override fun trackRallarenFulfillMoneyRequestVerification() {
        addStandardStateDataToMap(fulfillMoneyRequestData?.rallarenFulfillAcceptVerification)
    }

}
