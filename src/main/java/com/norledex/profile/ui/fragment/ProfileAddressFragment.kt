/*
 * Lets the user edit a customer's address on a page that can also be shown as a dialog. The fields
 * are filled from the navigation arguments on first display, or from the bundle written by
 * onSaveInstanceState after recreation. On save, the input is compared with the arguments, and the
 * page either closes or asks the view model to match and update the address. While the view is
 * started, UI states enable or disable the save button, and events are handed to
 * ProfileAddressEventCollector. Forwarding the fragment result under "addressValidationKey" also
 * closes the page.
 */
package com.norledex.profile.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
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
import com.norledex.ebanking.types.ResidentialStatus
import com.norledex.framework.adapters.AbbreviationSelectSpinnerAdapter
import com.norledex.framework.adapters.SimpleSpinnerAdapter
import com.norledex.framework.views.component.BaseComponentView
import com.norledex.framework.views.component.DateComponent
import com.norledex.profile.R
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.databinding.FragmentProfileAddressBinding
import com.norledex.profile.databinding.LayoutProfileAddressBinding
import com.norledex.profile.ui.extension.restoreStateOrDefault
import com.norledex.profile.ui.extension.storeState
import com.norledex.profile.ui.viewmodel.ProfileAddressUiState
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileAddressFragment : Hilt_ProfileAddressFragment(R.layout.fragment_profile_address), DialogFragmentBehaviour {
    /**
     * Holds the prefilled address fields and the customer id, and is the baseline that saveAddress
     * compares against.
     */
    internal val args: ProfileAddressFragmentArgs by navArgs()

    // region Dependency Injection

    @Inject
    lateinit var profileRepository: ProfileRepository

    // endregion

    val binding by viewBinding(FragmentProfileAddressBinding::bind)

    /**
     * The factory runs lazily on first access, in the lifecycle collector, so the injected
     * profileRepository is already set by then.
     */
    internal val viewModel: ProfileAddressViewModel by viewModels {
        viewModelFactory {
            initializer { ProfileAddressViewModel(profileRepository, args.customerId) }
        }
    }

    // region Helpers

    private val pageDialogBehaviour = PageToDialogFragmentBehaviour()
    /**
     * Delegates to the shared page-to-dialog behaviour, and onCreateDialog uses this method to
     * build the dialog.
     */
    override fun createDialogWithBehaviour(context: Context): Dialog {
        return pageDialogBehaviour.createDialogWithBehaviour(context)
    }

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on every creation, including recreation with a saved bundle, so the tracking call
        // can fire more than once for one edit.
        profileAnalyticsTracking.trackUserProfileEditAddressState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.content.apply {
            streetInput.storeState(outState, addressStreetStateKey)
            cityInput.storeState(outState, addressCityStateKey)
            postalCodeInput.storeState(outState, addressPostalCodeStateKey)
            // The province is stored as the selected item's text, or as an empty string when there
            // is no spinner or no selection, and setContentDefault reads it back.
            outState.putString(addressProvinceStateKey, provinceInput.spinner?.selectedItem?.toString() ?: "")
            // Both dates are stored as Serializable and later read back with a cast to Date in
            // onViewCreated.
            outState.putSerializable(addressStartDateStateKey, startDateInput.date)
            outState.putSerializable(addressEndDateStateKey, endDateInput.date)
            // The residential status is stored as display text, not as a code, and is null when
            // nothing is selected.
            outState.putString(addressResidentialStatusStateKey, residentialStatusSpinner.spinner?.selectedItem?.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar?.let {
                setupToolbar(it, navigationType = MastheadNavigationType.BACK)
                setupGenericToolbarMenu(
                    R.menu.menu_masthead_actionbar,
                    it.menu,
                    requireActivity().menuInflater
                )
            }

            content.apply {
                // When savedInstanceState is present, the stored value is used; otherwise the
                // argument value is the default.
                streetInput.restoreStateOrDefault(savedInstanceState, addressStreetStateKey, args.street)
                cityInput.restoreStateOrDefault(savedInstanceState, addressCityStateKey, args.city)

                val provinces = resources.getStringArray(R.array.profile_address_values_provinces)
                provinceInput.setAdapter(AbbreviationSelectSpinnerAdapter(provinces.asList()))
                // After recreation the saved text is used, even when it is empty; on first display
                // the province comes from the arguments.
                provinceInput.setContentDefault(
                    if (savedInstanceState != null) savedInstanceState.getString(addressProvinceStateKey) else args.province
                )
                postalCodeInput.restoreStateOrDefault(savedInstanceState, addressPostalCodeStateKey, args.postalCode)

                // The start date is the saved one after recreation, or the current moment on first
                // display.
                val currentDate = if (savedInstanceState != null) {
                    savedInstanceState.getSerializable(addressStartDateStateKey) as Date
                } else {
                    Date()
                }
                startDateInput.date = currentDate
                startDateInput.setDateListener(object : DateComponent.Listener() {
                    override fun onDateSelected(sender: BaseComponentView, date: Date) {
                        startDateInput.date = date
                    }

                    // Date() is evaluated on each call, so the earliest selectable start is always
                    // the moment the picker asks.
                    override fun getMinDate(view: DateComponent): Date = Date()
                    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager
                })

                // The end date's minimum is two days after now, computed once per view. For
                // example, day 30 of a 30-day month rolls over to day 2 of the next month, at the
                // same time of day.
                val calendarDate = Calendar.getInstance()
                calendarDate.add(Calendar.DAY_OF_MONTH, 2)
                val minDate = calendarDate.time
                // On first display the end date defaults to that minimum; after recreation the
                // saved end date is used as is.
                val endDate = if (savedInstanceState != null) {
                    savedInstanceState.getSerializable(addressEndDateStateKey) as Date
                } else {
                    minDate
                }
                endDateInput.date = endDate
                endDateInput.setDateListener(object : DateComponent.Listener() {
                    override fun onDateSelected(sender: BaseComponentView, date: Date) {
                        endDateInput.date = date
                    }

                    override fun getMinDate(view: DateComponent): Date = minDate
                    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager
                })

                // The lambda is applied once with the current checkbox state, so the date fields
                // and disclaimer match a restored check before any toggle happens.
                val visibilityUpdate = updateTemporaryAddressVisibility(content)
                visibilityUpdate(temporaryAddressCheckbox, temporaryAddressCheckbox.isChecked)
                temporaryAddressCheckbox.setOnCheckedChangeListener(visibilityUpdate)
                // The resource flag decides whether residential status is offered at all; a hidden
                // spinner makes saveAddress send null.
                if (resources.getBoolean(R.bool.profile_flag_has_residential_status)) {
                    residentialStatusSpinner.setAdapter(SimpleSpinnerAdapter(ResidentialStatus.getList(requireContext().resources)))
                    val status = if (savedInstanceState != null) {
                        savedInstanceState.getString(addressResidentialStatusStateKey)
                    } else {
                        // The argument holds a code, which is turned into its string resource so
                        // that the default matches the display text that the saved state stores.
                        args.residentialStatus?.let { getString(ResidentialStatus.getIdFromCode(it)) }
                    }
                    residentialStatusSpinner.setContentDefault(status)
                } else {
                    residentialStatusSpinner.visibility = View.GONE
                }
            }

            buttons.apply {
                positiveAction.setText(R.string.profile_edit_save_action)
                // The content binding is passed so that saveAddress reads the values currently on
                // screen.
                positiveAction.setOnClickListener { saveAddress(content) }
                negativeAction.setText(R.string.profile_edit_cancel_action)
                negativeAction.setOnClickListener { dismiss() }
            }

            // A result under "addressValidationKey" is passed on unchanged under
            // addressUpdatedResultKey, so the caller gets the validation bundle.
            setFragmentResultListener("addressValidationKey") { _, result ->
                setFragmentResult(addressUpdatedResultKey, result)
                // Closes the page after forwarding, so the caller receives one result and the edit
                // ends.
                dismiss()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collect UI states and events only while the view is at least STARTED
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { viewModel.uiState.collect { updateUI(it) } }
                    // Each event goes to a collector that holds this fragment, so event handling
                    // can act on it.
                    launch { viewModel.event.collect(ProfileAddressEventCollector(this@ProfileAddressFragment)) }
                }
            }
        }
    }

    // endregion

    // region UI update functions
    private fun updateTemporaryAddressVisibility(binding: LayoutProfileAddressBinding) =
        { _: CompoundButton, isChecked: Boolean ->
            binding.startDateInput.isVisible = isChecked
            binding.endDateInput.isVisible = isChecked
            binding.temporaryAddressDisclaimer.isVisible = isChecked
        }

    /**
     * Disables save while loading. When loading ends, it removes the FLAG_NOT_FOCUSABLE that
     * saveAddress set on the dialog window.
     */
    private fun updateUI(state: ProfileAddressUiState) {
        binding.buttons.positiveAction.isEnabled = !state.loading
        if (!state.loading) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    // endregion

    // region Action functions

    private fun saveAddress(newAddress: LayoutProfileAddressBinding) {
        val temporaryAddress = newAddress.temporaryAddressCheckbox.isChecked
        val street = newAddress.streetInput.editText?.text.toString()
        val city = newAddress.cityInput.editText?.text.toString()
        // With no spinner or no selection, the province becomes an empty string rather than null.
        val province = newAddress.provinceInput.spinner?.selectedItem?.toString().orEmpty()
        val postalCode = newAddress.postalCodeInput.editText?.text.toString()
        // A position is turned into a code only when it is at least 0 and the spinner is visible;
        // otherwise null, which matches a null argument when the feature flag is off.
        val residentialStatus = newAddress.residentialStatusSpinner.spinner?.selectedItemPosition
            ?.takeIf { it >= 0 && newAddress.residentialStatusSpinner.isVisible }
            ?.let { ResidentialStatus.getResidentialStatus(it).code }
        // A checked temporary-address box always counts as a change. For example, unchanged fields
        // with the box unchecked give false, and the same fields with it checked give true.
        val isDirty = street != args.street || city != args.city || province != args.province ||
            postalCode != args.postalCode || residentialStatus != args.residentialStatus || temporaryAddress
        // The arguments hold an incomplete address when one of its parts is missing.
        val isIncomplete = listOf(args.street, args.city, args.province, args.postalCode).any { it.isNullOrBlank() }
        // An update is sent when the input differs from the arguments, or when the navigation
        // arguments hold an incomplete address, even if nothing changed.
        if (isDirty || isIncomplete) {
            // Focus is cleared right away, while the window change and the update wait 100 ms on
            // the view's handler. If there is no view, nothing is posted and the page stays open.
            activity?.currentFocus?.clearFocus()
            view?.handler?.postDelayed(
            {
                // The dialog window is made non-focusable before the update starts. The flag is
                // cleared in updateUI once loading ends; the dialog is dismissed when the
                // AddressUpdated event or the validation result arrives.
                dialog?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                // The start date is always sent; the end date is sent only for a temporary address
                // and is null otherwise.
                viewModel.matchAddressAndUpdate(
                    street, city, province, postalCode, newAddress.startDateInput.date, temporaryAddress,
                    newAddress.endDateInput.date.takeIf { temporaryAddress }, residentialStatus
                )
            }, 100)
        } else {
            // same Inputs no need to update
            dismiss()
        }
    }

    // endregion

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onViewCreated; each field must use the
         * same key in both places.
         */
        const val addressStreetStateKey = "addressStreetStateKey"
        const val addressCityStateKey = "addressCityStateKey"
        const val addressProvinceStateKey = "addressProvinceStateKey"
        const val addressPostalCodeStateKey = "addressPostalCodeStateKey"
        const val addressStartDateStateKey = "addressStartDateStateKey"
        const val addressEndDateStateKey = "addressEndDateStateKey"
        /**
         * Its value differs from the constant's name, so listeners must use this constant rather
         * than the name.
         */
        const val addressUpdatedResultKey = "addressUpdatedKey"
        const val addressResidentialStatusStateKey = "addressResidentialStatusStateKey"
    }
}
