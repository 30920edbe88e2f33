package com.norledex.signon.ui.viewmodels

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.signon.data.model.VCISimpliiContentValue

/**
 * UiState class to be rendered after processing the logic.
 *
 * @property loading true when logon is in progress
 * @property bannerWarning credential warning banner content in case of credentials warning logon interruption
 * @property problems warning Problems class in case of any non-credential interruption
 * @property hyperLinkText hyperlink content
 * @property rememberMyCardAlertContent remember my card alert content
 */
@Keep
data class UiState(
    val loading: Boolean,
    val bannerWarning: DynamicContentV2?,
    val problems: Problems?,
    val hyperLinkText: DynamicContentV2?,
    val rememberMyCardAlertContent: VCISimpliiContentValue?
) {

    companion object {
        /**
         * Idle starting state: not loading and every content field null. Use copy() on it to set
         * only the fields a given result needs.
         */
        val default: UiState = UiState(
            loading = false,
            bannerWarning = null,
            problems = null,
            hyperLinkText = null,
            rememberMyCardAlertContent = null
        )
    }
}
