package com.norledex.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import com.norledex.welcome.R
import dagger.hilt.android.AndroidEntryPoint
import org.koin.core.component.KoinComponent

/**
 * Hosts the manage preferences compose content.
 */
@AndroidEntryPoint
class ManagePreferencesFragment:Hilt_ManagePreferencesFragment(),KoinComponent {

    /**
     * Resolved from Koin on first access, behind a lock, so every use in this fragment gets the
     * same instance.
     */
    val viewModel: UnifiedConsentPreferencesViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelInjector(this, null, null)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view =  ComposeView(requireContext()).apply {
            setContent {
                // The Unit key makes attachViewModel run once per composition, not on every
                // recomposition; the content sets no other UI.
                LaunchedEffect(Unit) {
                    viewModel.attachViewModel(false)
                }
            }
        }

        return view
    }

    fun navigateForward() {
        // The navigation action must exist in the graph that holds this fragment, or navigate
        // throws.
        findNavController().navigate(R.id.action_managePreferencesFragment_to_onboardingWelcomeFragment)
    }
}
