/*
 * Supplies the fixed analytics payloads for the installment-payment flows by decoding JSON
 * literals into ActionAnalyticsData and StateAnalyticsData with the shared decoder. Action
 * payloads carry only an interaction name. State payloads carry a page name and hierarchy, and
 * form steps add a form name, a stepname and event flags. DalteTraAnalyticsHelperImpl calls these
 * methods and chooses which fields to send. Every call parses its literal again and returns a new
 * object, and nothing here catches a decoding failure, so a malformed literal surfaces at the
 * tracking call.
 */
package com.norledex.daltetra.domain.analytics

import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics.StateAnalyticsData
import com.norledex.services.utilities.decoder

@OpenForMokkery
internal class DalteTraAnalyticsProperties {

    /**
     * Interaction names are colon-separated segments. trackCreditCardsInstallmentPaymentAction
     * sends this one together with the plans page.
     */
    fun actionCreditCardsInstallmentPayment(): ActionAnalyticsData = decoder.decodeFromString(
        ActionAnalyticsData.serializer(),
        "{\n  \"interaction\": {\n    \"name\": \"accounts:credit-card:installment-payment\"\n  }\n}"
    )

    fun actionCreditCardsTransactionInstallmentPayment(): ActionAnalyticsData = decoder.decodeFromString(
        ActionAnalyticsData.serializer(),
        "{\n  \"interaction\": {\n    \"name\": \"accounts:credit-card:transaction:installment-payment\"\n  }\n}"
    )

    /**
     * The helper pairs both refund call-us-now actions with the cancel-confirmation state, so only
     * the "-alert" suffix tells them apart.
     */
    fun actionInstallmentPaymentRefundCallUsNow(): ActionAnalyticsData = decoder.decodeFromString(
        ActionAnalyticsData.serializer(),
        "{\n  \"interaction\": {\n    \"name\": \"installment-payment:fee-refund-call-us-now\"\n  }\n}"
    )

    fun actionInstallmentPaymentRefundCallUsNowAlert(): ActionAnalyticsData = decoder.decodeFromString(
        ActionAnalyticsData.serializer(),
        "{\n  \"interaction\": {\n    \"name\": \"installment-payment:fee-refund-call-us-now-alert\"\n  }\n}"
    )

    /**
     * This is the only literal with a conversion object. trackState reads no conversion field, so
     * eventname is decoded but the helper never sends it. formsubmit and formstep are true, and
     * formview is absent.
     */
    fun stateConfirmation(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"events\": {\n    \"formsubmit\": true,\n    \"formstep\": true\n  },\n  \"form\": {\n    \"name\": \"new-installment-payment\",\n    \"stepname\": \"confirmation\"\n  },\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-card>installment-payment\",\n    \"name\": \"confirmation\"\n  },\n  \"conversion\": {\n    \"eventname\": \"new_installment_payment\"\n  }\n}"
    )

    /**
     * Among the new-installment-payment states, only details sets formview and only confirmation
     * sets formsubmit. Plans and no-payment-plan set formstep alone.
     */
    fun stateCreditCardsInstallmentPaymentDetails(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"events\": {\n    \"formview\": true,\n    \"formstep\": true\n  },\n  \"form\": {\n    \"name\": \"new-installment-payment\",\n    \"stepname\": \"details\"\n  },\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-cards>installment-payment\",\n    \"name\": \"details\"\n  }\n}"
    )

    fun stateCreditCardsInstallmentPaymentNoPaymentPlan(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"events\": {\n    \"formstep\": true\n  },\n  \"form\": {\n    \"name\": \"new-installment-payment\",\n    \"stepname\": \"no-payment-plan\"\n  },\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-cards>installment-payment\",\n    \"name\": \"no-payment-plan\"\n  }\n}"
    )

    /**
     * Besides its own trackState use, this state supplies the page name "confirmation" for both
     * refund call-us-now actions.
     */
    fun stateInstallmentPaymentCancelConfirmation(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"events\": {\n    \"formsubmit\": true,\n    \"formstep\": true\n  },\n  \"form\": {\n    \"name\": \"cancel-installment-payment\",\n    \"stepname\": \"confirmation\"\n  },\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-card>installment-payment>cancel\",\n    \"name\": \"confirmation\"\n  }\n}"
    )

    /**
     * The cancel-installment-payment states share a hierarchy ending in ">cancel". Details sets
     * formview and formstep, verification sets formstep alone, and confirmation sets formstep and
     * formsubmit.
     */
    fun stateInstallmentPaymentCancelDetails(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"events\": {\n    \"formview\": true,\n    \"formstep\": true\n  },\n  \"form\": {\n    \"name\": \"cancel-installment-payment\",\n    \"stepname\": \"details\"\n  },\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-card>installment-payment>cancel\",\n    \"name\": \"details\"\n  }\n}"
    )

    fun stateInstallmentPaymentCancelVerification(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"events\": {\n    \"formstep\": true\n  },\n  \"form\": {\n    \"name\": \"cancel-installment-payment\",\n    \"stepname\": \"verification\"\n  },\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-card>installment-payment>cancel\",\n    \"name\": \"verification\"\n  }\n}"
    )

    /**
     * Holds no form or events object. The helper also uses it as the page for
     * trackCreditCardsTransactionInstallmentPaymentAction, which sends only its name
     * "eligible-transactions".
     */
    fun stateInstallmentPaymentEligibleTransactions(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-card>installment-payment\",\n    \"name\": \"eligible-transactions\"\n  }\n}"
    )

    fun stateInstallmentPaymentPlans(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"events\": {\n    \"formstep\": true\n  },\n  \"form\": {\n    \"name\": \"new-installment-payment\",\n    \"stepname\": \"plans\"\n  },\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-card>installment-payment\",\n    \"name\": \"plans\"\n  }\n}"
    )

    /**
     * As with eligible transactions, only page data is given. Through trackState, this alert's
     * form fields and event flags come solely from the helper's null handling.
     */
    fun stateInstallmentPaymentRefundFailAlert(): StateAnalyticsData = decoder.decodeFromString(
        StateAnalyticsData.serializer(),
        "{\n  \"page\": {\n    \"hierarchy\": \"accounts>credit-card>installment-payment\",\n    \"name\": \"refund-fail-alert\"\n  }\n}"
    )
}
