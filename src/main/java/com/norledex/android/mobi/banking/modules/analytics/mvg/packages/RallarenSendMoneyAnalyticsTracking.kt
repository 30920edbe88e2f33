/*
 * Records the send-money flow's confirmation, details, verification, exit action and exit popup.
 * It copies sections of a raw-resource template into the shared analytics map and calls trackState
 * for the state screens. Template strings carry placeholders that are filled from the recipient,
 * the transfer schedule and the configured brand, and these edits are written into the template
 * objects themselves. resetGlobalTrackStateData reloads the template, so the placeholders are
 * present again for the next flow.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.models.generic.FormAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenSendMoneyAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenSendMoneyAnalyticsData
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.types.Frequency
import com.norledex.tools.extensions.isToday

import java.util.Locale

/**
 * Tracking package responsible for "rallaRen - Send Money" user flow.
 */
class RallarenSendMoneyAnalyticsTracking : GlobalAnalyticsTrackingPackage(), RallarenSendMoneyAnalytics
{
    companion object {
        @JvmStatic
        private fun applyRecipientToFormStepName(recipient: EmtRecipient, formAnalyticsData: FormAnalyticsData)
        {
            // Fills the two step-name placeholders from the recipient. For example, a step name
            // "review-{adhoc-}{send-money-method}" for a one-time email recipient becomes
            // "review-adhoc-email", and for a saved account recipient it becomes "review-account".
            // A transfer method other than email, mobile number or account leaves the method
            // placeholder in place.
            formAnalyticsData.apply {
                stepName = if(recipient.isOneTimeRecipient)
                    stepName.replace(RALLAREN_SEND_MONEY_ANALYTICS_ADHOC_PLACEHOLDER, RALLAREN_SEND_MONEY_ANALYTICS_ADHOC_TEXT)
                else
                    stepName.replace(RALLAREN_SEND_MONEY_ANALYTICS_ADHOC_PLACEHOLDER, "")

                if(recipient.transferMethod == EmtRecipientTransferMethod.EMAIL)
                    stepName = stepName.replace(RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_PLACEHOLDER, RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_EMAIL)
                else if(recipient.transferMethod == EmtRecipientTransferMethod.MOBILE_NUMBER)
                    stepName = stepName.replace(RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_PLACEHOLDER, RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_SMS)
                else if(recipient.transferMethod == EmtRecipientTransferMethod.ACCOUNT)
                    stepName = stepName.replace(RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_PLACEHOLDER, RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_ACCOUNT)
            }
        }

        /// Placeholders in form step names and their replacements.
        const val RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_PLACEHOLDER = "{send-money-method}"
        const val RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_EMAIL = "email"
        const val RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_SMS = "sms"
        const val RALLAREN_SEND_MONEY_ANALYTICS_TRANSFER_METHOD_ACCOUNT = "account"

        const val RALLAREN_SEND_MONEY_ANALYTICS_ADHOC_TEXT = "adhoc-"
        /**
         * Evaluates to "{adhoc-}", which is the adhoc text wrapped in braces.
         */
        const val RALLAREN_SEND_MONEY_ANALYTICS_ADHOC_PLACEHOLDER = "{${RALLAREN_SEND_MONEY_ANALYTICS_ADHOC_TEXT}}"
    }

    // These three placeholders are replaced in the transaction frequency (future, frequency) and
    // in the info message id (brand).
    private val futurePlaceholder = "{-future}"

    private val frequencyPlaceholder = "{frequency}"

    private val brandPlaceholder = "#Brand#"

    // Holds the parsed template. It is a var so that reset can replace it after earlier calls have
    // rewritten its strings.
    private var analyticsData: RallarenSendMoneyAnalyticsData? = createAnalyticsData(R.raw.analytics_etransfers_send, RallarenSendMoneyAnalyticsData::class.java)

    override fun resetGlobalTrackStateData(previousPage: String?, previousFormStepNumber: Int, previousFormName: String)
    {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)

