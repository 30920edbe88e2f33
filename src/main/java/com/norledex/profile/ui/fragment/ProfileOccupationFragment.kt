/*
 * Shows the occupation editing screen and ties its views to ProfileOccupationViewModel, getting
 * its dialog from the delegated page-to-dialog behaviour. onViewCreated sets up the toolbar, the
 * missing-occupation notice and the save and cancel buttons. It then collects the view model's
 * three spinner lists, its UI state and its events while the view is at least STARTED. The
 * edit-occupation tracking call runs on each onCreate.
 */
package com.norledex.profile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.TaggedFlowCollector
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.profile.R
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.databinding.FragmentProfileOccupationBinding
import com.norledex.profile.ui.viewmodel.ProfileOccupationViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edits the customer's occupation through three cascading spinners: category, description and
 * detailed description.
 */
@AndroidEntryPoint
class ProfileOccupationFragment : Hilt_ProfileOccupationFragment(R.layout.fragment_profile_occupation),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    /**
     * Assigned with = rather than by, so this field holds the lazy holder, and the arguments are
     * read through its value.
     */
    val navArgs = navArgs<ProfileOccupationFragmentArgs>()

    @Inject
    lateinit var repository: ProfileRepository

    val binding by viewBinding(FragmentProfileOccupationBinding::bind)

    // The factory reads repository, so the view model must not be read before injection.
    val viewModel: ProfileOccupationViewModel by viewModels {
        // Runs once, on the first read of viewModel. The object returned is cast to
        // ViewModelProvider.Factory, and any other type throws ClassCastException.
        DeferredActionFunction(this, 28).invoke() as ViewModelProvider.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate on every creation, including when the fragment is recreated
        // from saved state.
        profileAnalyticsTracking.trackUserProfileEditOccupationState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built by the delegated behaviour with this fragment's context.
        return createDialogWithBehaviour(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Toolbar setup and the masthead menu are skipped when the binding has no toolbar.
            toolbar?.let {
                setupToolbar(it, navigationType = MastheadNavigationType.BACK)
                setupGenericToolbarMenu(
                    R.menu.menu_masthead_actionbar,
                    it.menu,
                    requireActivity().menuInflater
                )
            }

            // The notice shows when the customer has no occupation on record yet.
            content.occupationMissingHeader.isVisible = !viewModel.occupationOnRecord

            buttons.positiveAction.setText(R.string.profile_edit_save_action)
            // The save listener also receives the buttons binding, while the cancel listener is
            // built with the fragment alone.
            buttons.positiveAction.setOnClickListener(ProfileOccupationButtonClickListener(this@ProfileOccupationFragment, buttons))
            buttons.negativeAction.setText(R.string.profile_edit_cancel_action)
            buttons.negativeAction.setOnClickListener(ProfileOccupationButtonClickListener(this@ProfileOccupationFragment))
        }

        // repeatOnLifecycle cancels every collector when the view drops below STARTED and starts
        // them again on return. The outer coroutine ends with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, so a collector that suspends does not
                // hold up the others.
                launch { viewModel.occupationCategories.collect(OccupationCategoryCollector(this@ProfileOccupationFragment)) }
                launch { viewModel.occupationDescriptions.collect(OccupationDescriptionCollector(this@ProfileOccupationFragment)) }
                launch { viewModel.occupationDetailedDescriptions.collect(OccupationDescriptionsCollector(this@ProfileOccupationFragment)) }
                launch { viewModel.uiState.collect(TaggedFlowCollector(this@ProfileOccupationFragment, 25)) }
                launch { viewModel.event.collect(ProfileOccupationEventCollector(this@ProfileOccupationFragment)) }
            }
        }
    }
}
