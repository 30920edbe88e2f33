/*
 * Builds the mortgage account details screen's header, info banner and remote-content state as
 * flows that the UI collects. fetchAccountDetails loads the mortgage details once and caches them
 * in a replaying shared flow. It then derives the header from that flow and picks a single info
 * banner: the maturity banner, or the renewal offer or status banner.
 * fetchMortgageAccountDetailsContent separately fills a StateFlow with a presenter or an error,
 * toggling isLoading around the request. The two fetches share no state and can be called in any
 * order.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageHeaderUiModel
import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageSummaryPresenter
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageMaturityUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalOfferUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalStatusUiModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.app.R
import com.norledex.app.modules.accounts.data.model.AccountDetails
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The maturity banner is shown while the maturity date is at most this many days away
private const val MIN_DAYS_UNTIL_MATURITY_FOR_BANNER_DISPLAY: Long = 150

/**
 * Each fetch runs in viewModelScope on dispatcherProvider.default, so work is cancelled when the
 * view model is cleared; hasFeature is queried on every fetchAccountDetails call, not once.
 */
internal class AccountDetailsMortgageSummaryViewModel(
    val accountDetailsService: AccountDetailsMortgageService,
    val account: Account,
    val hasFeature: (String) -> Boolean,
    private val mortgageRenewalOfferId: String,
    val dispatcherProvider: CoroutineDispatcherProvider,
    val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    val remoteContentRepository: RemoteContentRepository,
) : ViewModel() {

    /**
     * replay = 1 lets late collectors get the latest details and lets fetchAccountDetails read its
     * replayCache to skip a second network call.
     */
    private val accountDetailsSource = MutableSharedFlow<AccountDetailMortgage>(replay = 1)

    // True once the replayed details came from a successful fetch rather than the empty placeholder.
    @Volatile
    private var accountDetailsLoaded = false
    /**
     * Same instance as accountDetailsSource, so anything emitted here also reaches headerUiModel
     * and the replay cache.
     */
    val accountDetails: MutableSharedFlow<AccountDetailMortgage> = accountDetailsSource

    /**
     * Starts from the default AccountDetailsMortgageSummaryUiState; every change goes through
     * update so concurrent copies do not overwrite each other.
     */
    private val mutableUiState = MutableStateFlow(AccountDetailsMortgageSummaryUiState())
    val accountDetailsUiState: StateFlow<AccountDetailsMortgageSummaryUiState> = mutableUiState.asStateFlow()

    /**
     * Emits one header per details emission. The Simplii brand overrides the account's group
     * colour, and textColor becomes 0 when groupType or its colour is null. Missing dates or
     * frequency show "-", and a missing frequency gives an EMPTY content description.
     */
    val headerUiModel: Flow<AccountDetailsMortgageHeaderUiModel> =
        accountDetails.transform { details ->
            emit(
                AccountDetailsMortgageHeaderUiModel(
                    textColor = if (simpliiBrandProviderUseCase()) com.norledex.accounts.R.color.simplii_lime else account.groupType?.associatedColorRes
                        ?: 0,
                    balanceFunds = account.balance,
                    asOfDate = StringResource(
                        R.string.accounts_details_mortgage_heading_as_of,
                        details.formattedDateAsOf ?: "-"
                    ),
                    paymentFunds = details.paymentAmount,
                    paymentFrequency = StringResource(
                        R.string.template_payment_rate,
                        listOf(details.paymentFrequency?.let { StringResource(it.resShortId) } ?: "-")
                    ),
                    paymentFrequencyDescription = details.paymentFrequency?.let { StringResource(it.resShortContentDesc) } ?: StringResource.EMPTY,
                    nextPaymentDate = StringResource(
                        R.string.accounts_details_mortgage_heading_next_payment,
                        details.formattedNextPaymentDate ?: "-"
                    ),
                )
            )
        }

    /**
     * Holds at most one banner; null means no banner should be shown, and replay = 1 keeps the
     * last choice for new collectors.
     */
    private val infoBannerSource = MutableSharedFlow<InfoBannerUiModel?>(replay = 1)
    val infoBannerUiModel: Flow<InfoBannerUiModel?> = infoBannerSource

    /**
     * Returns a maturity banner only when the details carry a maturity date and the day count from
     * now falls in the display window, otherwise null.
     */
    private fun composeMortgageMaturityInfoBanner(accountDetails: AccountDetailMortgage): InfoBannerUiModel? {
        val mortgageMaturityDate = accountDetails.maturityDate ?: return null
        val maturityDays = DateUtils.getDaysSince(Date(), mortgageMaturityDate)

        // The range is inclusive at both ends: 0 and 150 days show the banner, while 151 or any
        // negative count yields null.
        return if (maturityDays in 0..MIN_DAYS_UNTIL_MATURITY_FOR_BANNER_DISPLAY) {
            MortgageMaturityUiModel(
                iconDrawable = com.norledex.accounts.R.drawable.ic_info,
                iconTint = R.color.dark_blue,
                message = StringResource(R.string.myaccounts_details_mortgage_renew_banner, accountDetails.getFormattedMaturityDate(true)),
                background = com.norledex.accounts.R.color.background_color_light_blue,
            )
        } else {
            null
        }
    }

    /**
     * Makes three service calls one after another, and a failure in any of them is turned into
     * null rather than thrown. A missing status therefore means no status banner, and a missing
     * offer list means no offer.
     */
    private suspend fun fetchAndComposeMortgageRenewalInfoBanner(): InfoBannerUiModel? {
        var mortgageRenewalStatus: MortgageRenewalStatus?
        var mortgageRenewalStatusProduct: MortgageProduct?

        val mortgageRenewalOffer = when (val result = accountDetailsService.fetchMortgageProductOffers()) {
            is Either.Right -> result.value.offers
            is Either.Left -> null
        }
        val mortgageProducts = when (val result = accountDetailsService.fetchMortgageProducts(LocaleUtils.getLocale())) {
            is Either.Right -> result.value
            is Either.Left -> null
        }
        mortgageRenewalStatus = when (val result = accountDetailsService.fetchMortgageRenewalStatus(account)) {
            is Either.Right -> result.value
            is Either.Left -> null
        }
        // The product is looked up by rateCode + productCode and stays null if the products call
        // failed or the key is absent; the status banners accept a null product.
        mortgageRenewalStatusProduct = mortgageRenewalStatus?.let { mortgageProducts?.get(it.rateCode + it.productCode) }

        // The three flags are made mutually exclusive with priority renewed, then processing, then
        // awaiting signature; e.g. processing = true and awaitingSignature = true gives only
        // isMortgageProcessing.
        val isMortgageRenewed = mortgageRenewalStatus?.renewed == true
        val isMortgageProcessing = !isMortgageRenewed && mortgageRenewalStatus?.processing == true
        val isMortgageRenewalAwaitingSignature = !isMortgageRenewed && !isMortgageProcessing && mortgageRenewalStatus?.awaitingSignature == true

        // Only an offer whose campaignId equals the constructor's mortgageRenewalOfferId counts;
        // other offers in the list are ignored.
        val mortgageRenewalOfferEntitlement = mortgageRenewalOffer?.firstOrNull { offer -> offer.campaignId == mortgageRenewalOfferId }
        // An offer is shown only when no renewal status flag is set and a matching offer exists.
        val showMortgageRenewalOffer = !isMortgageRenewed && !isMortgageProcessing && !isMortgageRenewalAwaitingSignature && (mortgageRenewalOfferEntitlement != null)

        // Branch order sets precedence: offer, then awaiting signature, then processing, then
        // renewed. The error calls cannot fire, because each branch's flag is only true when the
        // value it unwraps is non-null.
        return when {
            showMortgageRenewalOffer -> MortgageRenewalOfferUiModel(
                iconDrawable = R.drawable.ic_mortgage_renewal_announcement,
                iconTint = R.color.accounts_color_ic_mortgage_announcement,
                title = StringResource(R.string.accounts_details_mortgage_renewal_offer_title),
                message = StringResource(R.string.accounts_details_mortgage_renewal_offer),
                background = R.color.accounts_color_mortgage_renewal_banner_color,
                offer = mortgageRenewalOfferEntitlement ?: error("Offer should not be null")
            )
            isMortgageRenewalAwaitingSignature -> MortgageRenewalStatusUiModel(
                iconDrawable = R.drawable.ic_current_step,
                title = StringResource(R.string.accounts_details_mortgage_renewal_banner_title),
                message = StringResource(R.string.accounts_details_mortgage_renewal_banner_step_1_message),
                background = R.color.accounts_color_mortgage_renewal_status_banner_color,
                mortgageRenewalStatus = mortgageRenewalStatus ?: error("RenewalStatus should not be null"),
                mortgageProduct = mortgageRenewalStatusProduct,
            )
            isMortgageProcessing -> MortgageRenewalStatusUiModel(
                iconDrawable = R.drawable.ic_current_step,
                title = StringResource(R.string.accounts_details_mortgage_renewal_banner_title),
                message = StringResource(R.string.accounts_details_mortgage_renewal_banner_step_2_message),
                background = R.color.accounts_color_mortgage_renewal_status_banner_color,
                mortgageRenewalStatus = mortgageRenewalStatus ?: error("RenewalStatus should not be null"),
                mortgageProduct = mortgageRenewalStatusProduct,
            )

            isMortgageRenewed -> MortgageRenewalStatusUiModel(
                iconDrawable = R.drawable.ic_current_step,
                title = StringResource(R.string.accounts_details_mortgage_renewal_banner_title),
                message = StringResource(R.string.accounts_details_mortgage_renewal_banner_step_3_message),
                background = R.color.accounts_color_mortgage_renewal_status_banner_color,
                mortgageRenewalStatus = mortgageRenewalStatus ?: error("RenewalStatus should not be null"),
                mortgageProduct = mortgageRenewalStatusProduct,
            )
            else -> null
        }
    }

    /**
     * Each call emits details first, then clears the banner, then emits the chosen banner; calling
     * it again reuses cached details but recomputes both banners.
     */
    fun fetchAccountDetails() {
        viewModelScope.launch(dispatcherProvider.default) {
            // Reuses the last successfully fetched details when present, so repeated calls skip the network
            // fetch; a failed fetch emits an empty AccountDetailMortgage so the header still
            // renders with "-" placeholders instead of never emitting.
            val accountDetails = accountDetailsSource.replayCache.firstOrNull()?.takeIf { accountDetailsLoaded } ?: when (val result = accountDetailsService.fetchAccountDetails(account)) {
                is Either.Right -> result.value.also { accountDetailsLoaded = true }
                is Either.Left -> AccountDetailMortgage()
            }
            // Emitting even the empty fallback guarantees headerUiModel produces a header after
            // every call.
            accountDetailsSource.emit(accountDetails)

            // Clears any banner from an earlier call before the slower renewal requests run, so a
            // stale banner is not shown meanwhile.
            infoBannerSource.emit(null)
            val mortgageMaturityInfoBanner = if (hasFeature("OneClickMortgage")) composeMortgageMaturityInfoBanner(accountDetails) else null
            // The renewal requests run whenever the flag is on, even if a maturity banner was
            // already built.
            val mortgageRenewalInfoBanner = if (hasFeature("MortgageRenewalOffer")) fetchAndComposeMortgageRenewalInfoBanner() else null

            // The maturity banner wins over the renewal banner; if both are null the UI shows no
            // banner.
            infoBannerSource.emit(mortgageMaturityInfoBanner ?: mortgageRenewalInfoBanner)
        }
    }

    /**
     * Loads the amortization content and sets isLoading to true before the request; both result
     * branches reset it to false.
     */
    fun fetchMortgageAccountDetailsContent() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(isLoading = true) }
            when (val result = remoteContentRepository.getResourceOrDefault(AccountDetails::class.java, "accounts-details.json", R.raw.accounts_details)) {
                is Either.Right -> {
                    mutableUiState.update {
                        it.copy(
                            presenter = AccountDetailsMortgageSummaryPresenter(
                                locale = LocaleUtils.getLocale(),
                                content = result.value.mortgageVariableRateRemainingAmortizationInfo,
                            ),
                            isLoading = false
                        )
                    }
                }
                is Either.Left -> {
                    // On failure the error goes into problems and any earlier presenter is kept.
                    mutableUiState.update {
                        it.copy(
                            isLoading = false,
                            problems = result.error
                        )
                    }
                }
            }
        }
    }

    /**
     * Only flips the dialog flag; content for the dialog comes from the presenter set by
     * fetchMortgageAccountDetailsContent.
     */
    internal fun showRemainingAmortizationDialog(visible: Boolean) {
        mutableUiState.update { it.copy(showRemainingAmortizationDialog = visible) }
    }
}
