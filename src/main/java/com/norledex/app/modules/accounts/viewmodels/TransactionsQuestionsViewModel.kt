/*
 * Loads the transaction questions for an account from the remote content repository, picking the
 * debit or credit set by account type, and publishes them through one state flow. fetchQuestions
 * sets loading, then copies either the result or the repository's problems into the state.
 * consumeProblems clears the problems once the screen has handled them. Every update copies the
 * current state, so fields that a step does not name keep their previous values.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.extensions.FeatureProvider
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.R
import com.norledex.app.modules.accounts.holders.models.PendingTransactionsCta
import com.norledex.app.modules.accounts.holders.models.TransactionQuestionsData
import com.norledex.app.modules.accounts.holders.models.TransactionQuestionsList
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionsQuestionsViewModel @Inject constructor(
    private val resourceRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    private val featureProvider: FeatureProvider
) : ViewModel() {

    /**
     * problems stays set until consumeProblems is called, because a successful fetchQuestions
     * copies it through unchanged.
     */
    data class UiState(
        val loading : Boolean,
        val questions: List<TransactionQuestionsData>,
        val pendingTransactionsCta: PendingTransactionsCta?,
        val problems: Problems?
    ) {
        companion object {
            val default = UiState(
                loading = false,
                questions = emptyList(),
                pendingTransactionsCta = null,
                problems = null
            )
        }
    }

    private val mutableUiState = MutableStateFlow(UiState.default)

    val uiState: Flow<UiState> = mutableUiState

    /**
     * Clears only problems and keeps questions, the CTA and loading as they are.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(problems = null)
            )
        }
    }

    /**
     * When isDepositAccount is true, the debit file and raw resource are used; when it is false,
     * the credit ones are used.
     */
    fun fetchQuestions(isDepositAccount: Boolean) {
        viewModelScope.launch(dispatcher.default) {
            mutableUiState.emit(mutableUiState.value.copy(loading = true))

            val file = if (isDepositAccount) {
                "transaction_questions_debit.json"
            } else {
                "transaction_questions_credit.json"
            }

            // This tests the same flag as file, so the file name and the raw resource passed with
            // it always belong to the same debit or credit set.
            val res = if (isDepositAccount) {
                R.raw.transaction_questions_debit
            } else {
                R.raw.transaction_questions_credit
            }

            resourceRepository.getResourceOrDefault(
                TransactionQuestionsList::class.java,
                file,
                res
            ).let { questions ->

                when (questions) {
                    is Either.Right -> {
                        // On success the questions are replaced. The CTA is kept only when the
                        // MoreServices feature is present; otherwise it becomes null, even if the
                        // content defines one.
                        mutableUiState.emit(
                            mutableUiState.value.copy(
                                loading = false,
                                questions = questions.value.questions,
                                pendingTransactionsCta = if (featureProvider.hasFeature(
                                        "MoreServices"
                                    )
                                ) questions.value.pendingTransactionsCta else null
                            )
                        )
                    }
                    is Either.Left -> {
                        // On failure only loading and problems change, so the earlier questions
                        // and CTA stay on screen.
                        mutableUiState.emit(
                            mutableUiState.value.copy(
                                loading = false,
                                problems = questions.error
                            )
                        )
                    }
                }
            }
        }
    }
}
