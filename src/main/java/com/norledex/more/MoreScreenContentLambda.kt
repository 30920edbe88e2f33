package com.norledex.more

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.more.ui.views.MoreScreenContent

/**
 * The More screen's body in the scaffold's content slot: the view model's state, laid out inside
 * the scaffold padding, with item clicks routed to the activity's navigation.
 */
class MoreScreenContentLambda(private val activity: MoreActivity) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Body(padding) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        val state = activity.morePageViewModel.stateFlow.collectAsState()
        MoreScreenContent(
            modifier = Modifier.padding(padding),
            uiState = state.value,
            onClickItem = remember(activity) { activity::handleNavigation },
            onBack = { activity.performLogout() },
            moreScreenAnalyticsTracking = activity.moreScreenAnalyticsTracking
        )
    }
}
