/*
 * Wraps the verification screen in a loading container and passes every captured input, plus the
 * caller's padding, straight through to LinkAccountVerificationScreenContent. The class stores all
 * state and callbacks at construction. invoke only combines two flags into the loading state and
 * forwards the rest. Changing the inner screen's parameters therefore means updating this
 * constructor and the forwarding call together.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted

class LinkAccountVerificationScreenContent2(
    private val isSubmitting: Boolean,
    private val isRefreshing: Boolean,
    private val institutionName: String,
    private val accountHolderName: String,
    private val content: LinkAccountContent,
    private val isVerified: Boolean,
    private val isResendEnabled: Boolean,
    private val linkableAccount: LinkableAccountDataFormatted,
    private val accounts: List<LinkableAccountDataFormatted>,
    private val onAccountSelected: (LinkableAccountDataFormatted) -> Unit,
    private val onRetry: () -> Unit,
    private val onContinue: () -> Unit,
    private val onBack: () -> Unit,
    private val validationErrors: Map<String, String>,
    private val formValues: Map<String, String>,
    private val onFieldChanged: (String) -> Unit,
    private val onSmartSearch: () -> Unit,
    private val onCancel: () -> Unit,
    private val onHelp: () -> Unit,
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        // Loading is on when either flag is set: submitting=false with refreshing=true gives true.
        // isRefreshing is used only here and is not forwarded, while isSubmitting is also passed
        // to the inner content.
        val loading = isSubmitting || isRefreshing

        // LoadingScreen receives both the combined flag and a content lambda; the inner screen is
        // not composed by this method directly.
        LoadingScreen(
            isLoading = loading,
            content = {
                LinkAccountVerificationScreenContent(
                    isSubmitting = isSubmitting,
                    institutionName = institutionName,
                    accountHolderName = accountHolderName,
                    innerPadding = innerPadding,
                    content = content,
                    isVerified = isVerified,
                    isResendEnabled = isResendEnabled,
                    linkableAccount = linkableAccount,
                    accounts = accounts,
                    onAccountSelected = onAccountSelected,
                    onRetry = onRetry,
                    onContinue = onContinue,
                    onBack = onBack,
                    validationErrors = validationErrors,
                    formValues = formValues,
                    onFieldChanged = onFieldChanged,
                    onSmartSearch = onSmartSearch,
                    onCancel = onCancel,
                    onHelp = onHelp
                )
            }
        )
    }
}
