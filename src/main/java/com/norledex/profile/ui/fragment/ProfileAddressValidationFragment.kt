/*
 * Shows a dialog in which the user picks one of several suggested addresses passed in through
 * navigation arguments, and then continues with that address or goes back. onCreate logs an
 * analytics state, and the dialog itself is built by a PageToDialogFragmentBehaviour.
 * onViewCreated does the view wiring. It builds a single ProfileAlternativeAddressSelectionHelper
 * from the alternatives and shares it between two places: the list adapter reports each selection
 * change to it, and the continue button asks it to submit the result.
 */
package com.norledex.profile.ui.fragment

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.profile.R
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.databinding.FragmentProfileAddressValidationBinding
import com.norledex.profile.ui.adapter.ProfileAddressAlternativesAdapter
import com.norledex.tools.ui.viewBinding

class ProfileAddressValidationFragment :
    DialogFragment(R.layout.fragment_profile_address_validation),
    DialogFragmentBehaviour {

    companion object {
        const val addressValidationKey = "addressValidationKey"
        const val otherAddressValidationKey = "otherAddressValidationKey"
    }

    /**
     * Both the DialogFragmentBehaviour override and onCreateDialog hand dialog construction to
     * this object.
     */
    private val dialogBehaviour =
        PageToDialogFragmentBehaviour()

    private val binding: FragmentProfileAddressValidationBinding by viewBinding(
        FragmentProfileAddressValidationBinding::bind
    )

    /**
     * Parsed lazily from the fragment's arguments on first access through fromBundle, which throws
     * IllegalArgumentException if alternativeAddresses or otherAddress is missing.
     */
    val navArgs: ProfileAddressValidationFragmentArgs by navArgs()

    override fun createDialogWithBehaviour(
        context: Context
    ): Dialog =
        dialogBehaviour.createDialogWithBehaviour(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileAnalyticsTracking
            .trackUserProfileAddressValidationState()
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        val context = requireContext()
        return createDialogWithBehaviour(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        with(binding) {
            // The binding exposes the toolbar as nullable, so back navigation and the masthead
            // menu are set up only when the inflated layout has a toolbar.
            toolbar?.let { toolbar ->
                this@ProfileAddressValidationFragment.setupToolbar(
                    toolbar,
                    navigationType = MastheadNavigationType.BACK
                )
                this@ProfileAddressValidationFragment.setupGenericToolbarMenu(
                    menuId = R.menu.menu_masthead_actionbar,
                    menu = toolbar.menu,
                    inflater = requireActivity().menuInflater
                )
            }

            // Inside this block the receiver is the AlternativeCustomerAddresses argument, so the
            // bare customerAddresses below reads its list.
            with(navArgs.alternativeAddresses) {
                // the selected address to continue with in this fragment
                val helper =
                    ProfileAlternativeAddressSelectionHelper(
                        this
                    )

                // setup the address list
                val adapter =
                    ProfileAddressAlternativesAdapter(
                        onItemSelected =
                            helper::selectionChanged
                    ).also(
                        content.addressList::setAdapter
                    )

                // The also call above has already attached the adapter to the address list, so
                // submitting here fills the visible list.
                adapter.submitList(customerAddresses)

                // update the subheading to better match supplied address alternatives
                content.subheading.text =
                    getText(
                        if (navArgs.alternativeAddresses.customerAddresses.size > 1) {
                            // With 2 or more candidates the general validation message is shown;
                            // with exactly 1 candidate, or none, the address-not-recognized
                            // message is used instead.
                            R.string.profile_address_validation_message
                        } else {
                            R.string.profile_address_validation_message_address_not_recognized
                        }
                    )

                // setup the buttons
                with(buttons) {
                    positiveAction.setText(
                        R.string.profile_address_validation_action_continue
                    )
                    negativeAction.setText(
                        R.string.profile_address_validation_action_back
                    )

                    // Continue passes this fragment and the otherAddress flag from the navigation
                    // arguments to the same helper that received the list selections.
                    positiveAction.setOnClickListener {
                        helper.submitResult(
                            fragment =
                                this@ProfileAddressValidationFragment,
                            useOtherAddress =
                                navArgs.otherAddress
                        )
                    }
                    negativeAction.setOnClickListener {
                        // Back closes the dialog without calling the helper, so no result is
                        // submitted.
                        dismiss()
                    }
                }
            }
        }
    }
}