        // Reloading restores the placeholders that the confirmation, verification and details
        // tracking used up. Without it, a second flow would find them already replaced.
        analyticsData = createAnalyticsData(R.raw.analytics_etransfers_send, RallarenSendMoneyAnalyticsData::class.java)
    }

    /**
     * Tracks the Send Money confirmation state.
     */
    override fun trackRallarenSendMoneyConfirmationState(emtTransfer: EmtTransfer, emtRecipient: EmtRecipient)
    {
        analyticsData?.rallaRenSendMoneyConfirmationState?.apply {
            addEventsDataToMap(events)

            form.apply {
                applyRecipientToFormStepName(emtRecipient, this)
            }
            addFormDataToMap(form)

            addPageDataToMap(page)

            addConversionAnalyticsDataToMap(conversion)

            // A missing schedule counts as a one-time transfer. The frequency's code, lowercased
            // with the default locale, replaces "{frequency}".
            transaction.frequency = (emtTransfer.emtTransferSchedule?.frequency?: Frequency.ONCE).code.lowercase(Locale.getDefault()).run {
                transaction.frequency.replace(frequencyPlaceholder, this)
            }

            // Any start date other than today turns "{-future}" into "-future", while a start date
            // of today, or no schedule or start date, removes it. For example, "<code>{-future}"
            // with a start date next week becomes "<code>-future".
            transaction.frequency = emtTransfer.emtTransferSchedule?.startDate?.let {
                if(!it.isToday())
                    transaction.frequency.replace(futurePlaceholder, "-future")
                else
                    transaction.frequency.replace(futurePlaceholder, "")
            }?: transaction.frequency.replace(futurePlaceholder, "")

            // Runs after both replacements, so the transaction data added along with the transfer
            // carries the finished frequency.
            addTransactionDataToMap(emtTransfer, transaction)

            trackState()
        }
    }

    /**
     * Tracks the Send Money details state.
     */
    override fun trackRallarenSendMoneyDetailsState(featureHighlightShown: Boolean)
    {
        analyticsData?.rallaRenSendMoneyDetailsState?.apply {
            addEventsDataToMap(events)

            addFormDataToMap(form)

            addPageDataToMap(page)

            if (featureHighlightShown)
            {
                infoMessage.apply {
                    // This runs only when the feature highlight was shown. "#Brand#" in the
                    // message id becomes the configured brand name in lowercase, and a null id
                    // becomes an empty string.
                    id = id?.replace(brandPlaceholder, config.realBrandName.lowercase(Locale.getDefault()))?: ""

                    addInfoMessageDataToMap(this)
                }
            }

            trackState()
        }
    }

    /**
     * Exit action tap in rallaRen - Send Money page.
     */
    override fun trackRallarenSendMoneyExitAction()
    {
        // Adds the exit action section to the map, and this method makes no track call itself.
        analyticsData?.rallaRenSendMoneyExitAction.also {
            addStandardActionDataToMap(it)
        }
    }

    /**
     * Custom state tracking for rallaRen - Send Money exit confirmation popup.
     */
    override fun trackRallarenSendMoneyExitPopupState()
    {
        analyticsData?.rallaRenSendMoneyExitPopupState?.apply {
            addEventsDataToMap(events)

            addFormDataToMap(form)

            addPageDataToMap(page)
        }

        // Sits outside the null-safe block, so the state is sent even when the exit popup section
        // is null.
        trackState()
    }

    /**
     * Tracks the Send Money verification state.
     */
    override fun trackRallarenSendMoneyVerificationState(recipient: EmtRecipient)
    {
        analyticsData?.rallaRenSendMoneyVerificationState?.apply {
            addEventsDataToMap(events)

            form.apply {
                // Verification shares the recipient-based step-name filling with the confirmation
                // state but adds no transaction or conversion data.
                applyRecipientToFormStepName(recipient, this)
            }
            addFormDataToMap(form)

            addPageDataToMap(page)

            trackState()
        }
    }
}
