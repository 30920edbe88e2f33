/*
 * Shows one SolutionLink as a support hub row. setupView runs first: it finds the row component
 * and its two text views, sets their padding and line spacing, and attaches the click listener.
 * onBind then writes the link text and description into that row.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.norledex.app.R
import com.norledex.app.modules.accounts.tools.SupportHubClickListener
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.framework.viewholders.BaseViewHolder

class SupportHubViewHolder(parent: ViewGroup?, @LayoutRes layout: Int) :
    BaseViewHolder<SolutionLink>(parent, layout) {

    /**
     * Written by setClickListener; it is internal, so code in the same module can also set it
     * directly.
     */
    internal var supportHubClickListener: SupportHubClickListener? = null
    /**
     * The dimension is already in pixels from getDimension and is used as is.
     */
    private val searchPaddingTop =
        resources.getDimension(R.dimen.fixed_padding_top_search).toInt()
    private var primaryDataView: TextView? = null
    /**
     * Stays null until setupView finds it, so onBind does nothing before setupView has run.
     */
    private var entryPoint: DataDisplayRowComponent? = null

    override fun onBind(item: SolutionLink?) {
        // A null item leaves the row's earlier text in place, because nothing is cleared.
        item?.let {
            entryPoint?.setPrimaryDataText(it.linkText.localizedValue)
            entryPoint?.setSecondaryDataText(it.description.localizedValue)
        }
    }

    fun setClickListener(supportHubClickListener: SupportHubClickListener) {
        this.supportHubClickListener = supportHubClickListener
    }

    override fun setupView(view: View) {
        primaryDataView = view.findViewById(R.id.data_display_row_primary_data)
        primaryDataView?.let {
            val bottomPadding =
                resources.getDimension(R.dimen.material_margin_extra_small).toInt()
            // The search top padding is used for the left, top and right sides, and only the
            // bottom uses the extra-small margin.
            it.setPadding(
                searchPaddingTop,
                searchPaddingTop,
                searchPaddingTop,
                bottomPadding
            )
        }
        primaryDataView?.setLineSpacing(
            resources.getDimension(R.dimen.account_mastercard_banner_extra_line_spacing),
            0f
        )
        // Gets the same extra line spacing as the primary text, so both lines of the row match.
        view.findViewById<TextView>(R.id.data_display_row_secondary_data)
            ?.setLineSpacing(
                resources.getDimension(R.dimen.account_mastercard_banner_extra_line_spacing),
                0f
            )

        entryPoint = view.findViewById<DataDisplayRowComponent>(R.id.support_hub_entry_point)
        entryPoint?.setOnClickListener(MultiActionClickListener(this, 2))
    }

}
