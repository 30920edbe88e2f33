/*
 * Holds everything the bill payment landing screen needs and, when invoked with padding, renders
 * it through LoadingScreen as a freshly built LandingScreenLoadedContent. All thirteen constructor
 * values are passed through unchanged. landingState and errorState are read-only State, while
 * dialogState is the only writable MutableState among the three.
 */
package com.norledex.billpayment.ui.views.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize

/**
 * Implements Function3 over PaddingValues, Composer and Int, so an instance can be passed wherever
 * a function of that shape is expected.
 */
internal class LandingScreenContent(
    private val navController: NavController,
    private val isEnabled: Boolean,
    private val onBackClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val windowSize: WindowSize,
    private val extraContent: @Composable () -> Unit,
    private val scrollState: ScrollState,
    private val chatViewModel: ChatViewModel,
    private val analyticsTracking: BillPaymentsAnalyticsTracking,
    private val landingState: State<BillPaymentsLandingUIState?>,
    private val errorState: State<ErrorState?>,
    private val dialogState: MutableState<ErrorUIState?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Values go to LandingScreenLoadedContent by position, and several share a type, such as the
     * three () -> Unit callbacks. This argument order must therefore match that constructor
     * exactly, or the callbacks would be swapped without a type error.
     */
    @Composable
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The loading indicator is never shown here; only the landing content is rendered.
        LoadingScreen(
            false,
            LandingScreenLoadedContent(
                navController,
                isEnabled,
                onBackClick,
                onCloseClick,
                onHelpClick,
                windowSize,
                extraContent,
                scrollState,
                chatViewModel,
                analyticsTracking,
                landingState,
                errorState,
                dialogState,
            )
        )
    }
}
