/*
 * Holds the four KYC text entries as DynamicContentV2 values, each mapped to a snake_case JSON key
 * by its @Json name; all four are non-null and required.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "kyc_banner_title")
    val title: DynamicContentV2,

    @Json(name = "kyc_banner_cta_text")
    val ctaText: DynamicContentV2,

    @Json(name = "kyc_settings_security_row_title")
    val settingsRowTitle: DynamicContentV2,

    @Json(name = "kyc_webview_title")
    val webviewTitle: DynamicContentV2,
)
