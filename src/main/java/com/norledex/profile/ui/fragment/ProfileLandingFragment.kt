/*
 * Hosts the profile landing screen: a Compose tree set inside an inflated view binding, fed by a
 * view model that Koin builds from Hilt-injected dependencies. The lifecycle sets the order of
 * steps. Hilt fills the injected fields on attach, before onCreate logs its analytics event.
 * onCreateView then sets ProfileContent as the content, and onViewCreated registers the four
 * edit-result listeners. ProfileContent keeps a flag that a navigation listener sets back to true
 * whenever this destination is shown again. showProfileInfoUpdated is the confirmation step: it
 * logs an event and shows a toast.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.home.ui.ActionCallbackDispatcher
import com.norledex.myprofile.repositories.api.TiersProfileRepository
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.profile.R
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.models.Occupations
import com.norledex.profile.databinding.FragmentProfileLandingBinding
import com.norledex.profile.ui.navigation.MyProfileNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import com.norledex.services.routing.router.FeatureNavigator
import org.koin.core.parameter.ParametersHolder

@AndroidEntryPoint
class ProfileLandingFragment : Hilt_ProfileLandingFragment(), KoinComponent {

    /**
     * This is lateinit, so reading it before Hilt injects on attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var sessionInfo: SessionInfo

    // Hilt-injected dependencies, handed to the Koin-provided view model once resolved
    private val lazyAccountsRepository by lazy { accountsRepository }

    /**
     * As with lazyAccountsRepository, the first read caches the injected value, so that read must
     * not come before injection.
     */
    private val lazySessionInfo by lazy { sessionInfo }

    /**
     * Koin's inject is lazy, so the view model and the parameters the factory supplies are built
     * on first read, which happens while ProfileContent composes, after injection.
     */
    @Suppress("UNCHECKED_CAST")
    private val profileViewModel: MyProfileViewModel by inject(
        parameters = ProfileLandingFactory(this, 2) as () -> ParametersHolder
    )

    // The navigator and the tiers repository handed to the view model with its Koin parameters.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val featureNavigator: Lazy<FeatureNavigator> = lazy(ProfileLandingFactory(this, 0) as () -> FeatureNavigator)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val tiersProfileRepository: Lazy<TiersProfileRepository> =
        lazy(ProfileLandingFactory(this, 1) as () -> TiersProfileRepository)

    /**
     * Composes the profile navigation host and owns the one piece of UI state this fragment keeps,
     * the info-section flag.
     */
    @Composable
    fun ProfileContent() {
        // remember keeps the flag across recompositions; it starts true and is reset to true only
        // through the listener below.
        var showProfileInfoSection by remember { mutableStateOf(true) }
        // Throws IllegalStateException if this fragment is not hosted by a NavHostFragment.
        val navController = findNavController()

        // Show the profile info section again when returning to this screen
        DisposableEffect(navController) {
            // Any other destination id leaves the flag unchanged.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.profile_landing_fragment) {
                    showProfileInfoSection = true
                }
            }
            // NavController calls a newly added listener at once with the current destination, if
            // there is one, so the check also runs on first composition.
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                // Without removal the controller would keep calling a listener that writes state
                // of a composition that has already left.
                navController.removeOnDestinationChangedListener(listener)
            }
        }

        // The size class comes from the host activity's window, not from this fragment's view.
        val windowSizeClass = requireActivity().rememberWindowSizeClass()
        // Screen events go to the host activity; the edit actions route through the view model's
        // router, which navigates with featureNavigator.
        val onEvent = remember { ActionCallbackDispatcher(this, 17) }

        // isLargeScreen receives the info-section flag rather than anything derived from
        // windowSizeClass, which is passed separately as windowSize.
        MyProfileNavigation(
            profileViewModel = profileViewModel,
            isLargeScreen = showProfileInfoSection,
            windowSize = windowSizeClass
        ) { event -> onEvent(event) }
    }

    /**
     * Logs the confirmation event before the toast; requireContext throws if the fragment is no
     * longer attached.
     */
    fun showProfileInfoUpdated() {
        profileAnalyticsTracking.trackUserProfileEditConfirmationState()
        Toast.makeText(
            requireContext(),
            getString(R.string.profile_info_updated),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Android Lifecycle -------------------------------------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The details-state event is logged before super.onCreate runs.
        profileAnalyticsTracking.trackUserProfileDetailsState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent, so the root view's layout params are not resolved against the
        // container.
        val binding = FragmentProfileLandingBinding.inflate(inflater).also {
            // The composition starts once composeView is attached to a window, not at this call.
            it.composeView.setContent {
                ProfileContent()
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Declares that this fragment contributes options-menu items.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)

        // Each listener shows the confirmation toast when its result carries a value.
        setFragmentResultListener("addressUpdatedKey", ProfileLandingResultHandler(this, 0))
        // Each of the four keys must match exactly the key the edit screen uses when it sets its
        // result; a result set while this fragment is stopped is delivered once it is started
        // again.
        setFragmentResultListener("emailUpdatedResultKey", ProfileLandingResultHandler(this, 1))
        setFragmentResultListener("occupationUpdatedResultKey", ProfileLandingResultHandler(this, 2))
        setFragmentResultListener("phoneUpdatedResultKey", ProfileLandingResultHandler(this, 3))
    }
}
