/*
 * Renders the two rewards entry points of the screen state through one CIBCRewardsEntryPoint. That
 * component gets a primary and a secondary button builder, and both builders take their content
 * from the same state and click callback.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.more.ui.CibcRewardsData
import com.norledex.more.ui.MoreViewModel

/**
 * Rewards and Expedia rewards entry points.
 */
class CibcRewardsItem(
    private val screenState: MoreViewModel.MoreScreenState,
    private val displayUtils: DisplayUtils,
    private val content: (Any?, Any?) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {

        // The safe cast yields null both when the section is absent and when its data is not
        // CibcRewardsData, so the entry point receives null in either case.
        val rewardsData = screenState.cibcRewards?.data as? CibcRewardsData
        val expediaData = screenState.cibcExpedia?.data as? CibcRewardsData

        CIBCRewardsEntryPoint(
            entryPoint = rewardsData,
            contentEntryPoint = expediaData,
            utils = displayUtils,
            content = { hasBoth -> RewardsButtonContent(screenState, content).invoke(hasBoth, currentComposer, 0) },
            secondaryContent = { hasBoth -> ExpediaButtonContent(screenState, content).invoke(hasBoth, currentComposer, 0) }
        )
    }
}
