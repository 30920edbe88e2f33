/*
 * Two holder classes capture screen state and callbacks at construction and expose a composable
 * invoke that takes PaddingValues, the shape of a Scaffold content slot. Each passes its screen
 * body to LoadingScreen as the content lambda, with isLoading read from uiState. Inside that
 * lambda it builds the body object and calls its invoke with the current composer and zero.
 */
package com.norledex.faq.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.norledex.composeui.ChatBotState
import com.norledex.faq.ui.FAQUiState
import com.norledex.faq.ui.components.LoadingScreen
import com.norledex.faq.ui.data.FaqType

/**
 * Holds the state and callbacks for the expandable question-and-answer body. Every value,
 * including expandAll, is forwarded unchanged.
 */
class DropdownMenuContentLambda(
    private val uiState: FAQUiState,
    private val chatBotState: ChatBotState,
    private val faqType: FaqType,
    private val onQuestionClick: (Boolean) -> Unit,
    private val onBackClick: (String) -> Unit,
    private val destination: (String) -> Unit,
    private val expandAll: Boolean,
) {
    @Composable
    fun invoke(values: PaddingValues) {
        LoadingScreen(
            isLoading = uiState.isLoading) {
            // Arguments are passed by position, so their order must match the
            // ExpandableQuestionAndAnswersContent constructor exactly.
            ExpandableQuestionAndAnswersContent(
                uiState,
                chatBotState,
                faqType,
                onQuestionClick,
                onBackClick,
                destination,
                expandAll
            ).invoke(currentComposer, 0)
        }
    }
}

// Scaffold content of the FAQ list screen.
class FaqListContentLambda(
    private val uiState: FAQUiState,
    private val faqType: FaqType,
    private val navController: NavController,
    private val onQuestionClick: (Any) -> Unit,
    private val expandAll: Boolean,
    private val onBackClick: (Any) -> Unit,
    private val chatBotState: ChatBotState,
) {
    @Composable
    fun invoke(values: PaddingValues) {
        LoadingScreen(
            isLoading = uiState.isLoading) {
            // The same positional rule applies here, but FaqListScreenContent receives the
            // NavController itself where the other body receives a destination callback.
            FaqListScreenContent(
                uiState,
                faqType,
                navController,
                onQuestionClick,
                expandAll,
                onBackClick,
                chatBotState
            ).invoke(currentComposer, 0)
        }
    }
}
