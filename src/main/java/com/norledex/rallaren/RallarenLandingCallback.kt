/*
 * Packs three separate callbacks into one function object, selected by the mode field set in the
 * constructor. Mode 0 reacts to a feature highlight by scrolling to the upcoming transfers row and
 * launching showFeatureHighlightCoroutine. Mode 1 clears the transfer's account and calls the
 * activity's superOnBackPressed. Any other mode, including 2, fills the contextual insights
 * ComposeView with the given UI state. The argument's type and the types of target and host must
 * match the mode, or invoke throws a ClassCastException.
 */
package com.norledex.rallaren

import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import kotlinx.coroutines.launch

class RallarenLandingCallback : Function1<Any?, Unit> {

    /**
     * Chooses the branch in invoke; values other than 0 and 1 take the ComposeView branch.
     */
    val mode: Int
    val host: KeyEvent.Callback?
    val target: Any?

    // Mode 2: target=RallarenLandingFragment, host=View
    constructor(host: View, fragment: RallarenLandingFragment) {
        mode = 2
        this.host = host
        target = fragment
    }

    // Mode 0: target=RallarenLandingFragment; mode 1: target=EmtBaseMoneyTransfer, activity=RallarenActivity
    constructor(target: Any?, activity: FragmentActivity?, mode: Int) {
        this.mode = mode
        this.target = target
        host = activity
    }

    override fun invoke(p1: Any?): Unit {
        return when (mode) {
            0 -> {
                // FeatureHighlight callback: scrolls to the upcoming transfers row
                val highlight = p1 as FeatureHighlight?
                if (highlight?.getElementId() == "rallarenUpcomingTransfersFeature") {
                    val fragment = target as RallarenLandingFragment
                    val scrollView = fragment.containerScrollView
                    val upcomingComp = fragment.upcomingTransactionsDataDisplayRowComponent
                    fragment.scrollAndRequestFocus(
                        scrollView,
                        upcomingComp,
                        fragment.upcomingTransactionsDataDisplayRowComponent
                    )
                    (host as FragmentActivity).lifecycleScope.launch {
                        showFeatureHighlightCoroutine(host, fragment)
                    }
                }
                kotlin.Unit
            }
            1 -> {
                // Clears the selected account and goes back
                p1 as View
                (target as EmtBaseMoneyTransfer).account = null
                val activity = host as RallarenActivity
                activity.superOnBackPressed()
                kotlin.Unit
            }
            else -> {
                // ComposeView setup for the contextual insights
                val state = p1 as RallarenMoveMoneyViewModel.UiState
                val parentView = host as View
                val composeView = parentView.findViewById<ComposeView>(R.id.contextual_insights_composable)
                // Disposes the composition when the view tree's lifecycle owner is destroyed; each
                // later setContent call replaces the previous content.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val fragment = target as RallarenLandingFragment
                // The insights get the web view client listener of the fragment's context and the
                // banking theme.
                composeView.setContent { LandingCompositionContent(fragment, state).invoke(currentComposer, 0) }
                kotlin.Unit
            }
        }
    }
}
