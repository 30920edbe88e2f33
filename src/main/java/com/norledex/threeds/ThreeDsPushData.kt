package com.norledex.threeds

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the 3DS push notification payload.
 */
@Parcelize
data class ThreeDsPushData(
    val uuid: String,
    val cardNumber: String,
    val transactionAmount: String,
    val transactionCurrencyNumber: String,
    val transactionCurrencyCode: String,
    val expiryTime: String,
    val channelId: String,
    val merchantName: String,
    val title: String,
    val body: String
) : Parcelable
