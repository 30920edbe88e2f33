/*
 * Shows the advice tab's content by picking a view-binding layout that matches the entry point,
 * then reports the advice item to the bottom navigation. Instances are called like composables
 * with a back stack entry, which the code never reads.
 */
package com.norledex.app.home.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavBackStackEntry
import com.norledex.android.mobi.banking.databinding.FragmentGoalPlannerContainerBinding
import com.norledex.android.mobi.banking.databinding.FragmentIgniteContainerBinding
import com.norledex.app.databinding.FragmentWelviLiaContainerBinding
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.AdviceTabEntryPoint

class AdviceTabContent(val entryPoint: AdviceTabEntryPoint, val onNavigate: (BottomNavItem) -> Unit) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // The layout is chosen by the entry point's type. Any other entry point falls to the empty
        // else branch, which renders nothing.
        when (entryPoint) {
            is AdviceTabEntryPoint.GoalPlanner -> {
                AndroidViewBinding(FragmentGoalPlannerContainerBinding::inflate)
            }

            is AdviceTabEntryPoint.SmartPlanner -> {
                AndroidViewBinding(FragmentIgniteContainerBinding::inflate)
            }

            is AdviceTabEntryPoint.Insights -> {
                AndroidViewBinding(FragmentWelviLiaContainerBinding::inflate)
            }

            else -> {
            }
        }
        // This runs every time invoke runs, after any branch, so the advice item is reported even
        // when no layout was shown.
        onNavigate(BottomNavItem.Advice)
    }
}
