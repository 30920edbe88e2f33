/*
 * Bundles a transaction's token, identifiers, card, amount, currency, expiry and merchant into one
 * Parcelable value.
 */
package com.norledex.threeds.ui.screens

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties; only autToken can be
 * reassigned.
 */
@Parcelize
data class TransactionData(
    var autToken: String,
    val uuid: String,
    val cardNumber : String,
    val transactionAmount: String,
    val currencyCode: String,
    val expiryTime: String,
    val merchantName: String
) : Parcelable
