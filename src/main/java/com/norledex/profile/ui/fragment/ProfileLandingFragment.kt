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
import org.koin.core.parameter.parametersOf

@AndroidEntryPoint
class ProfileLandingFragment : Hilt_ProfileLandingFragment(), KoinComponent {

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var sessionInfo: SessionInfo

    // Hilt-injected dependencies, handed to the Koin-provided view model once resolved
    private val lazyAccountsRepository by lazy { accountsRepository }

    private val lazySessionInfo by lazy { sessionInfo }

    /**
     * The view model is resolved through Koin on first access, and the Hilt fields are read only
     * at that point. Touching profileViewModel before Hilt injects the fields, which the generated
     * base class does in onAttach, would fail on an uninitialized lateinit.
     */
    private val profileViewModel: MyProfileViewModel by inject {
        parametersOf(lazyAccountsRepository, lazySessionInfo)
    }

    @Composable
    fun ProfileContent() {
        var showProfileInfoSection by remember { mutableStateOf(true) }
        val navController = findNavController()

        // Show the profile info section again when returning to this screen
        DisposableEffect(navController) {
            // showProfileInfoSection only ever goes back to true here; nothing in this fragment
            // sets it to false. Returning to this destination from any sub-screen resets it.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.profile_landing_fragment) {
                    showProfileInfoSection = true
                }
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }

        // The size class is taken from the host activity rather than from this fragment's view, so
        // it reflects the whole window.
        val windowSizeClass = rememberWindowSizeClass(requireActivity())

