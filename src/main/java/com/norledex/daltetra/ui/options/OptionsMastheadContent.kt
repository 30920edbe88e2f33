/*
 * Builds the options screen header: derives one masthead presenter from the view model and the
 * current error flag, then hands that same presenter to the title, action icon and toolbar slots
 * of Masthead.
 */
package com.norledex.daltetra.ui.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import com.norledex.daltetra.ui.components.Masthead
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsUiState
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.daltetra.ui.screens.options.createMastheadPresenter

/**
 * Composable content for the options masthead. It reads uiState inside invoke, so each
 * recomposition picks up the current error flag.
 */
internal class OptionsMastheadContent(
	private val viewModel: DalteTraOptionsViewModel,
	private val uiState: State<DalteTraOptionsUiState>
) {
	@Composable
	operator fun invoke() {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The presenter is rebuilt on each pass through this lambda, not remembered, so a
			// change in shouldShowErrorPage reaches all three slots together.
			val presenter = viewModel.createMastheadPresenter(
				showErrorPage = uiState.value.shouldShowErrorPage
			)
			// The leading and trailing slots create fresh content objects each time they compose.
			Masthead(
				content = { OptionsMastHeadTitle(presenter) },
				leadingContent = { MastHeadActionIconContent(viewModel, presenter).invoke(currentComposer, 0) },
				trailingContent = { OptionsToolbarContent(viewModel, presenter).invoke(currentComposer, 0) }
			)
		}
	}
}
