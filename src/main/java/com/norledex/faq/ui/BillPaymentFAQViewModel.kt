/*
 * Loads FAQ content of a given type from the repository and turns each category and its questions
 * into English/French pairs, kept in a lock-guarded map. The map's keys are published as the
 * category list in one private state flow. loadQuestions picks a category from that published list
 * by index and reads its questions from the map, so it finds data only after fetchData has
 * succeeded. Two public flows derive the category and question screen states from the same private
 * state.
 */
package com.norledex.faq.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.R
import com.norledex.faq.data.repository.FaqRepository
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.faq.ui.data.QuestionAnswerContent
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BillPaymentFAQViewModel @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val repository: FaqRepository
) : ViewModel() {

    /**
     * Every change goes through update with copy, so coroutines running at once each apply their
     * change to the latest state rather than overwriting one another.
     */
    private val stateFlow = MutableStateFlow(FAQViewModelState())
    /**
     * Written from coroutines on the default dispatcher, so every access holds its lock and each
     * fill clears it first, keeping overlapping fetchData calls from interleaving their writes.
     */
    private val dataHolder = mutableMapOf<LocalizedContent, List<QuestionAnswerContent>>()

    fun fetchData(faqViewMode: FaqType) {
        viewModelScope.launch(dispatcherProvider.default) {
            // Because the map is emptied before the request, a loadQuestions call made while the
            // fetch is running finds no questions and sets an error.
            synchronized(dataHolder) { dataHolder.clear() }
            stateFlow.update {
                it.copy(isLoading = true)
            }
            // On Left, the error is set but categoryList keeps whatever an earlier successful
            // fetch stored.
            when (val either = repository.getFaqResponse(faqViewMode)) {
                is Either.Right -> {
                    /* Success */
                    synchronized(dataHolder) {
                        dataHolder.clear()
                        // A null value or a null faqResponse leaves the map empty, so categoryList
                        // becomes an empty list. A later category whose key equals an earlier one
                        // replaces that category's questions.
                        either.value?.faqResponse?.forEach { faqResponse ->
                            dataHolder[LocalizedContent(faqResponse.category.en, faqResponse.category.fr)] =
                                faqResponse.questions.map { question ->
                                    QuestionAnswerContent(
                                        LocalizedContent(question.header.en, question.header.fr),
                                        LocalizedContent(question.body.en, question.body.fr)
                                    )
                                }
                        }
                        // The update runs inside the lock, so the published keys match the map at
                        // that moment. mutableMapOf keeps insertion order, so index 0 is the first
                        // category in the response.
                        stateFlow.update {
                            it.copy(
                                isLoading = false,
                                categoryList = dataHolder.keys.toList()
                            )
                        }
                    }
                }

                is Either.Left -> {
                    stateFlow.update {
                        it.copy(
                            isLoading = false,
                            error = StringResource(R.string.error_text)
                        )
                    }
                }
            }
        }
    }

    /**
     * With three categories, index 1 selects the second one and index 5 falls back to the first.
     */
    fun loadQuestions(category: Int) {
        viewModelScope.launch(dispatcherProvider.default) {
            // Falls back to the first category when the index is past the end of the list
            val selectedCategory = if (category < (stateFlow.value.categoryList?.size ?: 0)) {
                // A category entry that is null falls back to the first category as well; an empty
                // list gives no category.
                stateFlow.value.categoryList?.get(category) ?: stateFlow.value.categoryList?.firstOrNull()
            } else {
                stateFlow.value.categoryList?.firstOrNull()
            }
            // The map is read under the same lock that fetchData holds while filling it.
            val questions = selectedCategory?.let { synchronized(dataHolder) { dataHolder[it] } }
            if (questions != null) {
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        selectedCategory = selectedCategory,
                        selectedCategoryContent = questions
                    )
                }
            } else {
                // This branch runs when there is no category, or when the map has no entry for it,
                // for example because a fetch has just cleared it.
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        error = StringResource.EMPTY
                    )
                }
            }
        }
    }

    /**
     * Eagerly starts collecting when the view model is created, and the initial value is computed
     * from the current state so collectors get a value at once.
     */
    val categoryUiState: StateFlow<FAQUiState> =
        stateFlow.map { it.toCategoryUiState() }
            .flowOn(dispatcherProvider.default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = stateFlow.value.toCategoryUiState()
            )

    /**
     * It reads the same state as categoryUiState, so every state update recomputes both screen
     * states.
     */
    val questionUiState: StateFlow<FAQUiState> =
        stateFlow.map { it.toQuestionUiState() }
            .flowOn(dispatcherProvider.default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = stateFlow.value.toQuestionUiState()
            )
}
