/*
 * Backs a smart-search screen. It builds the localized search URL resource from the fragment
 * arguments and checks whether a deeplink's feature is enabled. Loading, URL and dialog flags are
 * exposed through one state flow. shouldShowPopUp raises the right dialog flag as a side effect of
 * its check.
 */
package com.norledex.android.mobi.banking.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.DeepLinkingActions
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.sessionInfo
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.SmartSearchArgs
import com.norledex.ebanking.types.Segments
import com.norledex.tools.basic.DeepLinkUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.resources.StringResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class SmartSearchViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Returns null when there are no arguments. Otherwise it fills in the locale language, the
     * user's segment code (Segments.DEFAULT if there is no user or segment) and the query, or an
     * empty string when the query is null.
     */
    fun generateSmartSearchUrlResource(argumentsFragment: SmartSearchArgs?): StringResource? {
        return argumentsFragment?.let { it ->
            StringResource(
                R.string.smart_search_url,
                LocaleUtils.getLocale().language,
                sessionInfo.user?.segment?.aemCode ?: Segments.DEFAULT,
                it.query.orEmpty()
            )
        }
    }

    internal fun shouldShowPopUp(deeplink: String): Boolean {
        val deeplinkingFeature = DeepLinkingActions().featureNameForDeepLinkingType(
            DeepLinkUtils.getDeeplinkMobileAuthority(deeplink)
        )

        // An empty feature name raises the update-app dialog. A feature the rules lack raises the
        // disabled dialog. An enabled feature returns false and changes no state.
        if (deeplinkingFeature.isEmpty()) {
            showUpdateAppPopupDialog(true)
            return true
        }
        if (BANKING.getRules().hasFeature(deeplinkingFeature)) {
            return false
        }
        showDisabledPopupDialog(true)
        return true
    }

    /**
     * Changes only this flag; passing false clears it.
     */
    fun showDisabledPopupDialog(isShowDisabledPopupDialog: Boolean) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(isShowFeatureDisabledDialog = isShowDisabledPopupDialog)
            }
        }
    }

    fun showUpdateAppPopupDialog(isShowUpdateAppPopupDialog: Boolean) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(isShowUpdateAppDialog = isShowUpdateAppPopupDialog)
            }
        }
    }

    /**
     * Setting a URL also ends loading. The returned Job lets callers wait for the update.
     */
    fun updateUrl(newUrl: String): Job = viewModelScope.launch {
        mutableUiState.update { it.copy(loading = false, url = newUrl) }
    }

    @StabilityInferred(parameters = 1)
    data class UiState(
        val loading: Boolean,
        val url: String?,
        val isShowUpdateAppDialog: Boolean,
        val isShowFeatureDisabledDialog: Boolean
    ) {
        companion object {
            /**
             * Loading with no URL and both dialogs hidden until updateUrl runs.
             */
            val default: UiState = UiState(true, null, false, false)
        }
    }
}
