/*
 * Shows a Compose screen for choosing a card to set a PIN on, and turns its callbacks into
 * launcher navigation. On view creation it enables the options menu and titles the action bar from
 * the current navigation destination's label. It then mounts the Compose screen inside a
 * composition local that supplies the analytics package. It wires a card click to the web PIN flow
 * and card activation to the digital card flow, then tracks the choose-card state.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.viewModels
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.app.databinding.FragmentChoosePinBinding
import com.norledex.app.modules.systemaccess.settings.choosepin.analytics.localChoosePinAnalytics
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChoosePinFragment : Hilt_ChoosePinFragment() {

    private val binding by viewBinding(FragmentChoosePinBinding::bind)
    private val viewModel: ChoosePinViewModel by viewModels()

    /**
     * Opens the choose PIN web flow with the given arguments.
     */
    private fun launchChoosePinWeb(cardType: String, accountId: String) {
        val bundle = Bundle().apply {
            // ChangePinArgs takes accountId first and cardType second, the reverse of this
            // method's parameters, which follow the screen's onCardClickAction callback order.
            putSerializable("ARG_LAUNCH", ChangePinArgs(accountId, cardType))
            putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
        }
        // Navigation leaves this fragment's nav graph through a launcher action string rather than
        // navController.
        requireActivity().navigateLauncherAction(
            "com.norledex.mobi.android.WEB_ACTIVITY",
            bundle
        )
    }

    private fun launchActivateCard() {
        requireActivity().navigateLauncherAction(
            "com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupGenericToolbarMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // If the host is not a banking activity, the action bar setup is skipped; the title may be
        // null when there is no current destination.
        bankingActivity?.let {
            val title = navController?.currentDestination?.label
            it.setupSupportActionbar(title)
        }
        super.onViewCreated(view, savedInstanceState)

        binding.choosePinComposableScreen.setContent {
            // The screen reads its analytics package from localChoosePinAnalytics, whose default calls error().
            CompositionLocalProvider(localChoosePinAnalytics provides BANKING.getUtilities().analyticsTrackingManager.securityHubPackage) {
                ChoosePinScreen(
                    viewModel = viewModel,
                    onCardClickAction = ::launchChoosePinWeb,
                    launchActivateCardFlow = ::launchActivateCard
                )
            }
        }
        // Every link is a safe call, so nothing is tracked when any part of the chain is null.
        bankingActivity?.analyticsTrackingManager?.securityHubPackage?.trackChangePinChooseCardState()
    }

}
