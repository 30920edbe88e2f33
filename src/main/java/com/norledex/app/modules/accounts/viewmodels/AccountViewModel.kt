/*
 * Holds the state of an account screen: the chosen account, its detail, limits, insights widget
 * and type-change eligibility, plus localized text loaded from a remote content repository.
 * Construction starts the card benefits load and, when atdfEnabled is true, the deposited-funds
 * pop-up load. Each loader calls getResourceOrDefault on the default dispatcher, turns
 * Either.Right into localized data with localeProvider, and posts it. Either.Left becomes null or
 * a problems entry. Callers push AccountDetail into accountDetailMutableLiveData before
 * fetchAndCombineAccountDetailsAndPlcContent can pair it with PlcContent, and call detach to drop
 * a lifecycle's observers.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.base.data.model.toLocalizedAccessibility
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.R
import com.norledex.app.modules.accounts.data.model.AccessToDepositFundData
import com.norledex.app.modules.accounts.data.model.AccessToDepositedFundsContent
import com.norledex.app.modules.accounts.data.model.AccountDetails
import com.norledex.app.modules.accounts.data.model.CardBenefitsContent
import com.norledex.app.modules.accounts.data.model.CardBenefitsData
import com.norledex.app.modules.accounts.data.model.PlcContent
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits
import com.norledex.ebanking.models.AccountDetail
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

@StabilityInferred(parameters = 0)
open class AccountViewModel @Inject constructor(
    private val welviLiaRepository: WelviLiaRepository,
    private val resourceRepository: RemoteContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale
) : ViewModel(), KoinComponent {
    /**
     * Drives the card benefits view. Loading is true while a fetch runs, and problems carries the
     * Either.Left error of the last failed fetch.
     */
    data class UiState(
        val loading: Boolean,
        val problems: Problems?,
        val cardBenefitsData: CardBenefitsData? = null
    ) {
        @Keep
        companion object {
            /**
             * Starting state: loading with no error and no data. The card benefits LiveData is
             * seeded with it so the first copy calls have a value to build on.
             */
            val default = UiState(true, null, null)
        }
    }

    private val mutableAccount = MutableLiveData<Account>()
    val accountMutableLiveData: LiveData<Account> = mutableAccount
    val accountDetailMutableLiveData = MutableLiveData<AccountDetail>()
    val accountWithdrawPurchaseLimitsLiveData = MutableLiveData<AccountDepositWithdrawPurchaseLimits>()
    val contextualInsightsWidgetState = MutableLiveData<ContextualInsightsWidget?>(null)
    private val mutableChangeAccountTypeConversion = MutableLiveData<Boolean>()
    val changeAccountTypeConversionLiveData: LiveData<Boolean> = mutableChangeAccountTypeConversion

    /**
     * Written only by fetchAndCombineAccountDetailsAndPlcContent, and only with a pair whose
     * PlcContent is non-null. It stays null until then.
     */
    @JvmField internal val mutableAccountDetails = MutableStateFlow<Pair<AccountDetail, PlcContent>?>(null)
    @JvmField internal val mutableWireTransferAccountDetails = MutableLiveData<AccountDetails>()
    val wireTransferAccountDetails: LiveData<AccountDetails> = mutableWireTransferAccountDetails

    /**
     * Read-only view of mutableAccountDetails.
     */
    val accountDetails: StateFlow<Pair<AccountDetail, PlcContent>?> = mutableAccountDetails

    private val mutableCardBenefitsUiState: MutableLiveData<UiState?> = MutableLiveData(UiState.default)
    val cardBenefitsUiState: LiveData<UiState?> = mutableCardBenefitsUiState

    /**
     * Posted only when atdfEnabled was true at construction and the content loaded.
     */
    @JvmField internal val mutableAccessToDepositedFunds = MutableLiveData<AccessToDepositFundData>()
    val accessToDepositedFundsContent: LiveData<AccessToDepositFundData> = mutableAccessToDepositedFunds

    // Null when the feature flag is off or Koin has not been started yet
    private val featuresPlugin by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The result is computed once under a lock and cached, null included. A null here keeps
        // atdfEnabled false for the life of this ViewModel, even if the flag later turns on.
        try {
            // When the flag constant is non-null, the plugin is kept only if that flag is already
            // enabled. Otherwise the plugin is returned without checking.
            if (FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS != null) {
                if (getKoin().get<FeaturesPlugin>().enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS)) {
                    getKoin().get<FeaturesPlugin>()
                } else {
                    null
                }
            } else {
                getKoin().get<FeaturesPlugin>()
            }
        } catch (e: IllegalStateException) {
            // Only the not-started case is swallowed. Any other IllegalStateException still
            // reaches the caller, which can be the constructor through init.
            if (e.message?.contains("KoinApplication has not been started") == true) {
                null
            } else {
                throw e
            }
        }
    }

    /**
     * Runs after the property initializers above, so the LiveData targets and the lazy plugin
     * already exist when both loads start.
     */
    init {
        fetchCardBenefitsContent()
        fetchAccessToDepositContentAndPost()
    }

    fun setAccountData(account: Account) {
        // Sets the value directly, so this must run on the main thread. The eligibility setter
        // below uses postValue and may be called from any thread.
        mutableAccount.value = account
    }

    fun setChangeAccountTypeEligibility(isEligible: Boolean) {
        mutableChangeAccountTypeConversion.postValue(isEligible)
    }

    fun setContextualInsightsLocation(contextualInsightsLocation: ContextualInsightsLocation) {
        // The widget state stays null until the repository call returns. Its result, null
        // included, is posted as is.
        viewModelScope.launch {
            contextualInsightsWidgetState.postValue(
                welviLiaRepository.fetchContextualInsightsWidgetUrl(
                    contextualInsightsLocation
                )
            )
        }
    }

    /**
     * True only when the deposited-funds flag resolves to enabled and the account passes both the
     * deposit and CAD checks.
     */
    fun shouldShowAtdf(account: Account): Boolean =
        atdfEnabled && account.isDepositAccount() && account.isCADAccount

    /**
     * Requires both a personal liability type and a primary card holder. Any other combination
     * hides the widget.
     */
    fun shouldShowContextualInsightsWidget(account: Account): Boolean =
        account.details.liabilityType == AccountQuickDetails.LiabilityType.PERSONAL && account.details.cardHolderType == AccountQuickDetails.CardHolderType.PRIMARY

    /**
     * Removes this owner's observers from these four LiveData only. Observers on the other
     * LiveData are left in place.
     */
    open fun detach(lifecycleOwner: LifecycleOwner) {
        accountMutableLiveData.removeObservers(lifecycleOwner)
        accountDetailMutableLiveData.removeObservers(lifecycleOwner)
        accountWithdrawPurchaseLimitsLiveData.removeObservers(lifecycleOwner)
        wireTransferAccountDetails.removeObservers(lifecycleOwner)
    }

    /**
     * Fills the placeholders in the loaded URL template. For example,
     * "a/{{accountID}}/{{LOCALE}}/{{CHANNEL}}" with account "123" and language "fr" gives
     * "a/123/fr/native".
     */
    val wireTransferFullUrl: String
        get() {
            // With no account set, the placeholder is replaced by an empty string.
            val accountID = accountMutableLiveData.value?.accountId ?: ""
            val locale = LocaleUtils.getLocale().language
            // If the wire transfer content or its URL is not loaded yet, the result is an empty
            // string.
            return mutableWireTransferAccountDetails.value?.wireTransferDetails?.url
                ?.replace("{{accountID}}", accountID)
                ?.replace("{{LOCALE}}", locale)
                ?.replace("{{CHANNEL}}", "native")
                .orEmpty()
        }

    val atdfEnabled: Boolean
        get() {
            // False when the plugin could not be obtained or the flag is disabled.
            return featuresPlugin?.enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS) ?: false
        }

    companion object

    @VisibleForTesting
    internal fun fetchAccessToDepositContent(): Flow<AccessToDepositedFundsContent?> = flow {
        // A single-value flow: it emits the content on Either.Right and null on Either.Left, then
        // completes.
        when (val result = resourceRepository.getResourceOrDefault(
            AccessToDepositedFundsContent::class.java,
            "access-to-deposited-funds_content.json",
            R.raw.access_to_deposited_funds_content
        )) {
            is Either.Right -> emit(result.value)
            is Either.Left -> emit(null)
        }
    }

    @VisibleForTesting
    internal fun fetchAccessToDepositContentAndPost() {
        // Checked once per call. With the flag off, nothing is fetched and the deposited-funds
        // LiveData never gets a value.
        if (!atdfEnabled) return
        viewModelScope.launch(dispatcherProvider.default) {
            fetchAccessToDepositContent().collect { content ->
                content?.let {
                    // Each text is localized with a fresh localeProvider() call. The accessibility
                    // variant of the account-details heading is built from the same heading source
                    // as the entry before it.
                    mutableAccessToDepositedFunds.postValue(
                        AccessToDepositFundData(
                            it.content.popUp.heading.toLocalized(localeProvider()),
                            it.content.popUp.message.toLocalized(localeProvider()),
                            it.content.popUp.holdPolicyButtonTitle.toLocalized(localeProvider()),
                            it.content.popUp.okButtonTitle.toLocalized(localeProvider()),
                            it.content.accountDetails.heading.toLocalized(localeProvider()),
                            it.content.accountDetails.heading.toLocalizedAccessibility(localeProvider())
                        )
                    )
                }
            }
        }
    }

    fun fetchCardBenefitsContent() {
        viewModelScope.launch(dispatcherProvider.default) {
            // This clears cardBenefitsData but keeps any earlier problems until the result
            // arrives. If the current value is null, copy is skipped and null is posted.
            mutableCardBenefitsUiState.postValue(
                mutableCardBenefitsUiState.value?.copy(
                    loading = true,
                    cardBenefitsData = null
                )
            )

            // Either.Right is mapped to localized card benefits strings. Either.Left records its
            // error in problems.
            when (val result = resourceRepository.getResourceOrDefault(
                CardBenefitsContent::class.java,
                "cibcbyexpedia-content.json",
                R.raw.card_benefits_content
            )) {
                is Either.Right -> {
                    // Field order must match the CardBenefitsData constructor: header, four
                    // titles, view benefits title, link URL.
                    val cardBenefitsData = CardBenefitsData(
                        result.value.cibcByExpedia.accountDetails.headerCardBenefits
                            .toLocalized(localeProvider()),
                        result.value.cibcByExpedia.accountDetails.cibcByExpediaTitle
                            .toLocalized(localeProvider()),
                        result.value.cibcByExpedia.accountDetails.cibcRewardsTitle
                            .toLocalized(localeProvider()),
                        result.value.cibcByExpedia.accountDetails.aeroPlanTitle
                            .toLocalized(localeProvider()),
                        result.value.cibcByExpedia.accountDetails.journieRewardsTitle
                            .toLocalized(localeProvider()),
                        result.value.cibcByExpedia.accountDetails.viewBenefitsTitle
                            .toLocalized(localeProvider()),
                        result.value.cibcByExpedia.accountDetails.aeroplanLinkUrl
                            .toLocalized(localeProvider()),
                    )
                    // Success clears any earlier problems along with setting the data.
                    mutableCardBenefitsUiState.postValue(
                        mutableCardBenefitsUiState.value?.copy(
                            loading = false,
                            problems = null,
                            cardBenefitsData = cardBenefitsData
                        )
                    )
                }

                is Either.Left -> mutableCardBenefitsUiState.postValue(
                    mutableCardBenefitsUiState.value?.copy(
                        loading = false,
                        problems = result.error,
                        cardBenefitsData = null
                    )
                )
            }
        }
    }

    fun fetchAndCombineAccountDetailsAndPlcContent() {
        // Fetch PlcContent from the repository
        val plcContentFlow: Flow<PlcContent?> = flow {
            // Emits the PLC content once, or null if the repository returns Either.Left.
            when (val result = resourceRepository.getResourceOrDefault(
                PlcContent::class.java,
                "plcAccountLocalization.json",
                R.raw.plc_account_localization
            )) {
                is Either.Right -> {
                    emit(result.value)
                }

                is Either.Left -> {
                    emit(null)
                }
            }
        }
        // Emits the current AccountDetail, if one is set, and then each later value while
        // collected.
        val accountDetailsFlow = accountDetailMutableLiveData.asFlow()

        // Zip the account details with the PlcContent
        viewModelScope.launch(dispatcherProvider.default) {
            // Zip pairs items one to one. The PLC flow emits only once, so only the first
            // AccountDetail is paired, and the collection then ends. Details set after that are
            // not combined unless this method is called again.
            accountDetailsFlow.zip(
                plcContentFlow
            ) { accountDetails, plcContent ->
                Pair(accountDetails, plcContent)
            }
                .collect { combinedResult: Pair<AccountDetail, PlcContent?> ->
                    val (accountDetails, plcContent) = combinedResult
                    // A null PlcContent leaves accountDetails untouched, so observers keep the
                    // previous pair or null.
                    if (plcContent != null) {
                        mutableAccountDetails.value = accountDetails to plcContent
                    }
                }
        }
    }

    fun fetchWireTransferContent() {
        // Fetch the wire transfer content from the repository
        val wireTransferContent: Flow<AccountDetails?> = flow {
            // Emits the account details content once, or null if the repository returns
            // Either.Left.
            when (val result = resourceRepository.getResourceOrDefault(
                AccountDetails::class.java,
                "accounts-details.json",
                R.raw.accounts_details
            )) {
                is Either.Right -> {
                    emit(result.value)
                }

                is Either.Left -> {
                    emit(null)
                }
            }
        }
        // The result is posted even when null, so observers and wireTransferFullUrl then see no
        // content.
        viewModelScope.launch(dispatcherProvider.default) {
            wireTransferContent
                .collect { result: AccountDetails? ->
                    mutableWireTransferAccountDetails.postValue(result)
                }
        }
    }
}
