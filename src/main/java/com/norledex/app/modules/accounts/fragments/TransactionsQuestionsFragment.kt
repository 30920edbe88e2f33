/*
 * Lists help questions about transactions and opens the link behind a tapped question. The
 * sheet-to-dialog behaviour builds the dialog. The deposit flag passed to newInstance selects
 * which questions the view model fetches. While the view is started, the UI state flow drives the
 * list, the loader and any error dialog. Row taps return through the holder's click listener.
 */
package com.norledex.app.modules.accounts.fragments

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.modules.web.launchWebsite
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.databinding.FragmentTransactionsQuestionsBinding
import com.norledex.app.modules.accounts.adapters.TransactionQuestionAdapter
import com.norledex.app.modules.accounts.adapters.TransactionQuestionHolder
import com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionsQuestionsFragment : Hilt_TransactionsQuestionsFragment(),
    DialogFragmentBehaviour by SheetToDialogFragmentBehaviour(),
    TransactionQuestionHolder.ViewHolderItemClickListener {

    private val binding by viewBinding(FragmentTransactionsQuestionsBinding::bind)

    private val viewModel: TransactionsQuestionsViewModel by viewModels()

    private val dialogMode: Boolean by lazy {
        // Matches SheetToDialogFragmentBehaviour, which shows a dialog on tablet layouts.
        DisplayUtils.isTabletLayout(requireContext())
    }

    private val depositAccount by lazy {
        // If the fragment was created without newInstance, the missing arguments default to false.
        arguments?.getBoolean(ARG_IS_DEPOSIT_ACCOUNT, false ) ?: false
    }

    companion object {
        private const val ARG_IS_DEPOSIT_ACCOUNT = "isDepositAccount"

        fun newInstance(deposit: Boolean) = TransactionsQuestionsFragment().apply {
            arguments = bundleOf(ARG_IS_DEPOSIT_ACCOUNT to deposit)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithBehaviour(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setAccessibilityHeading(binding.title, true)

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.dialogMode = dialogMode
        binding.merchantInfoCloseButton.setOnClickListener { dismiss() }
        binding.dragBar.setOnClickListener { dismiss() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when the view
            // returns to that state. collectLatest drops an unfinished update when a newer state
            // arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {

                    // A new adapter is built for every emitted state, so the whole list is
                    // replaced, even when only the loading flag changed.
                    binding.recycler.adapter = TransactionQuestionAdapter(it.questions, this@TransactionsQuestionsFragment)

                    requireBankingActivity().observer.showLoader(it.loading)

                    if (it.problems != null) {
                        // The view model is told the problems were handled before the dialog is
                        // shown. The dialog goes on the child fragment manager, so it belongs to
                        // this fragment.
                        viewModel.consumeProblems()
                        val problems = it.problems!!.asLegacyProblems()
                        ProblemsErrorDialogFragment.show(problems, childFragmentManager)
                    }
                }
            }
        }

        // This fetches only on first creation. After a configuration change, the retained view
        // model still holds the earlier state.
        if (savedInstanceState == null) {
            viewModel.fetchQuestions(depositAccount)
        }
    }

    override fun onViewHolderItemClicked(view: View, uriString: String) {
        // Bank pages open in the web view; anything else is handled as a deep link
        val parsed = runCatching { Uri.parse(uriString) }.getOrNull()
        if (isBankHost(parsed)) {
            launchWebsite(requireActivity(), uriString)
        } else {
            // Other links go through the deep link helper. If it returns no intent, the tap does
            // nothing.
            parsed?.let { uri ->
                DeepLinkHelper().prepare(uri)?.let { startActivity(it) }
            }
        }
    }

    private fun isBankHost(uri: Uri?): Boolean {
        // The host is lowercased so the match ignores case. A URI without a host, such as a
        // relative path, returns false.
        val host = uri?.host?.lowercase() ?: return false
        // This accepts the two listed domains exactly, or any subdomain of them. The leading dot
        // stops a host that only ends in the same letters, with no dot before them, from matching.
        return host == "norledex.com" || host.endsWith(".norledex.com") ||
            host == "cibc.intelliresponse.com" || host.endsWith(".cibc.intelliresponse.com")
    }
}
