/*
 * Maps integer view-type keys to RecyclerView view holders for a line-of-credit information list,
 * pairing each key with a holder class and a layout resource. Keys it doesn't recognise go to the
 * base factory, so this class adds to the base set of holders rather than replacing it.
 */
package com.norledex.app.modules.accounts.holders.factories

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder
import com.norledex.framework.viewholders.TitleSubtitleHeaderViewHolder
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder

class PersonalLineOfCreditInformationViewHolderFactory() : ViewHolderFactoryImpl() {
    override fun getViewHolderForType(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder? {
        when (viewHolderType) {
            PERSONAL_LINE_OF_CREDIT_HEADER -> return TitleSubtitleHeaderViewHolder(parent, R.layout.holder_title_header)
            PERSONAL_LINE_OF_CREDIT_MAIN_HEADER -> return TextViewHolder(parent, R.layout.holder_title_heading_deposit_account)
            PERSONAL_LINE_OF_CREDIT_ROW -> return TitleSubtitleValueViewHolder(parent, R.layout.holder_title_value_row)
            // Both the header type and the statement-details type build
            // TitleSubtitleHeaderViewHolder, so the holder class alone doesn't tell the two apart;
            // only the layout differs.
            PERSONAL_LINE_OF_CREDIT_STATEMENT_DETAILS -> return TitleSubtitleHeaderViewHolder(parent, R.layout.holder_title_subtitle_link)
        }
        return super.getViewHolderForType(parent, viewHolderType)
    }

    companion object {
        /**
         * A base-factory type with the same number would never be reached, because the when
         * branches are checked before the fallback to super.
         */
        const val PERSONAL_LINE_OF_CREDIT_HEADER = 400
        const val PERSONAL_LINE_OF_CREDIT_MAIN_HEADER = 402
        const val PERSONAL_LINE_OF_CREDIT_ROW = 403
        const val PERSONAL_LINE_OF_CREDIT_STATEMENT_DETAILS = 404
    }
}