        MyProfileNavigation(
            viewModel = profileViewModel,
            showProfileInfoSection = showProfileInfoSection,
            windowSizeClass = windowSizeClass
        ) { action ->
            when (action) {
                is Navigate -> {
                    when (action.identifier) {
                        MyProfileNavigation.Navigation.ADDRESS -> {
                            // A null mailAddress makes all four address arguments null, while
                            // customerId is still required.
                            val direction = ProfileLandingFragmentDirections.profileLandingFragmentToProfileAddressFragment(
                                profileViewModel.customerId,
                                profileViewModel.mailAddress?.streetAddress,
                                profileViewModel.mailAddress?.city,
                                profileViewModel.mailAddress?.province,
                                profileViewModel.mailAddress?.postalCode,
                                profileViewModel.residentialStatus
                            )
                            findNavController().navigate(direction)
                        }
                        MyProfileNavigation.Navigation.EMAIL -> {
                            val direction = ProfileLandingFragmentDirections.profileLandingFragmentToProfileEmailFragment(
                                profileViewModel.contactInfoEmail,
                                profileViewModel.customerId
                            )
                            findNavController().navigate(direction)
                        }
                        MyProfileNavigation.Navigation.PHONE -> {
                            val direction = ProfileLandingFragmentDirections.profileLandingFragmentToProfilePhoneFragment(
                                profileViewModel.customerId,
                                profileViewModel.homePhone,
                                profileViewModel.mobilePhone,
                                profileViewModel.businessPhone
                            )
                            findNavController().navigate(direction)
                        }
                        MyProfileNavigation.Navigation.OCCUPATION -> {
                            val direction = ProfileLandingFragmentDirections.profileLandingFragmentToProfileOccupationFragment(
                                profileViewModel.occupations,
                                profileViewModel.defaultCategory,
                                profileViewModel.defaultDescription,
                                profileViewModel.defaultDetailedDescription,
                                profileViewModel.customerId
                            )
                            findNavController().navigate(direction)
                        }
                        MyProfileNavigation.Navigation.PASSKEY -> {
                            // A detached fragment has a null context, and then the passkey tap
                            // does nothing at all instead of throwing as requireContext would.
                            context?.let {
                                PasskeyMobileIntentFactory(it, sessionInfo).launchPasskeyPage()
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The edit confirmation is tracked on every flow result, whether or not the bundle holds
     * usable values.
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
        // The details-state event is sent on every onCreate, including re-creation after a
        // configuration change or process restore, and it is sent before the superclass is
        // created.
        profileAnalyticsTracking.trackUserProfileDetailsState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding inflates without a parent, so the root's layout params come from the
        // container only once it is attached.
        val binding = FragmentProfileLandingBinding.inflate(inflater).also {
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
        // This is called before super.onViewCreated, so the options menu is flagged before any
        // base-class setup runs.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)

        // Each listener shows the confirmation toast before reading the bundle, so it appears even
        // when the result keys are missing. Every getString below then yields null, and the view
        // model receives nulls.
        setFragmentResultListener("addressUpdatedKey") { _, bundle ->
            showProfileInfoUpdated()
            val result = bundle.getString(AddressFlowFragment.ADDRESS_UPDATED_RESULT_KEY)
            val streetAddress = bundle.getString(AddressFlowFragment.ADDRESS_UPDATED_STREET_ADDRESS_RESULT_KEY)
            val city = bundle.getString(AddressFlowFragment.ADDRESS_UPDATED_CITY_RESULT_KEY)
            val province = bundle.getString(AddressFlowFragment.ADDRESS_UPDATED_PROVINCE_RESULT_KEY)
            val postalCode = bundle.getString(AddressFlowFragment.ADDRESS_UPDATED_POSTAL_CODE_RESULT_KEY)
            val residentialStatus = bundle.getString(AddressFlowFragment.ADDRESS_UPDATED_RESIDENTIAL_STATUS_RESULT_KEY)
            profileViewModel.updateGeneralAddressSection(
                id = result,
                mailAddressStreet = streetAddress,
                mailAddressCity = city,
                mailAddressProvince = province,
                mailAddressPostalCode = postalCode,
                residentialStatus = residentialStatus
            )
        }

        setFragmentResultListener("emailUpdatedResultKey") { _, bundle ->
            showProfileInfoUpdated()
            val result = bundle.getString(EmailFlowFragment.EMAIL_UPDATED_RESULT_KEY)
            profileViewModel.updateEmailSection(result)
        }

        setFragmentResultListener("occupationUpdatedResultKey") { _, bundle ->
            showProfileInfoUpdated()
            val category = bundle.getString(OccupationFlowFragment.OCCUPATION_UPDATED_CATEGORY_RESULT_KEY)
            val description = bundle.getString(OccupationFlowFragment.OCCUPATION_UPDATED_DESCRIPTION_RESULT_KEY)
            val detailedDescription = bundle.getString(OccupationFlowFragment.OCCUPATION_UPDATED_DETAILED_DESCRIPTION_RESULT_KEY)
            // getBoolean returns false when the key is missing, so an occupation result without
            // this entry is treated as not self-employed.
            val isSelfEmployed = bundle.getBoolean(OccupationFlowFragment.OCCUPATION_UPDATED_IS_SELF_EMPLOYED_RESULT_KEY)

            // Both snapshots copy every field from the view model except the selected detail
            // description. The view model can then tell what changed: the old description here
            // versus detailedDescription from the result.
            val prevOccupation = Occupations(
                defaultCategory = profileViewModel.defaultCategory,
                defaultDescription = profileViewModel.defaultDescription,
                defaultDetailedDescription = profileViewModel.defaultDetailedDescription,
                selectedCategory = null,
                selectedDescription = null,
                selectedDescriptionDetail = OccupationAndIndustryItem(
                    id = "",
                    description = profileViewModel.selectedDescriptionDetail?.description,
                    occupationIndustryCode = profileViewModel.detailedLevelOccupationCode,
                    occupationDescription = null
                ),
                detailedLevelOccupationCode = profileViewModel.detailedLevelOccupationCode,
                occupationDescription = profileViewModel.occupationDescription
            )

            // The category and description read from the result are not stored in this object.
            // Only detailedDescription changes, and the category goes to updateOccupationSection
            // separately as occupationId.
            val newOccupation = Occupations(
                defaultCategory = profileViewModel.defaultCategory,
                defaultDescription = profileViewModel.defaultDescription,
                defaultDetailedDescription = profileViewModel.defaultDetailedDescription,
                selectedCategory = null,
                selectedDescription = null,
                selectedDescriptionDetail = OccupationAndIndustryItem(
                    id = "",
                    description = detailedDescription,
                    occupationIndustryCode = profileViewModel.detailedLevelOccupationCode,
                    occupationDescription = null
                ),
                detailedLevelOccupationCode = profileViewModel.detailedLevelOccupationCode,
                occupationDescription = profileViewModel.occupationDescription
            )

            profileViewModel.updateOccupationSection(
                occupationId = category,
                occupationDescription = detailedDescription,
                occupations = newOccupation,
                previousOccupations = prevOccupation,
                isSelfEmployed = isSelfEmployed
            )
        }

        setFragmentResultListener("phoneUpdatedResultKey") { _, bundle ->
            showProfileInfoUpdated()
            val result = bundle.getString(PhoneFlowFragment.PHONE_UPDATED_RESULT_KEY)
            profileViewModel.updatePhoneSection(result)
        }
    }
}
