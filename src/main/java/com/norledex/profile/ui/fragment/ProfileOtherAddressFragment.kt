/*
 * Collects another home address (street, city, province and postal code) and submits it, together
 * with the main home address carried in the navigation arguments, to ProfileAddressViewModel. The
 * typed values are saved into the instance-state bundle and put back into the same inputs when the
 * view is recreated. While the view is started, the view model's state enables or disables the
 * continue button, and its Updated event is passed to the caller as a fragment result before the
 * screen dismisses. A result arriving under "otherAddressValidationKey" is forwarded the same way
 * when it holds the updated-address entry.
 */
package com.norledex.profile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.adapters.AbbreviationSelectSpinnerAdapter
import com.norledex.profile.R
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerUpdateAddresses
import com.norledex.profile.databinding.FragmentProfileOtherAddressBinding
import com.norledex.profile.ui.extension.restoreStateOrDefault
import com.norledex.profile.ui.extension.storeState
import com.norledex.profile.ui.viewmodel.ProfileAddressEvent
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileOtherAddressFragment :
    Hilt_ProfileOtherAddressFragment(R.layout.fragment_profile_other_address),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    private val binding by viewBinding(FragmentProfileOtherAddressBinding::bind)
    /**
     * The arguments supply customerUpdateAddresses, whose id builds the view model and whose main
     * home address is sent with every submission.
     */
    internal val navArgs: ProfileOtherAddressFragmentArgs by navArgs()

    @Inject
    lateinit var profileRepository: ProfileRepository

    // The view model is built from the injected repository
    private val addressViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            // The initializer reads profileRepository and navArgs only when viewModel is first
            // accessed, so it must not be touched before injection has run and the arguments are
            // set.
            initializer { ProfileAddressViewModel(profileRepository, navArgs.customerUpdateAddresses.id) }
        }
    }
    internal val viewModel: ProfileAddressViewModel by viewModels { addressViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracking runs before super.onCreate on every creation, including recreation from saved
        // state.
        profileAnalyticsTracking.trackUserProfileEditAddressState()
        super.onCreate(savedInstanceState)
    }

    /**
     * The dialog comes from the delegated DialogFragmentBehaviour instead of the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithBehaviour(requireContext())

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.content.streetInput.storeState(outState, addressStreetStateKey)
        binding.content.cityInput.storeState(outState, addressCityStateKey)
        // The province is stored as the selected item's text, or as an empty string when the
        // spinner or its selection is missing, and is read back by setContentDefault in
        // onViewCreated.
        outState.putString(addressProvinceStateKey, binding.content.provinceInput.spinner?.selectedItem?.toString() ?: "")
        binding.content.postalCodeInput.storeState(outState, addressPostalCodeStateKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar?.let { toolbar ->
            setupToolbar(toolbar, navigationType = MastheadNavigationType.BACK)
            setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, toolbar.menu, requireActivity().menuInflater)
        }

        // On first creation savedInstanceState is null, so each text input gets the null default.
        binding.content.streetInput.restoreStateOrDefault(savedInstanceState, addressStreetStateKey, null)
        binding.content.cityInput.restoreStateOrDefault(savedInstanceState, addressCityStateKey, null)

        // The province list is installed before setContentDefault applies the saved value, which
        // is null on first creation.
        binding.content.provinceInput.setAdapter(AbbreviationSelectSpinnerAdapter(resources.getStringArray(R.array.profile_address_values_provinces).asList()))
        binding.content.provinceInput.setContentDefault(savedInstanceState?.getString(addressProvinceStateKey))

        binding.content.postalCodeInput.restoreStateOrDefault(savedInstanceState, addressPostalCodeStateKey, null)

        binding.buttons.positiveAction.apply {
            setText(R.string.profile_address_validation_action_continue)
            setOnClickListener { _ ->
                viewModel.onOtherAddressPositiveAction(navArgs.customerUpdateAddresses)
            }
        }
        binding.buttons.negativeAction.apply {
            setText(R.string.profile_address_validation_action_back)
            setOnClickListener {
                dismiss()
            }
        }

        // Only a bundle holding addressUpdatedResultKey is forwarded and closes this screen; any
        // other result under this key is ignored and the screen stays open.
        setFragmentResultListener("otherAddressValidationKey") { _, args ->
            if (args.containsKey(addressUpdatedResultKey)) {
                setFragmentResult(addressUpdatedResultKey, args)
                dismiss()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no UI update runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, and a single
                // coroutine would never reach the second flow.
                launch {
                    // While an update is loading the continue button is disabled, so further taps
                    // cannot start another request.
                    viewModel.uiState.collect { state ->
                        binding.buttons.positiveAction.isEnabled = !state.loading
                    }
                }
                launch {
                    viewModel.event.collect { event ->
                        if (event is ProfileAddressEvent.Updated) {
                            // An Updated event passes its addresses to the caller under the same
                            // key used by the validation path, then closes this screen.
                            setFragmentResult(addressUpdatedResultKey, bundleOf(addressUpdatedResultKey to event.addresses))
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates the typed address and sends it as the other home address together with the main
     * home address of the pending update.
     */
    private fun ProfileAddressViewModel.onOtherAddressPositiveAction(customerUpdateAddresses: CustomerUpdateAddresses) {
        // The address starts now and is sent as permanent, so it has no end date and no
        // residential status. An empty province string is sent when nothing is selected.
        matchAddressAndUpdate(
            street = binding.content.streetInput.editText?.text.toString(),
            city = binding.content.cityInput.editText?.text.toString(),
            province = binding.content.provinceInput.spinner?.selectedItem?.toString().orEmpty(),
            postalCode = binding.content.postalCodeInput.editText?.text.toString(),
            startDate = Date(),
            temporaryAddress = false,
            endDate = null,
            residentialStatus = null,
            withMainAddress = customerUpdateAddresses.addresses.mainHomeAddress
        )
    }

    /**
     * Callers must listen for the string "addressUpdatedKey", which is the value of
     * addressUpdatedResultKey and differs from the constant's name.
     */
    companion object {
        const val addressStreetStateKey = "addressStreetStateKey"
        const val addressCityStateKey = "addressCityStateKey"
        const val addressProvinceStateKey = "addressProvinceStateKey"
        const val addressPostalCodeStateKey = "addressPostalCodeStateKey"
        const val addressUpdatedResultKey = "addressUpdatedKey"
    }
}
