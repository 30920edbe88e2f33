/*
 * Holds the state for a GIC or RIF account details screen and changes it when the UI calls in. All
 * screen data lives in one UiState value inside a MutableStateFlow. Every loader and setter stores
 * a new copy with only its own fields changed, so collectors of uiState see each change.
 * fetchAccountDetails sets loading, asks the repository for GIC or RIF details, and stores either
 * the details and certificates or the returned problems. fetchTeaserProperties fills the teaser
 * list from the offers repository. A few Compose flags sit outside UiState and only ever switch
 * from false to true.
 */
package com.norledex.accounts.gic.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.gic.data.AccountDetailsGicRepository
import com.norledex.accounts.gic.data.model.AccountDetails
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.data.model.SearchOptionsParams
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.tools.DateRange
import com.norledex.offers.OffersRepository
import com.norledex.offers.data.model.TeaserProp
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

/**
 * The injected languageLocal string is passed unchanged to both account detail fetches, and
 * dispatchers.main is the dispatcher both fetch methods launch on.
 */
@HiltViewModel
class AccountDetailsGicViewModel @Inject constructor(
    private val accountDetailsGicRepository: AccountDetailsGicRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    private val offersRepository: OffersRepository,
    private val bankingRulesIntegration: BankingRulesIntegration,
    private val accountsManager: AccountsManager,
    @Named("languageLocal") val languageLocal: String,
) : ViewModel() {

    /**
     * One snapshot of everything the screen shows. The view model replaces it through copy rather
     * than changing a held instance, so the StateFlow sees a new value each time a field differs.
     */
    data class UiState(
        val loading: Boolean,
        val problems: Problems?,
        val accountDetails: AccountDetails?,
        val gicCertificateList: List<GicCertificate>,
        val teaserContentList: List<TeaserProp>?,
        val canShowDocHub: Boolean,
        val canShowEStatements: Boolean,
        var currentTransactionCertificate: GicCertificate?,
        var currentInfoCertificate: GicCertificate?,
        var selectedCertificate: GicCertificate?,
        var searchOptionsParams: SearchOptionsParams?,
        var accountGicSubtype: GicSubtype,
        var searchClicked: Boolean,
    ) {
        companion object {
            /**
             * Starting state before any load: nothing loaded, no problems, the non-registered GIC
             * subtype, and both feature flags off until init and setShowEStatements set them.
             */
            val default = UiState(
                loading = false,
                problems = null,
                accountDetails = null,
                gicCertificateList = emptyList(),
                teaserContentList = null,
                canShowDocHub = false,
                canShowEStatements = false,
                currentTransactionCertificate = null,
                currentInfoCertificate = null,
                selectedCertificate = null,
                searchOptionsParams = null,
                accountGicSubtype = GicSubtype.GicNonRegistered,
                searchClicked = false,
            )
        }
    }

    private val mutableUiState = MutableStateFlow(UiState.default)
    /**
     * Read-only view of the state for the UI; all writes go through mutableUiState inside this
     * class.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Runs once at construction, so canShowDocHub reflects the drawer rules at creation time and
     * is not re-read later.
     */
    init {
        mutableUiState.update {
            it.copy(canShowDocHub = bankingRulesIntegration.drawerItemRules.hasDorriRo())
        }
    }

    /**
     * Flips searchClicked rather than forcing it to false, so two calls restore the earlier value:
     * true becomes false, then true again.
     */
    fun resetSearchClickedBoolean() = mutableUiState.update {
        it.copy(searchClicked = mutableUiState.value.searchClicked.not())
    }

    fun fetchAccountDetails(
        accountId: String,
        isRifAccount: Boolean,
    ) {

        // Loading is set before the request so the UI can show progress, and each branch of the
        // result check below clears it again.
        viewModelScope.launch(dispatchers.main) {
            mutableUiState.emit(
                mutableUiState.value.copy(
                    loading = true,
                )
            )
            // isRifAccount selects the RIF fetch, otherwise the GIC one. Both get the same id, the
            // same true flag and the same language.
            when (val either = if (!isRifAccount) {
                accountDetailsGicRepository.fetchAccountDetailsGic(
                    accountId,
                    true,
                    languageLocal
                )
            } else {
                accountDetailsGicRepository.fetchAccountDetailsRif(
                    accountId,
                    true,
                    languageLocal
                )
            }
            ) {

                is Either.Right -> {
                    // When the Right result carries no accountDetails only loading is cleared.
                    either.value.accountDetails?.let { accountDetails ->
                            mutableUiState.emit(
                                mutableUiState.value.copy(
                                    loading = false,
                                    problems = null,
                                    accountDetails = accountDetails,
                                    gicCertificateList = accountDetails.certificates.orEmpty(),
                                )
                            )
                        } ?: mutableUiState.emit(mutableUiState.value.copy(loading = false))
                }

                is Either.Left -> mutableUiState.emit(
                    mutableUiState.value.copy(
                        loading = false,
                        problems = either.error,
                    )
                )

                // A null result only clears loading.
                null -> {
                    mutableUiState.emit(mutableUiState.value.copy(loading = false))
                }
            }
        }
    }

    /**
     * Requests teasers for two fixed slots. Only a Right result is used, so a failure leaves
     * teaserContentList as it was (null if never loaded) and records no problem.
     */
    fun fetchTeaserProperties() {
        viewModelScope.launch(dispatchers.main) {

            val slot = arrayOf("accounts-gics-index-top","accounts-gics-holdings-index-top")
            (offersRepository.fetchTeasers(slot) as? Either.Right)?.value?.let { teaserProp ->
                mutableUiState.emit(
                    mutableUiState.value.copy(
                        teaserContentList = teaserProp.teaserProperties
                    )
                )
            }
        }
    }

    /**
     * Places a single Problem with a fixed code into problems, replacing any problems already
     * there. consumeProblems clears it again.
     */
    fun setDocHubOffErrorState() {
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(
                    problems = Problems(
                        listOf(
                            Problem("", null, 0, null, "6519", null, null)
                        )
                    )
                )
            )
        }
    }

    /**
     * Each of the three certificate setters stores its certificate in its own field. The fields
     * are independent, so setting one leaves the others untouched.
     */
    fun setCurrentTransactionCert(certificate: GicCertificate){
        mutableUiState.update {
            it.copy(
                currentTransactionCertificate =certificate
            )
        }
    }

    fun setCurrentInfoCert(certificate: GicCertificate){
        mutableUiState.update {
            it.copy(
                currentInfoCertificate = certificate
            )
        }
    }

    /**
     * setSelectedCertParams reads this field, so the selection must be set before the search
     * parameters are built.
     */
    fun setSelectedCert(certificate: GicCertificate){
        mutableUiState.update {
            it.copy(
                selectedCertificate = certificate
            )
        }
    }

    /**
     * Builds search parameters from the currently selected certificate and the given dates. With
     * no selected certificate, the certificate number falls back to an empty string.
     */
    fun setSelectedCertParams(
        toDate: String,
        fromDate: String,
        selectedDateRanges: DateRange,
    ){
        mutableUiState.update {
            it.copy(
                searchOptionsParams = SearchOptionsParams(
                    certificateNumber = mutableUiState.value.selectedCertificate?.certificateNumber
                        ?: "",
                    fromDate = fromDate,
                    toDate = toDate,
                    selectedRanges = selectedDateRanges
                )
            )
        }
    }

    /**
     * Replaces the stored subtype; until this is called, it stays GicNonRegistered from the
     * default state.
     */
    fun setGicTypeState(gicType: GicSubtype){
        mutableUiState.update{ it.copy(accountGicSubtype= gicType)
    }
    }

    /**
     * Sets problems back to null, while every other field keeps its value.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(
                    problems = null
                )
            )
        }
    }

    /**
     * Runs synchronously: the account is looked up by id, and the account rules decide
     * canShowEStatements for that account.
     */
    fun setShowEStatements(accountId: String){
        val account = accountsManager.getAccount(accountId)
        mutableUiState.update {
            it.copy(canShowEStatements = bankingRulesIntegration.accountRules.canShowEStatement(account))
        }
    }

    /**
     * These Compose flags live outside UiState and are exposed as the same MutableState objects.
     * Their update methods only set them to true, and nothing here sets them back, so each stays
     * true for the rest of the view model's life.
     */
    private val errorShownState = mutableStateOf(false)
    val errorShown = errorShownState

    fun updateErrorShown(){
        errorShownState.value = true
    }

    private val defaultCertSetState = mutableStateOf(false)
    val defaultCertSet = defaultCertSetState

    fun updateDefaultCertSet(){
        defaultCertSetState.value = true
    }

    private val uniqueMaturityScenarioShownState = mutableStateOf(false)
    val uniqueMaturityScenarioShown = uniqueMaturityScenarioShownState

    /**
     * Shares its name with the uniqueMaturityScenarioShown property: this function sets the flag
     * and the property exposes it.
     */
    fun uniqueMaturityScenarioShown(){
        uniqueMaturityScenarioShownState.value = true
    }

    /**
     * Plain fields, not part of UiState, so changing them emits nothing to uiState collectors.
     */
    var offset: Int = 0
    var index: Int = 0
}
