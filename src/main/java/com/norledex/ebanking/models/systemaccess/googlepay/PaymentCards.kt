/*
 * Groups a list of payment cards with a separate list of debit cards.
 */
package com.norledex.ebanking.models.systemaccess.googlepay

data class PaymentCards(var paymentCards: List<PaymentCard>? = null,
                           var debitCards: List<GooglePayDebitCard>? = null)
