/*
 * Builds view holders for a service-fee breakdown list: a heading type and a centre-aligned
 * title/value row type, with any other view type passed to the base factory.
 */
package com.norledex.app.modules.accounts.holders.factories

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder

class ServiceFeeBreakdownViewHolderFactory() : ViewHolderFactoryImpl() {
    override fun getViewHolderForType(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder? {
        when (viewHolderType) {
            SERVICE_FEE_BREAKDOWN_HEADER -> return TextViewHolder(parent, R.layout.holder_heading_a_light_no_margin)
            SERVICE_FEE_BREAKDOWN_ROW -> return TitleSubtitleValueViewHolder(parent, R.layout.holder_title_value_row_center_aligned)
        }
        // Each branch returns directly, so this call runs only when neither key matches, and its
        // nullable result goes straight back to the caller.
        return super.getViewHolderForType(parent, viewHolderType)
    }

    companion object {
        const val SERVICE_FEE_BREAKDOWN_HEADER = 600
        const val SERVICE_FEE_BREAKDOWN_ROW = 601
    }
}
