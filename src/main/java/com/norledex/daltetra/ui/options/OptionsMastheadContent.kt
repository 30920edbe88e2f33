package com.norledex.daltetra.ui.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.norledex.daltetra.ui.components.Masthead
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.daltetra.ui.screens.options.createMastheadPresenter

/**
 * Composable content for the options masthead, passed around as a plain function of Composer and
 * change flags. It reads uiState inside invoke, so each recomposition picks up the current error
 * flag.
 */
internal class OptionsMastheadContent(
	private val viewModel: DalteTraOptionsViewModel,
	private val uiState: State<OptionsUiState>
): Function2<Composer,Int,Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The presenter is rebuilt on every recomposition from the latest shouldShowErrorPage
			// value, and the same instance is shared by the title, action icon and toolbar.
			val presenter = createMastheadPresenter(
				viewModel = viewModel,
				isErrorState = uiState.value.shouldShowErrorPage
			)
			Masthead(
				title = MastHeadTitle2(presenter),
				actionIcon = MastHeadActionIconContent(viewModel, presenter),
				toolbar = OptionsToolbarContent(viewModel, presenter)
			)
		}
	}
}
