/*
 * Maps the three bottom sheet row type ids to their view holders and layouts, and leaves every
 * other type to the base factory. Each holder made here has useDefaultListenerSetup turned off, so
 * its clicks go through its own setup instead.
 */
package com.norledex.rallaren.bottomsheet

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetRowViewHolder
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl

/**
 * Used for standard slide up components
 */
open class BottomSheetOptionsViewHolderFactory : ViewHolderFactoryImpl() {

    override fun getViewHolderForType(
        parent: ViewGroup,
        viewHolderType: Int
    ): RecyclerView.ViewHolder? {

        // A type id outside 400 to 402 falls through to the base factory, which may return null.
        return when (viewHolderType) {
            slideUpTitleSubTitleReadOnlyRow -> BottomSheetOptionsTitleViewHolder(parent, R.layout.layout_component_slide_up_option_row).apply {
                useDefaultListenerSetup = false
            }

            titleSubTitleValueInfoReadOnlyRow -> RallarenAccountsBottomSheetRowViewHolder(parent, R.layout.layout_component_accounts_bottom_sheet_option_row).apply {
                useDefaultListenerSetup = false
            }

            bottomSheetDataDisplayRow -> RallarenDataDisplayBottomSheetRowViewHolder(
                parent,
                R.layout.layout_component_data_display_bottom_sheet_option_row
            ).apply {
                useDefaultListenerSetup = false
            }

            else -> super.getViewHolderForType(parent, viewHolderType)

        }
    }

    @Keep
    companion object {
        /**
         * Adapters put these ids in ViewHolderModelImpl to pick a row; a new row type needs an
         * unused id and a branch above.
         */
        const val slideUpTitleSubTitleReadOnlyRow: Int = 400
        const val titleSubTitleValueInfoReadOnlyRow: Int = 401
        const val bottomSheetDataDisplayRow: Int = 402
    }
}
