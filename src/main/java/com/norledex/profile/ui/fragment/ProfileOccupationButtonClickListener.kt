/*
 * Click handler for the occupation screen's button bar that acts as either a cancel or an update
 * button, depending on which constructor built it. Cancel pops one entry off the back stack.
 * Update checks the view model's selected occupation and detailed description, then either asks
 * the view model to save or shows an error dialog with a code taken from the view model.
 */
package com.norledex.profile.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.framework.services.models.Problems
import com.norledex.profile.databinding.LayoutProfileButtonbarBinding

internal class ProfileOccupationButtonClickListener private constructor(
    private val mode: Int,
    private val fragment: ProfileOccupationFragment
) : View.OnClickListener {
    /**
     * The one-argument constructor makes a cancel listener, and the two-argument one makes an
     * update listener.
     */
    constructor(fragment: ProfileOccupationFragment) : this(CANCEL, fragment)
    constructor(fragment: ProfileOccupationFragment, binding: LayoutProfileButtonbarBinding) : this(
        UPDATE,
        fragment
    )

    override fun onClick(view: View) {
        when (mode) {
            CANCEL -> fragment.findNavController().popBackStack()
            else -> {
                if (fragment.viewModel.getOccupationCode() != null) {
                    if (fragment.viewModel.getOccupationDetailedDescriptionCode() != null) {
                        fragment.viewModel.updateCustomerOccupation(fragment.viewModel.getOccupationCode())
                    } else {
                        // With no detailed description chosen, a visible details field means one
                        // must be picked. A hidden field, which has no options, instead passes the
                        // view model's first detailed description code to the update.
                        with(fragment.binding.content.occupationDetailsInput) {
                            if (isVisible) {
                                ProblemsErrorDialogFragment.show(
                                    Problems().apply { code = fragment.viewModel.OCCUPATION_DETAILED_DESCRIPTION_NULL_ERROR_CODE },
                                    fragment.childFragmentManager
                                )
                            } else {
                                fragment.viewModel.updateCustomerOccupation(fragment.viewModel.getOccupationDetailedDescriptionFirstCode())
                            }
                        }
                    }
                } else ProblemsErrorDialogFragment.show(
                    Problems().apply { code = fragment.viewModel.OCCUPATION_NULL_ERROR_CODE },
                    fragment.childFragmentManager
                )
            }
        }
    }

    companion object {
        private const val UPDATE = 0
        private const val CANCEL = 1
    }
}
