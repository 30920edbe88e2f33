/*
 * Fills four phone inputs in onViewCreated from saved state when there is any, else from the
 * navigation arguments, and onSaveInstanceState writes them back under the same four keys, so
 * typed text survives recreation. The save and cancel buttons, the validation screen's fragment
 * result and the view model's UI state and event flows each go to a small callback object built
 * with this fragment. updatePhoneNumbers reads all four inputs and passes them to the view model
 * in one call.
 */
package com.norledex.profile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.dispatch.CallbackDispatcher
import androidx.activity.TaggedFlowCollector
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.profile.R
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.databinding.FragmentProfilePhoneBinding
import com.norledex.profile.ui.extension.restoreStateOrDefault
import com.norledex.profile.ui.extension.storeState
import com.norledex.profile.ui.viewmodel.ProfilePhoneViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edits the customer's home, mobile and business phone numbers. A save that needs SMS validation
 * opens the validation screen, and its result saves the same numbers again.
 */
@AndroidEntryPoint
class ProfilePhoneFragment : Hilt_ProfilePhoneFragment(R.layout.fragment_profile_phone),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    /**
     * Resolved lazily; the arguments are first read through value in onViewCreated, where their
     * phone numbers become the input defaults.
     */
    val navArgs = navArgs<ProfilePhoneFragmentArgs>()

    /**
     * Set by Hilt injection; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileRepository: ProfileRepository

    val binding by viewBinding(FragmentProfilePhoneBinding::bind)

    // The factory reads profileRepository, so the view model must not be read before injection.
    val viewModel: ProfilePhoneViewModel by viewModels {
        // This lambda runs on the first read of viewModel, not at construction; a result that is
        // not a ViewModelProvider.Factory fails there with ClassCastException.
        DeferredActionFunction(this, 29).invoke() as ViewModelProvider.Factory
    }

    /**
     * Each key names one input's slot in the saved-state Bundle and is used by both storeState and
     * restoreStateOrDefault, so changing it on one side alone loses that input's text on
     * recreation.
     */
    companion object {
        const val homePhoneStateKey = "homePhoneStateKey"
        const val mobilePhoneStateKey = "mobilePhoneStateKey"
        const val businessPhoneStateKey = "businessPhoneStateKey"
        const val businessPhoneExtStateKey = "businessPhoneExtStateKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on every onCreate, so a fragment recreated after a configuration change tracks the
        // state again.
        profileAnalyticsTracking.trackUserProfileEditPhoneState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The superclass state goes in first; the four inputs are then added to the same Bundle
        // under their own keys.
        super.onSaveInstanceState(outState)
        binding.content.apply {
            homePhoneInput.storeState(outState, homePhoneStateKey)
            mobilePhoneInput.storeState(outState, mobilePhoneStateKey)
            businessPhoneInput.storeState(outState, businessPhoneStateKey)
            businessPhoneExtInput.storeState(outState, businessPhoneExtStateKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // toolbar is nullable in this binding, so when the inflated layout has no toolbar
            // neither the back navigation nor the masthead menu is set up.
            toolbar?.let {
                setupToolbar(it, navigationType = MastheadNavigationType.BACK)
                setupGenericToolbarMenu(
                    R.menu.menu_masthead_actionbar,
                    it.menu,
                    requireActivity().menuInflater
                )
            }

            val args = navArgs.value
            // savedInstanceState is null on first creation, so the argument value is the starting
            // text there; a missing phone argument gives a null default through the safe call. The
            // extension input takes the business phone's extension.
            content.homePhoneInput.restoreStateOrDefault(savedInstanceState, homePhoneStateKey, args.homePhone?.number)
            content.mobilePhoneInput.restoreStateOrDefault(savedInstanceState, mobilePhoneStateKey, args.mobilePhone?.number)
            content.businessPhoneInput.restoreStateOrDefault(savedInstanceState, businessPhoneStateKey, args.businessPhone?.number)
            content.businessPhoneExtInput.restoreStateOrDefault(savedInstanceState, businessPhoneExtStateKey, args.businessPhone?.extension)

            buttons.positiveAction.setText(R.string.profile_edit_save_action)
            // Both buttons share one listener class, told apart by the second argument: 0 on the
            // save button, 1 on the cancel button.
            buttons.positiveAction.setOnClickListener(PhoneClickListener(this@ProfilePhoneFragment, 0))
            buttons.negativeAction.setText(R.string.profile_edit_cancel_action)
            buttons.negativeAction.setOnClickListener(PhoneClickListener(this@ProfilePhoneFragment, 1))
        }

        // A successful SMS validation saves the numbers again.
        setFragmentResultListener(ProfilePhoneSmsValidationFragment.profilePhoneSmsValidationResultKey) { key, bundle ->
            CallbackDispatcher(this, 16).invoke(key, bundle)
        }

        // repeatOnLifecycle cancels both collections when the view drops below STARTED and
        // relaunches them on return; the two launch calls let state and events collect side by
        // side, so neither waits on the other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(TaggedFlowCollector(this@ProfilePhoneFragment, 27)) }
                launch { viewModel.event.collect(ProfilePhoneEventCollector(this@ProfilePhoneFragment)) }
            }
        }
    }

    /**
     * orEmpty turns a missing EditText or text into an empty string, so the view model always gets
     * four non-null strings in the order home, mobile, business, extension.
     */
    fun updatePhoneNumbers() {
        binding.content.apply {
            viewModel.updatePhones(
                homePhoneInput.editText?.text?.toString().orEmpty(),
                mobilePhoneInput.editText?.text?.toString().orEmpty(),
                businessPhoneInput.editText?.text?.toString().orEmpty(),
                businessPhoneExtInput.editText?.text?.toString().orEmpty()
            )
        }
    }
}
