/*
 * Shows the terms and conditions page as a fragment that can also be presented as a dialog, with
 * dialog creation handled by the delegated page-to-dialog behaviour. When the view is created, it
 * locks orientation, sets up the toolbar and back button, collects the view model's UI state while
 * the view is started, and then asks the view model to load the terms.
 */
package com.norledex.talvolor.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupNavigationToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.DrawerControllerInteractionInterface
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.talvolor.R
import com.norledex.talvolor.databinding.FragmentTalvolorInfoBinding
import com.norledex.talvolor.ui.extensions.lockPhoneOrientation
import com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TalvoLorTermsAndConditionsFragment :
    Hilt_TalvoLorTermsAndConditionsFragment(R.layout.fragment_talvolor_info),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    internal val binding by viewBinding(FragmentTalvolorInfoBinding::bind)
    internal val viewModel by viewModels<TalvoLorTermsAndConditionsViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    /**
     * The as? cast skips re-enabling the drawer, rather than throwing, when the host activity does
     * not implement DrawerControllerInteractionInterface.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireActivity() as? DrawerControllerInteractionInterface)?.enableDrawer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().lockPhoneOrientation()
        binding.apply {
            // The binding's toolbar is nullable, so toolbar and menu setup only run for layouts
            // that contain one, while the back action is wired either way.
            toolbar?.let {
                setupNavigationToolbar(
                    it,
                    MastheadNavigationType.DRAWER,
                    MastheadNavigationType.BACK,
                    lowerNavigationBarUseCase(),
                )
                // The qualified this is needed because, inside binding.apply, the receiver is the
                // binding rather than the fragment.
                this@TalvoLorTermsAndConditionsFragment.setupGenericToolbarMenu(
                    R.menu.menu_masthead_actionbar,
                    it.menu,
                    requireActivity().menuInflater,
                )
            }

            backAction.setOnClickListener(
                MultiActionClickListener(
                    this@TalvoLorTermsAndConditionsFragment,
                    16,
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted when it
            // returns, so state is never applied to a stopped view, and it ends with the view's
            // lifecycle.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(
                    TermsAndConditionsStateCollector(
                        this@TalvoLorTermsAndConditionsFragment,
                    ),
                )
            }
        }

        // Runs on every view creation, including after the view is rebuilt, so the terms are
        // requested again each time.
        viewModel.getTalvoLorTermsAndConditions()
    }
}
