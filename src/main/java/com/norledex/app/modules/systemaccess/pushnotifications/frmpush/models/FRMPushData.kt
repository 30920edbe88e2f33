/*
 * Holds the fraud-alert payload and builds it from a Bundle by reading fixed keys, turning any
 * missing entry into an empty string, so no field is null.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.frmpush.models

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FRMPushData(
    val uuid: String,
    val channelId: String,
    val title: String,
    val body: String
) : Parcelable

const val KEY_TITLE = "twi_title"
const val KEY_BODY = "twi_body"

fun Bundle.toFRMPushData() = FRMPushData(
    uuid = getString("UUID").orEmpty(),
    channelId = getString("ChannelId").orEmpty(),
    title = getString(KEY_TITLE).orEmpty(),
    body = getString(KEY_BODY).orEmpty()
)
