package com.norledex.faq.ui

import androidx.annotation.Keep
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.faq.ui.data.QuestionAnswerContent
import com.norledex.tools.basic.resources.StringResource

/**
 * Every screen state carries isLoading and error, so the UI can show a spinner or message
 * whichever variant it receives.
 */
@Keep
sealed interface FAQUiState {
    val isLoading: Boolean
    /**
     * Null means no error; both loaded variants default it to null and never get the stored error
     * passed in.
     */
    val error: StringResource?

    /**
     * This is for when the requested data is not available (still loading or failed to load)
     */
    data class DataNotLoaded(override val isLoading: Boolean, override val error: StringResource?): FAQUiState

    /**
     * This derived UI state is when we successfully loaded the categories and display the categories list
     */
    data class CategoryUiLoaded(override val isLoading: Boolean,
                                override val error: StringResource? = null,
                                val categoryList: List<LocalizedContent>): FAQUiState

    /**
     * This derived UI state is when we display a list of the questions for a selected category
     */
    data class QuestionsUiLoaded(override val isLoading: Boolean,
                                 override val error: StringResource? = null,
                                 val selectedCategory: LocalizedContent,
                                 val questions: List<QuestionAnswerContent>): FAQUiState
}
