/*
 * Derives a Long id for BillPaymentData from its own id's hash code.
 */
@file:JvmName("PaymentKt")

package com.norledex.billpayment.data.model

val BillPaymentData.id: Long
  get() = when (this) {
    is BillPaymentTransactionHeader -> id.hashCode()
    is BillPaymentTransaction -> id.hashCode()
  }.toLong()
