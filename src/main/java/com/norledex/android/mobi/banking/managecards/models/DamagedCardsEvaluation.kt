package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the damaged card evaluation: whether the card must be reissued at once, and the
 * addresses it would be mailed to.
 */
@JsonClass(generateAdapter = true)
data class DamagedCardsEvaluation(
    @Json(name = "forceReissue") val forceReissue: Boolean?,
    @Json(name = "addressPhoneInfos") val addressPhoneInfos: List<AddressPhoneInfosResponse>?
)
