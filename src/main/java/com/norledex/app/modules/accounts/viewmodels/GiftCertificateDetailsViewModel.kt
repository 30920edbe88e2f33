/*
 * Holds the screen state for a list of gift certificates and turns each user or data action into a
 * GiftCertificateEvents value passed to dispatchEvent. The companion's updateGiftCertificateState,
 * handed to the ComposeViewModel base as updateStateOnEvent, maps each event to a copy of UiState
 * with one field replaced. fetchGiftCertificate loads and filters certificates on the default
 * dispatcher, setSelectedCert reformats the chosen certificate's redeem date, and
 * updateCurrentPage switches between the two pages.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.viewModelScope
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.data.AccountCreditCardRepository
import com.norledex.network.model.GiftCertificateDetails
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GiftCertificateDetailsViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    featureCheckerUseCase: FeatureCheckerUseCase
) : ComposeViewModel<GiftCertificateDetailsViewModel.UiState, GiftCertificateDetailsViewModel.GiftCertificateEvents>(
    initialState = GiftCertificateDetailsViewModel.UiState.default,
    updateStateOnEvent = updateGiftCertificateState
) {

    enum class CurrentPage {
        REDEEMED,
        CERTIFICATES
    }

    data class UiState(
        val loading: Boolean,
        val listOfCertificates: List<GiftCertificateDetails>,
        val currentPage: CurrentPage,
        val selectedCert: GiftCertificateDetails?,
        val shouldShowJanuaryBanner: Boolean
    ) {
        companion object {
            /**
             * The state starts with loading true and an empty list, so the screen shows as loading
             * until fetchGiftCertificate sends Loading(false); the certificates page is shown
             * first.
             */
            val default = UiState(
                loading = true,
                listOfCertificates = emptyList(),
                currentPage = CurrentPage.CERTIFICATES,
                selectedCert = null,
                shouldShowJanuaryBanner = false
            )
        }
    }


    init {
        // The feature check runs once at construction, so this instance keeps whatever banner flag
        // it got then.
        dispatchEvent(GiftCertificateEvents.JanuaryBanner(shouldShowJanuaryBanner = featureCheckerUseCase("JANBAN")))
    }

    sealed interface GiftCertificateEvents {
        data class Loading(val loading: Boolean): GiftCertificateEvents
        data class CertsLoaded(val listOfCertificates: List<GiftCertificateDetails>): GiftCertificateEvents
        data class SelectedCert(val selectedCert: GiftCertificateDetails?): GiftCertificateEvents
        data class CurrentPage(val currentPage: GiftCertificateDetailsViewModel.CurrentPage): GiftCertificateEvents
        data class JanuaryBanner(val shouldShowJanuaryBanner: Boolean): GiftCertificateEvents
    }

    fun fetchGiftCertificate(accountId: String) {
        viewModelScope.launch(context = dispatchers.default) {
            dispatchEvent(GiftCertificateEvents.Loading(true))
            // A Left result sends no event, so the previous list stays in place and only the
            // loading flag changes.
            when (val giftCertList = accountCreditCardRepository.fetchGiftCertificate(accountId)) {
                is Either.Right -> {
                    // Drops certificates whose statement is not generated and orders the rest by
                    // rebateYear, highest first; sortedByDescending is stable, so certificates
                    // with equal years keep the repository's order.
                    giftCertList.value.giftCertificateDetailsList
                        .filter {
                            it.statementGenerated
                        }
                        .sortedByDescending {
                            it.rebateYear
                        }.let {
                            dispatchEvent(GiftCertificateEvents.CertsLoaded(listOfCertificates = it))
                        }
                }
                else -> {}
            }
            // This is sent after either branch, so loading is cleared whether or not the fetch
            // returned data.
            dispatchEvent(GiftCertificateEvents.Loading(false))
        }
    }

    fun setSelectedCert(gifCertificateDetails: GiftCertificateDetails?) {
        // A null argument clears the selection. Otherwise redeemDateTime in the copy is parsed
        // with the pattern yyyy-MM-dd and rewritten as the full month name, the day without a
        // leading zero and a four-digit year, and the caller's object is left unchanged.
        dispatchEvent(GiftCertificateEvents.SelectedCert(selectedCert = gifCertificateDetails?.let {certificate ->
            certificate.copy(
                redeemDateTime = certificate.redeemDateTime.run {
                    DateUtils.formatDate(
                        DateUtils.convertDate(
                            this,
                            "yyyy-MM-dd"
                        ), "MMMM d, yyyy"
                    )
                })
        }))
    }

    fun updateCurrentPage(currentPage: CurrentPage) {
        dispatchEvent(GiftCertificateEvents.CurrentPage(currentPage = currentPage))
    }

    companion object {
        /**
         * This is a curried reducer: an event yields a function from the current UiState to the
         * next one. Because the when is used as a value over a sealed interface, adding an event
         * type without a branch here fails to compile.
         */
        val updateGiftCertificateState = { giftCertificateEvent: GiftCertificateEvents ->
            { currentData: UiState ->
                when (giftCertificateEvent) {
                    is GiftCertificateEvents.SelectedCert -> currentData.copy(
                        selectedCert = giftCertificateEvent.selectedCert
                    )

                    is GiftCertificateEvents.CertsLoaded -> currentData.copy(
                        listOfCertificates = giftCertificateEvent.listOfCertificates
                    )

                    is GiftCertificateEvents.Loading -> currentData.copy(
                        loading = giftCertificateEvent.loading
                    )

                    is GiftCertificateEvents.CurrentPage -> currentData.copy(currentPage = giftCertificateEvent.currentPage)
                    is GiftCertificateEvents.JanuaryBanner -> currentData.copy(shouldShowJanuaryBanner = giftCertificateEvent.shouldShowJanuaryBanner)

                }
            }
        }
    }

}
