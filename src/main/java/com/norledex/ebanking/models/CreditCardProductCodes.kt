/*
 * Lists three credit card product kinds. Their order fixes each constant's ordinal.
 */
package com.norledex.ebanking.models

enum class CreditCardProductCodes {
    MASTERCARD, VISA, COSTCO_MASTERCARD
}
