/*
 * Hosts the card unlock dialog as a non-cancelable DialogFragment whose layout holds a Compose
 * view. In onViewCreated, that view gets BankingTheme content built by UnlockDialogLambda from the
 * window size class and this fragment. The window background is made transparent, so only the
 * composed content is visible.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.norledex.app.R
import com.norledex.app.databinding.FragmentEvvaVelCardUnlockStarterBinding
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.theme.BankingTheme
import com.norledex.tools.ui.viewBinding

const val DEBIT_CARD_UNLOCK = "DEBIT_CARD_UNLOCK"

class EvvaVelCardUnlockFragment : DialogFragment(R.layout.fragment_manage_debit_card_unlock_starter)  {

    /**
     * Scoped to the activity, so this dialog shares its ManageCardViewModel instance with the
     * activity and its other fragments.
     */
    val manageCardViewModel by activityViewModels<ManageCardViewModel>()
    /**
     * The binding is bound to the fragment's view, so it is used only from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentEvvaVelCardUnlockStarterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.evvaVelCardUnlockStarter.setContent {
            BankingTheme {
                // UnlockDialogLambda returns a composable function, which is invoked here right
                // away.
                UnlockDialogLambda(requireActivity().rememberWindowSizeClass(), this@EvvaVelCardUnlockFragment)()
            }
        }


        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and touches outside do not dismiss this dialog.
        isCancelable = false
    }
}
