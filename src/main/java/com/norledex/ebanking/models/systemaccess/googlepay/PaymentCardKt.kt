/*
 * Adds a debit check to PaymentCard under a fixed JVM class name.
 */
@file:JvmName("PaymentCardKt")

package com.norledex.ebanking.models.systemaccess.googlepay

val PaymentCard.isDebit: Boolean
    get() = cardType == "DEBIT"
