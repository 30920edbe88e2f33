/*
 * Hosts the GIC bottom sheet, shown either as a dialog or as a bottom sheet depending on a switch
 * flag evaluated once per fragment. Its view model is scoped to the activity, so state set by
 * other screens of the same activity is visible here. onCreate picks the mode and theme from the
 * flag, and onCreateView inflates a layout holding a ComposeView. onViewCreated reads the current
 * certificate and two activity intent flags, then hands them to BottomSheetContent.
 */
package com.norledex.accounts.gic.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.actions.ActionSwitch
import com.norledex.accounts.R
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.framework.controllers.multiuse.BaseFragment

class BottomSheetFragmentGic : BaseFragment(), DialogFragmentBehaviour {

    private val dialogBehaviour = SheetToDialogFragmentBehaviour()
    override fun createDialogWithBehaviour(context: Context): Dialog =
        dialogBehaviour.createDialogWithBehaviour(context)

    val viewModelDelegate : AccountDetailsGicViewModel by activityViewModels()
    /**
     * Computed on first access and then cached; the switch result is cast to Boolean, so any other
     * result type throws ClassCastException.
     */
    internal val dialogModeDelegate: Boolean by lazy { ActionSwitch(this, 23)() as Boolean }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment mode and theme come from the same flag, so dialog mode always pairs with
        // DialogTheme and sheet mode with BottomSheetLightTheme.
        setTheme(
            if (dialogModeDelegate) {
                setFragmentMode(Mode.DIALOG)
                R.style.DialogTheme
            } else {
                setFragmentMode(Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT)
                R.style.BottomSheetLightTheme
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? = inflater.inflate(com.norledex.app.R.layout.fragment_bottom_sheet_gic,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once here, so the content set below keeps this certificate even if the view model
        // state changes later.
        val currentCertificate = viewModelDelegate.uiState.value.currentInfoCertificate
        // Both flags default to false when the launching intent lacks the extra.
        val isAccountMlGicFlag = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_MLGIC_FLAG", false)
        val isAccountGicTFSAFlag = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_GIC_TFSA_FLAG",false)
        view.findViewById<androidx.compose.ui.platform.ComposeView>(com.norledex.app.R.id.bottom_sheet_composable_screen)!!.setContent {
               BottomSheetContent(this,currentCertificate,isAccountMlGicFlag,isAccountGicTFSAFlag)(currentComposer, 0)
        }
    }
}
