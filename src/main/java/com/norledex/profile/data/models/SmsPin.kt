/*
 * Moshi model carrying one PIN string, mapped by a generated adapter to the JSON key "pin".
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsPin(val pin: String)
