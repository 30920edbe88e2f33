/*
 * Builds the KYC screen's top-level Compose content for a fragment. It collects the view model's
 * UI state, pauses session timers, and restyles the host activity with a white status bar, a
 * close-style action bar titled from the state, and a hidden navigation logo. It then hooks back
 * presses and renders the screen inside the banking theme.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.booleanResource
import callbacks.CallbackDispatcher
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarAttributes
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.theme.BankingTheme

class KycTopLevelContent(
    private val fragment: KycFragment
) {

    /**
     * Code outside the effect runs again on each recomposition, so timer pausing and action bar
     * setup repeat whenever uiState emits a new value.
     */
    @Composable
    operator fun invoke() {
        val collectAsState = fragment.viewModel.uiState.collectAsState()
        fragment.sessionIntegration.pauseTimers()

        val activity = fragment.requireParityActivity()
        activity.window.statusBarColor = activity.getColor(R.color.white)

        // The title is an empty string while kycContent is null, and the close action invokes
        // KycFragmentCallback with 0.
        activity.setupUpdatedSupportActionBar(
            true,
            collectAsState.value.kycContent?.webviewTitle ?: "",
            { KycFragmentCallback(fragment, 0).invoke() },
            newNavigationMode = MastheadNavigationType.CLOSE
        )

        activity.setupSupportActonBarAttributes(
            toolBarColor = R.color.white,
            navigationIconDrawable = R.drawable.close_button_red,
            title = collectAsState.value.kycContent?.webviewTitle ?: ""
        )
        // The !! throws if the activity's layout has no navigation_logo view.
        val logo = activity.findViewById<View>(R.id.navigation_logo)!!
        logo.visibility = View.GONE

        val onBackPressedDispatcher = activity.onBackPressedDispatcher
        // One back callback is registered while this content is composed; it routes back presses to
        // the fragment.
        DisposableEffect(onBackPressedDispatcher) {
            val backCallback = onBackPressedDispatcher.addCallback(
                onBackPressed = { CallbackDispatcher(fragment, 21)(this) }
            )
            // Removing the callback on dispose stops back presses from reaching the fragment once
            // this content leaves composition; a new dispatcher key re-registers it.
            onDispose { backCallback.remove() }
        }

        // The state holder itself is passed down, so KycScreenContent reads the live value rather
        // than a snapshot.
        BankingTheme(
            isCibc = booleanResource(R.bool.build_variant_cibc),
            isModernTheme = BANKING.getRules().customerRules.isImperialService,
            isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth,
            content = { KycScreenContent(fragment, collectAsState) }
        )
    }
}
