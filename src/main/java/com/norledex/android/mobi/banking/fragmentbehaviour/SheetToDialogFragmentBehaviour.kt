/*
 * Shows sheet-like content as a bottom sheet on phones and as a plain Dialog with DialogTheme on
 * tablet layouts, decided on each call from DisplayUtils.
 */
package com.norledex.android.mobi.banking.fragmentbehaviour

import android.app.Dialog
import android.content.Context
import com.norledex.framework.ui.R
import com.norledex.tools.basic.DisplayUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetToDialogFragmentBehaviour : DialogFragmentBehaviour {

    override fun createDialogWithBehaviour(context: Context): Dialog {
        val isTabletLayout = DisplayUtils.isTabletLayout(context)

        return if (isTabletLayout) {
            Dialog(context, R.style.DialogTheme)
        } else {
            BottomSheetDialog(context, R.style.DialogFragmentBehaviour_BottomSheet)
        }
    }
}
