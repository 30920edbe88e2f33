/*
 * Hosts the consent preferences screen in Compose, collecting the view model's UI state and
 * passing the functionality, performance and advertising consent values to
 * ManagePreferencesScreen. The theme is chosen from the current customer rules, and the view model
 * is attached once from a launched effect. Close, accept-all, confirm and link actions are
 * delegated to callback objects built from this fragment and an integer, and navigateForward moves
 * on to the onboarding welcome destination.
 */
package com.norledex.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.managedebitcard.ConsentChoiceCallback
import com.norledex.home.ui.ActionCallbackDispatcher
import com.norledex.theme.BankingTheme
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import com.norledex.unifiedconsent.ui.screens.preferences.createPreferencesPresenter
import com.norledex.welcome.components.ManagePreferencesScreen
import com.norledex.welcome.R
import dagger.hilt.android.AndroidEntryPoint
import org.koin.core.component.KoinComponent

/**
 * Hosts the manage preferences compose content.
 */
@AndroidEntryPoint
class ManagePreferencesFragment:Hilt_ManagePreferencesFragment(),KoinComponent {

    /**
     * With synchronized locking, the view model is created once on first access, which happens
     * inside composition, even if it is read from several threads.
     */
    val viewModel: UnifiedConsentPreferencesViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelInjector(this, null, null)
    )

    /**
     * A new ComposeView is built in code each time, with no layout inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view =  ComposeView(requireContext()).apply {
            // Both theme flags are read from the global rules whenever this content composes, so a
            // rules change applies on the next recomposition.
            setContent { BankingTheme(isModernTheme = BANKING.getRules().customerRules.isImperialService, isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth) {
                // Each new emission from the state flow recomposes the screen with the latest
                // consent values.
                val uiState by viewModel.unifiedConsentPreferencesUiState.collectAsState()
                // The Unit key makes attachViewModel run once per composition, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    viewModel.attachViewModel(false)
                }
                // A new presenter is created on every recomposition, while onConfirmChoices
                // receives a callback object directly instead of a lambda.
                ManagePreferencesScreen(
                    uiState.functionalityConsent,
                    uiState.performanceConsent,
                    uiState.advertisingConsent,
                    viewModel.createPreferencesPresenter(),
                    onClose = { ManagePreferencesAction(this@ManagePreferencesFragment, 0).invoke() },
                    onAcceptAll = { ManagePreferencesAction(this@ManagePreferencesFragment, 1).invoke() },
                    onConfirmChoices = ConsentChoiceCallback(this@ManagePreferencesFragment, 3),
                    onLinkClick = { url -> ActionCallbackDispatcher(this@ManagePreferencesFragment, 26).invoke(url) }
                )
            } }
        }

        return view
    }

    fun navigateForward() {
        // findNavController throws if this fragment is not hosted in a navigation graph.
        findNavController().navigate(R.id.action_managePreferencesFragment_to_onboardingWelcomeFragment)
    }
}
