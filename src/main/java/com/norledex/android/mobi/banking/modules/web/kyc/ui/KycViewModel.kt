/*
 * Loads KYC content once on creation and exposes it, with loading and error state, as a StateFlow
 * and as LiveData. The init coroutine sets loading and fetches the remote JSON, then fills either
 * kycContent or errorMessage. consumeErrorMessage later clears the error so the popup closes.
 * generateKycUrl builds the web page address from session and locale data and does not depend on
 * the loaded state.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.web.kyc.models.KYCRemoteContent
import com.norledex.android.mobi.banking.modules.web.kyc.models.KYCRemoteContentResponse
import com.norledex.android.mobi.banking.modules.web.kyc.models.mapToRemoteContentResponse
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class KycViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    dispatcherProvider: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale,
    private val sessionInfo: SessionInfo,
) : ViewModel() {

    companion object {
        private const val KYC_REMOTE_CONTENT_FILE_NAME = "kyc-content.json"
    }

    /**
     * Only this view model writes the state, and callers see the read-only uiState or its LiveData
     * copy.
     */
    private val mutableUiState = MutableStateFlow(UiState())

    val uiState = mutableUiState.asStateFlow()
    val uiStateAsLiveData = uiState.asLiveData()

    init {
        viewModelScope.launch(
            dispatcherProvider.io,
        ) {
            // Runs on the IO dispatcher, and loading becomes true before the fetch starts.
            mutableUiState.update { it.copy(loading = true) }

            val result = remoteContentRepository.getResourceOrDefault(
                KYCRemoteContentResponse::class.java,
                KYC_REMOTE_CONTENT_FILE_NAME,
                0,
            )

            when (result) {
                is Either.Right -> {
                    // On success the content is mapped with the locale supplier, and loading is
                    // cleared in the same update.
                    val remoteContent = result.value.mapToRemoteContentResponse(localeProvider)

                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            kycContent = remoteContent,
                        )
                    }
                }

                is Either.Left -> {
                    mutableUiState.update {
                        // On failure the API problems become a user-facing message, which makes
                        // the error popup appear.
                        val errors = result.error.problems
                        val errorMessage = apiErrorsRepository.getErrorMessage(errors)

                        it.copy(
                            loading = false,
                            errorMessage = errorMessage
                        )
                    }
                }
            }
        }
    }

    fun consumeErrorMessage() {
        // Setting errorMessage to null hides the popup, which is shown only for a non-empty
        // message.
        viewModelScope.launch {
            mutableUiState.update { it.copy(errorMessage = null) }
        }
    }

    fun generateKycUrl(url: String, isKycReviewDue: Boolean): String {
        val baseUrl = SERVICES.environment.onlineBankingBaseUrl

        // For example, a logged-out user with language "en" gets baseUrl + url +
        // "?locale=en&channel=native&postSignOn=false".
        val paramsList = mutableListOf(
            "locale=${LocaleUtils.getLocale().language}",
            "channel=native",
            "postSignOn=${sessionInfo.isUserLoggedIn}",
        )

        // Logged-in users also get brand, segment and onlyReviewDue, appended after the three
        // common parameters.
        if (sessionInfo.isUserLoggedIn) {
            paramsList.add("brand=${SERVICES.config.brandName}")
            paramsList.add("segment=${sessionInfo.getUserSegment().aemCode}")
            paramsList.add("onlyReviewDue=$isKycReviewDue")
        }

        val params = paramsList.joinToString(separator = "&", prefix = "?")

        // The path is appended directly to the base URL, so any slash between them must come from
        // one of the two.
        return "$baseUrl$url$params"
    }

    data class UiState(
        val loading: Boolean = false,
        val kycContent: KYCRemoteContent? = null,
        val errorMessage: String? = null,
    )
}
