/*
 * Turns the extras of a 3DS push notification Bundle into ThreeDsPushData, keyed by the string
 * constants below. Any key that is missing or holds a non-string value becomes an empty string, so
 * parsing never fails and callers must check for empty fields.
 */
@file:JvmName("ThreeDsPushDataKt")

package com.norledex.threeds

import android.os.Bundle

/**
 * toThreeDsPushData repeats these literals rather than using the constants, so a renamed key must
 * change in both places.
 */
const val KEY_BODY = "twi_body"
const val KEY_CARD_NUMBER = "CardNumber"
const val KEY_CHANNEL_ID = "ChannelId"
const val KEY_EXPIRY_TIME = "ExpiryTime"
const val KEY_MERCHANT_NAME = "MerchantName"
const val KEY_TITLE = "twi_title"
const val KEY_TRANSACTION_AMOUNT = "TransactionAmount"
const val KEY_TRANSACTION_CURRENCY_CODE = "TransactionCurrencyCode"
const val KEY_TRANSACTION_CURRENCY_NUMBER = "TransactionCurrencyNumber"
const val KEY_UUID = "UUID"

/**
 * Builds the 3DS push data from a bundle; missing values become empty strings.
 */
fun Bundle.toThreeDsPushData(): ThreeDsPushData = ThreeDsPushData(
    uuid = getString("UUID").orEmpty(),
    cardNumber = getString("CardNumber").orEmpty(),
    transactionAmount = getString("TransactionAmount").orEmpty(),
    transactionCurrencyNumber = getString("TransactionCurrencyNumber").orEmpty(),
    transactionCurrencyCode = getString("TransactionCurrencyCode").orEmpty(),
    expiryTime = getString("ExpiryTime").orEmpty(),
    channelId = getString("ChannelId").orEmpty(),
    merchantName = getString("MerchantName").orEmpty(),
    title = getString("twi_title").orEmpty(),
    body = getString("twi_body").orEmpty()
)
