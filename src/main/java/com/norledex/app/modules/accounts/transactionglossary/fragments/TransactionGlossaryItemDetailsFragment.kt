/*
 * Shows a glossary item's details in a dialog. The layout binding gets the activity-scoped
 * TransactionGlossaryViewModel, so the dialog shows the same state as the activity's other
 * fragments. The close button gets a MultiActionClickListener built with this fragment and the
 * value 3.
 */
package com.norledex.app.modules.accounts.transactionglossary.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.norledex.app.R
import com.norledex.app.databinding.FragmentTransactionGlossaryItemDetailsBinding
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel
import com.norledex.tools.ui.viewBinding

class TransactionGlossaryItemDetailsFragment : DialogFragment(R.layout.fragment_transaction_glossary_item_details) {
    private val contentBinding by viewBinding(FragmentTransactionGlossaryItemDetailsBinding::bind)
    /**
     * Scoped by activityViewModels, so the view model lives as long as the host activity rather
     * than this dialog.
     */
    private val viewModel: TransactionGlossaryViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.apply {
            model = viewModel
            transactionGlossaryItemDetailsCloseButton.setOnClickListener(
                MultiActionClickListener(
                    this@TransactionGlossaryItemDetailsFragment, 3
                )
            )
        }
    }
}
