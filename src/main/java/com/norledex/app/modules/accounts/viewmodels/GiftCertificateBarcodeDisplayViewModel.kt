/*
 * Loads a gift certificate PDF for an account and certificate number, saves it to a file and
 * exposes the outcome as one observable UI state. Each fetch sets loading, then asks the
 * repository for the document. On failure, the repository's problems become an error message and
 * code. On success, the result goes to the save helper, which yields either the saved file value
 * or its own error. Every update goes through one private mutable flow that the screen reads only
 * through the read-only uiState.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.modules.accounts.tools.SaveToFileHelper
import com.norledex.data.AccountCreditCardRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GiftCertificateBarcodeDisplayViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val saveToFileHelper: SaveToFileHelper,
    private val errorRepo: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
) : ViewModel() {
    /**
     * Starts as Default: not loading, no file, no error.
     */
    private val mutableState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Default)

    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * Each call launches its own coroutine without cancelling earlier ones, so with overlapping
     * calls the last to finish decides the final state.
     */
    fun fetchGiftCertificatePdf(accountId: String, certNumber: String) {
        viewModelScope.launch(dispatchers.main) {
            // Only loading changes here, so a previous file or error stays in the state until the
            // result arrives.
            mutableState.emit(mutableState.value.copy(loading = true))

            when (val response = accountCreditCardRepository.fetchGiftCertificatePdf(accountId, certNumber)) {
                is Either.Left -> {
                    // The error code is the first problem's code, or null when the problem list is
                    // empty, and pdfFile is cleared alongside the error.
                    mutableState.emit(
                        mutableState.value.copy(
                            loading = false,
                            pdfFile = null,
                            errors = errorRepo.getErrorMessage(response.error.problems),
                            errorCode = response.error.problems.firstOrNull()?.code,
                        )
                    )
                }
                is Either.Right -> {
                    // The save target is always the fixed directory and file name constants, so
                    // every successful fetch writes under the same name.
                    saveToFileHelper.saveToFile(response.value, pdfFileDir, pdfFileName).let {
                        when(it) {
                            is Either.Left -> mutableState.emit(
                                mutableState.value.copy(
                                    loading = false,
                                    pdfFile = null,
                                    errors = it.error,
                                    errorCode = null
                                )
                            )
                            is Either.Right -> {
                                // This is the only branch that sets pdfFile, taking the save
                                // helper's returned value, and it clears both error fields.
                                mutableState.emit(
                                    mutableState.value.copy(
                                        loading = false,
                                        pdfFile = it.value,
                                        errors = null,
                                        errorCode = null
                                    )
                                )
                            }
                        }
                    }
                }
                // Any other result is reported as the generic error
                else -> {
                    mutableState.emit(
                        mutableState.value.copy(
                            loading = false,
                            pdfFile = null,
                            errors = errorRepo.getErrorMessage(Problems.GENERIC_ERROR.problems),
                            errorCode = Problems.GENERIC_ERROR.problems.firstOrNull()?.code,
                        )
                    )
                }
            }
        }
    }

    /**
     * Every emit after the loading one sets all four fields, so no old file or error survives a
     * finished fetch.
     */
    data class UiState(
        val loading: Boolean,
        val pdfFile: String?,
        val errors: String?,
        val errorCode: String?
    ) {
        companion object {
            val Default = UiState(false, null, null, null)
        }
    }
}
