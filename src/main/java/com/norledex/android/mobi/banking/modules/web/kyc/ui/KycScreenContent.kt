/*
 * Hosts the KYC web page in WebViewScreen, with the error popup drawn as the screen's content. The
 * URL comes from the view model's generateKycUrl, and loading follows UiState.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.norledex.accountstiers.ui.landing.LandingEventLambda
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper

@Composable
fun KycScreenContent(
    fragment: KycFragment,
    state: State<KycViewModel.UiState>,
) {
    WebViewScreen(
        url = fragment.viewModel.generateKycUrl(
            url = AppConfigHelper.getWebviewUrlKyc()!!,
            isKycReviewDue = fragment.isKycReviewDue,
        ),
        isLoading = state.value.loading,
        sessionInfo = fragment.sessionInfo,
        deeplinkFilter = remember { LandingEventLambda(20) }.let { event -> { link: String -> event(link) as Boolean } },
        onRetry = fragment::onBackKeyPressed,
        onBookMeeting = fragment::onLinkClicked,
        isKycReviewDue = !state.value.errorMessage.isNullOrEmpty(),
        content = {
            KycErrorPopupContent(fragment = fragment, state = state)
        }
    )
}
