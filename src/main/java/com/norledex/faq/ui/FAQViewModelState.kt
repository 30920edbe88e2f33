package com.norledex.faq.ui

import androidx.annotation.Keep
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.faq.ui.data.QuestionAnswerContent
import com.norledex.tools.basic.resources.StringResource

/**
 * This ViewModel state holds the data previously loaded and then boiled down into a UI state to be sent to
 * the UI.  Note that there are multiple derived UI states depending on what level of the navigation (category vs question list)
 */
@Keep
data class FAQViewModelState(
    val categoryList: List<LocalizedContent>? = null,
    val selectedCategory: LocalizedContent? = null,
    val selectedCategoryContent: List<QuestionAnswerContent>? = null,
    val isLoading: Boolean = true,
    val error: StringResource? = null,
) {
    /**
     * A loaded category list wins over any error, so a failed refresh that keeps the old list
     * still shows the categories.
     */
    fun toCategoryUiState(): FAQUiState = categoryList?.let {
        FAQUiState.CategoryUiLoaded(isLoading = isLoading, categoryList = it)
    } ?: run {
        FAQUiState.DataNotLoaded(isLoading = isLoading, error = error)
    }

    /**
     * Both the selected category and its questions must be non-null; if either is missing this
     * falls back to DataNotLoaded.
     */
    fun toQuestionUiState(): FAQUiState = selectedCategory?.let { category ->
        selectedCategoryContent?.let { categoryQuestionContents ->
            FAQUiState.QuestionsUiLoaded(
                isLoading = isLoading,
                selectedCategory = category,
                questions = categoryQuestionContents
            )
        }
    } ?: run {
        // Only this fallback passes the stored error on, together with the current isLoading flag.
        FAQUiState.DataNotLoaded(isLoading = isLoading, error = error)
    }
}
