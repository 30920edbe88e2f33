/*
 * Sends the user from a profile entry point to the right screen, based on an optional route
 * string. For the email or phone route, the fragment stays on screen. It registers result
 * listeners for phone and email updates, collects the view model's navigation events and landing
 * state, and asks for user information. Any other route, including a missing one, goes straight to
 * the landing screen.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.TaggedFlowCollector
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.profile.R
import com.norledex.profile.databinding.FragmentProfileDirectBinding
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel
import com.norledex.tools.delegates.NullableExtraDelegate
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ProfileRoutingFragment : Hilt_ProfileRoutingFragment(R.layout.fragment_profile_direct) {
    @Inject
    lateinit var sessionInfo: SessionInfo

    /**
     * Null when no value is stored under PROFILE_ROUTE_KEY. A null route falls through to the else
     * branch below.
     */
    val profileRoute: String? by NullableExtraDelegate(PROFILE_ROUTE_KEY)
    val binding by viewBinding(FragmentProfileDirectBinding::bind)
    val viewModel: ProfileLandingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the phone and email deep links are handled here; any other route goes to the landing screen.
        when (profileRoute) {
            PROFILE_DEEP_ROUTE_EMAIL, PROFILE_ROUTE_PHONE -> {
                // Both listeners are registered for either route, so a result under either key is
                // received whichever screen was opened.
                setFragmentResultListener(PHONE_UPDATED_RESULT_KEY, ProfileRoutingResultListener(this, 0))
                setFragmentResultListener(EMAIL_UPDATED_RESULT_KEY, ProfileRoutingResultListener(this, 1))
                // Launching in the view's lifecycle scope cancels collection when the view is
                // destroyed, so the collectors never outlive the binding they may touch.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection starts each time the view lifecycle reaches CREATED and is
                    // cancelled when it drops below that state.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        launch { viewModel.navigationEvent.collect(collector = ProfileNavigationEventCollector(this@ProfileRoutingFragment)) }
                        launch { viewModel.landingPageUiState.collect(TaggedFlowCollector(this@ProfileRoutingFragment, 29)) }
                    }
                }
                // The fetch runs only on a fresh start. After recreation with saved state it is
                // skipped, and the viewModels()-scoped model keeps its data.
                if (savedInstanceState == null) {
                    viewModel.fetchUserInformation()
                }
            }

            else -> findNavController().navigate(ProfileRoutingFragmentDirections.profileRoutingFragmentToProfileLandingFragment())
        }
    }

    companion object {
        /**
         * Route values are compared by exact string, so callers must pass these same strings.
         */
        private const val PROFILE_ROUTE_KEY = "profileRouteKey"
        private const val PROFILE_DEEP_ROUTE_EMAIL = "profileDeepRouteEmail"
        private const val PROFILE_ROUTE_PHONE = "profileRoutePhone"
        private const val PHONE_UPDATED_RESULT_KEY = "phoneUpdatedResultKey"
        private const val EMAIL_UPDATED_RESULT_KEY = "emailUpdatedResultKey"
    }
}
