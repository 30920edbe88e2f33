/*
 * Resolves the cancel-confirmation view model from the current Koin scope, attaches it once, and
 * collects its UI state to drive a scaffold. The top bar builds a masthead presenter from whether
 * the error page is shown, and that presenter feeds the title, subtitle, back button and action
 * icons. The scaffold body is handed to the scene content together with the model and the
 * collected state.
 */
package com.norledex.daltetra.ui.cancelConfirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.components.HtmlText
import com.norledex.daltetra.ui.components.Masthead
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel
import com.norledex.daltetra.ui.screens.cancelConfirmation.createMastheadPresenter
import com.norledex.theme.BankingTheme
import org.koin.compose.currentKoinScope

/**
 * This scene will be responsible for:
 * * Collecting [DalteTraCancelConfirmationUiState]
 * * Showing the masthead and the scene content in a scaffold
 */

@Composable
fun CancelConfirmationScene() {
    val koinScope = currentKoinScope()
    // Keying remember on null and the Koin scope keeps the same view model instance across
    // recompositions, and resolves it again only if the scope changes.
    val model = remember(null, koinScope) {
        koinScope.get<DalteTraCancelConfirmationViewModel>()
    }

    // Keyed on Unit, so attachViewModel runs once when the scene enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.attachViewModel()
    }

    val state = model.uiState.collectAsState()

    Scaffold(
        topBar = {
            Column {
                // Reading state.value here makes the top bar recompose when the state changes, so
                // the presenter is rebuilt and the masthead follows shouldShowErrorPage.
                val mastheadPresenter = model.createMastheadPresenter(state.value.shouldShowErrorPage)
                Masthead(
                    content = {
                        HtmlText(
                            modifier = Modifier.semantics {
                                contentDescription = mastheadPresenter.titleAccountNameDescription
                            },
                            html = mastheadPresenter.titleAccountName,
                            style = BankingTheme.typography.headingSmall,
                            color = BankingTheme.colors.surfaceVariant
                        )
                    },
                    subtitle = mastheadPresenter.subTitleAccountNumber,
                    leadingContent = {
                        CancelConfirmationBackButtonContent(model, mastheadPresenter).invoke(currentComposer, 0)
                    },
                    trailingContent = {
                        CancelConfirmationActionIconsContent(model, mastheadPresenter).invoke(currentComposer, 0)
                    }
                )
            }
        }
    ) {
        // Here, it is the scaffold's content padding, passed on so the scene content can lay
        // itself out below the top bar.
        CancelConfirmationSceneContent(model, state).invoke(it)
    }
}
