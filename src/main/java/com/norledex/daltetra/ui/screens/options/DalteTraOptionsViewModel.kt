/*
 * Drives the installment-plan options screen. It loads a remote content file at construction,
 * fetches the payment terms for the selected eligible transaction once attached, and turns the
 * chosen term and checkbox into a validate-then-create plan request. All screen data lives in one
 * immutable UI state inside a StateFlow and is replaced through copy calls, while PDF download
 * progress and errors go to a separate action state. Each network call follows one pattern:
 * Loading toggles a blocking loader keyed by the state id, Failure surfaces an error,
 * StepUpFailure is rethrown and Success updates state. A successful plan creation marks the
 * transaction converted, saves the plan and opens the confirmation page.
 */
package com.norledex.daltetra.ui.screens.options

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.norledex.daltetra.ContentConstants
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.adobe.plugins.CustomerInfo
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.forms.validation.ValidationResult
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.tools.errors.toProblemsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DalteTraOptionsViewModel(
    private val dalteTraRepository: DalteTraRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    val featureRouter: DalteTraFeatureRouter,
    internal val locale: Locale,
    internal val analyticsHelper: DalteTraAnalyticsHelper,
    customerInfo: CustomerInfo,
    internal val messageCatalogue: MessageCatalogue
) : ViewModel() {
    /**
     * Seeded once at construction from the repository's selected eligible transaction and the
     * customer's Quebec flag; the repository is not read again for these values.
     */
    @VisibleForTesting
    internal val _dalteTraOptionsUiState = MutableStateFlow(
        DalteTraOptionsUiState(
            transactionHistory = dalteTraRepository.selectedEligibleTransaction,
            isQuebecUser = customerInfo.isQuebecUser
        )
    )
    val dalteTraOptionsUiState = _dalteTraOptionsUiState.asStateFlow()
    val dalteTraOptionUiStateWrapped = dalteTraOptionsUiState.asFlowWrapper()

    /**
     * Kept apart from the UI state so PDF download loading and errors don't overwrite screen data.
     */
    private val mutableActionState = MutableStateFlow(DalteTraOptionsActionState())
    val dalteTraOptionsActionState = mutableActionState.asStateFlow()
    val dalteTraOptionActionStateWrapped = dalteTraOptionsActionState.asFlowWrapper()

    private val pageRouter = DalteTraOptionsPageRouter(featureRouter)

    /**
     * Set only by a successful content fetch; it stays null while loading or after a failure.
     */
    var contentFile: ContentFile? = null

    /**
     * The content fetch starts at construction, independent of attachViewModel.
     */
    init {
        getInstallmentContentResources()
    }

    /**
     * Tracks the page view, then requests terms only when the transaction, its accountId and its
     * fitId are all non-null; if any is missing, no terms request is made.
     */
    fun attachViewModel() {
        analyticsHelper.trackStateCreditCardsInstallmentPaymentDetails()
        dalteTraOptionsUiState.value.transactionHistory?.let { transactionDetails ->
            transactionDetails.accountId?.let { accountId ->
                transactionDetails.fitId?.let { fitId ->
                    getInstallmentOptionsTerms(
                        accountId = accountId,
                        fitId = fitId
                    )
                }
            }
        }
        // flag Quebec customers using the English locale
        updateIsQuebecUserAndLocaleEnState(dalteTraOptionsUiState.value.isQuebecUser && locale.lang == "en")
    }

    @VisibleForTesting
    fun getInstallmentContentResources() = launch(_dalteTraOptionsUiState) {
        remoteResourceRepository.fetchContent(
            ContentConstants.dalteTraFileProperties
        ).collect(_dalteTraOptionsUiState) { _, state ->
            if (state is NetworkResultState.Loading) {
                // The same state id turns the parent's blocking loader on for Loading and off for
                // any other state, so each request's loader is cleared once it leaves Loading.
                featureRouter.parent.trackBlockingLoading(state.id, true)
            } else {
                featureRouter.parent.trackBlockingLoading(state.id, false)
            }
            if (state is NetworkResultState.Failure) {
                // A content failure becomes a full-page error, unlike the terms and plan calls,
                // which show a global dialog.
                updateFullPageErrorDataState(
                    errorData = state.exception
                )
            } else if (state is NetworkResultState.StepUpFailure) {
                // Step-up failures propagate out of the collector instead of being shown on this
                // screen.
                throw state.exception
            }
            if (state is NetworkResultState.Success) {
                contentFile = state.data
            }
        }
    }

    fun getInstallmentOptionsTerms(
        accountId: String,
        fitId: String
    ) = launch(_dalteTraOptionsUiState) {
        // getTerms can return null, in which case nothing is collected and no loader is shown.
        dalteTraRepository.getTerms(accountId, fitId)?.collect(_dalteTraOptionsUiState) { _, state ->
            if (state is NetworkResultState.Loading) {
                featureRouter.parent.trackBlockingLoading(state.id, true)
            } else {
                featureRouter.parent.trackBlockingLoading(state.id, false)
            }
            if (state is NetworkResultState.Failure) {
                featureRouter.parent.showGlobalErrorDialog(state.exception.toProblemsData())
            } else if (state is NetworkResultState.StepUpFailure) {
                throw state.exception
            }
            if (state is NetworkResultState.Success) {
                val optionTermsData = state.data
                _dalteTraOptionsUiState.update {
                    it.copy(optionTermsData = optionTermsData)
                }
                // Checked with == true, so an empty list opens the best-rate dialog and sends
                // analytics, but a null terms list does neither.
                if (optionTermsData.terms?.isEmpty() == true) {
                    updateShowBestRateDialogState(true)
                    analyticsHelper.trackStateCreditCardsInstallmentPaymentNoPaymentPlan()
                }
                // merchantPricing is passed straight through as the title flag; when null, the
                // flag keeps its previous value.
                optionTermsData.merchantPricing?.let { merchantPricing ->
                    updateShowSpecialMerchantTitleState(merchantPricing)
                }
            }
        }
    }

    /**
     * Reached from the validation success path with the same arguments that passed validation.
     */
    @VisibleForTesting
    fun createInstallmentPayment(
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?
    ) = launch(_dalteTraOptionsUiState) {
        dalteTraRepository.createPlan(
            accountId, fitId, termsAndConditionFlag, termCode
        )?.collect(_dalteTraOptionsUiState) { _, state ->
            if (state is NetworkResultState.Loading) {
                featureRouter.parent.trackBlockingLoading(state.id, true)
            } else {
                featureRouter.parent.trackBlockingLoading(state.id, false)
            }
            if (state is NetworkResultState.Failure) {
                featureRouter.parent.showGlobalErrorDialog(state.exception.toProblemsData())
            } else if (state is NetworkResultState.StepUpFailure) {
                throw state.exception
            }
            if (state is NetworkResultState.Success) {
                val createPlansApiData = state.data
                _dalteTraOptionsUiState.update {
                    it.copy(createPlansApiData = createPlansApiData)
                }
                // update installmentPaymentStatus as "CONVERTED"
                updateInstallmentPaymentStatus("CONVERTED")
                dalteTraRepository.saveCreatedPlan(createdPlan = createPlansApiData)
                dalteTraRepository.addConvertedTransaction(fitId = fitId)
                pageRouter.navigateToOptionsConfirmation()
            }
        }
    }

    /**
     * Reads a snapshot of the current selection, asks the repository to validate it and creates
     * the plan only if validation succeeds; the returned Job covers the validation request.
     */
    fun validateCreateInstallmentPayment(): Job {
        return launch(_dalteTraOptionsUiState) {
            val optionTermsData = dalteTraOptionsUiState.value.optionTermsData
            val selectedOptionIndex = dalteTraOptionsUiState.value.selectedOptionIndex
            val isCheckBoxSelected = dalteTraOptionsUiState.value.checkBoxSelected
            val eligibleTransactionPaymentDetails =
                dalteTraOptionsUiState.value.transactionHistory
            // For example, index 1 with terms [A, B, C] picks B's termCode; with no index or no
            // terms data, termCode is null and is still sent for validation.
            val selectedTerm = if (selectedOptionIndex != null && optionTermsData != null)
                optionTermsData.terms?.get(selectedOptionIndex)
            else null
            val termCode = selectedTerm?.termCode

            dalteTraRepository.validateCreatePlan(
                accountId = eligibleTransactionPaymentDetails?.accountId,
                fitId = eligibleTransactionPaymentDetails?.fitId,
                termsAndConditionFlag = isCheckBoxSelected,
                termCode = termCode
            )?.collect(_dalteTraOptionsUiState) { _, state ->
                if (state is NetworkResultState.Loading) {
                    featureRouter.parent.trackBlockingLoading(state.id, true)
                } else {
                    featureRouter.parent.trackBlockingLoading(state.id, false)
                }
                if (state is NetworkResultState.Failure) {
                    featureRouter.parent.showGlobalErrorDialog(state.exception.toProblemsData())
                } else if (state is NetworkResultState.StepUpFailure) {
                    throw state.exception
                }
                if (state is NetworkResultState.Success) {
                    // This starts its own coroutine through launch, so plan creation runs in its
                    // own Job.
                    createInstallmentPayment(
                        accountId = eligibleTransactionPaymentDetails?.accountId,
                        fitId = eligibleTransactionPaymentDetails?.fitId,
                        termsAndConditionFlag = isCheckBoxSelected,
                        termCode = termCode
                    )
                }
            }
        }
    }

    fun updateCheckBoxState(isCheckBoxSelected: Boolean) {
        _dalteTraOptionsUiState.update {
            it.copy(checkBoxSelected = isCheckBoxSelected)
        }
    }

    fun updateShowBestRateDialogState(shouldShowBestRateDialog: Boolean) {
        _dalteTraOptionsUiState.update {
            it.copy(showBestRateDialog = shouldShowBestRateDialog)
        }
    }

    @VisibleForTesting
    fun updateShowSpecialMerchantTitleState(shouldShowSpecialMerchantTitle: Boolean) {
        _dalteTraOptionsUiState.update {
            it.copy(showSpecialMerchantTitle = shouldShowSpecialMerchantTitle)
        }
    }

    fun updateMonthlyPaymentInfoDialogState(shouldShowDialog: Boolean) {
        _dalteTraOptionsUiState.update {
            it.copy(showMonthlyPaymentInfoDialog = shouldShowDialog)
        }
    }

    fun updateTotalAmountInfoDialogState(shouldShowDialog: Boolean) {
        _dalteTraOptionsUiState.update {
            it.copy(showTotalAmountInfoDialog = shouldShowDialog)
        }
    }

    fun updateOneTimeFeeInfoDialogState(shouldShowDialog: Boolean) {
        _dalteTraOptionsUiState.update {
            it.copy(showOneTimeInstallmentFeeInfoDialog = shouldShowDialog)
        }
    }

    /**
     * Fetches the PDF at the given url and hands the result to the parent's document viewer,
     * reporting progress and failures only through the action state.
     */
    fun downloadAndOpenPdf(url: String) {
        launch(mutableActionState) {
            remoteResourceRepository.fetchPDF(url)
                .collect(mutableActionState) { _, state ->
                    if (state is NetworkResultState.Loading) {
                        mutableActionState.update { it.loading(state.id, true) }
                    } else {
                        mutableActionState.update { it.loading(state.id, false) }
                    }

                    if (state is NetworkResultState.Failure) {
                        // The error is stored in the action state by state id, leaving the
                        // screen's full-page error and dialogs untouched.
                        mutableActionState.update { it.error(state.id, state.exception) }
                    }

                    if (state is NetworkResultState.Success) {
                        mutableActionState.update { it.loading(state.id, false) }
                        featureRouter.parent.browserHelper.openDocumentViewer(state.data)
                    }

                    // Step-up failures propagate out of the collector, as in the other requests.
                    if (state is NetworkResultState.StepUpFailure) {
                        throw state.exception
                    }
                }
        }
    }

    /**
     * Passing null clears the full-page error.
     */
    fun updateFullPageErrorDataState(
        errorData: Throwable?
    ) {
        _dalteTraOptionsUiState.update {
            it.copy(fullPageErrorData = errorData)
        }
    }

    @VisibleForTesting
    fun updateInstallmentPaymentStatus(installmentPaymentStatus: String) {
        // When no transaction is selected this stays null, so the status change has no effect.
        val transactionHistory = dalteTraOptionsUiState.value.transactionHistory?.copy(
            status = installmentPaymentStatus
        )
        _dalteTraOptionsUiState.update {
            it.copy(transactionHistory = transactionHistory)
        }
    }

    @VisibleForTesting
    fun updateIsQuebecUserAndLocaleEnState(isQuebecUserAndLocaleEn: Boolean) {
        _dalteTraOptionsUiState.update {
            it.copy(isQuebecUserAndLocaleEn = isQuebecUserAndLocaleEn)
        }
    }

    /**
     * Calling with no argument clears the selection, which makes a later validation send a null
     * termCode.
     */
    fun updateSelectedOptionIndex(index: Int? = null) {
        _dalteTraOptionsUiState.update {
            it.copy(selectedOptionIndex = index)
        }
    }

    /**
     * A null result clears any stored terms-and-conditions validation.
     */
    fun updateValidateTermsAndConditionSelected(validationResult: ValidationResult?) {
        _dalteTraOptionsUiState.update {
            it.copy(validateTermsAndCondition = validationResult)
        }
    }

    fun updateValidateOptionSelected(validationResult: ValidationResult?) {
        _dalteTraOptionsUiState.update {
            it.copy(validateOptionSelected = validationResult)
        }
    }
}
