/*
 * Binds one summary card with a title and four label/value slots to a RecyclerView row. `from`
 * inflates the row's binding, and `bind` fills the card: it sets the title, fills each slot's
 * container through `bindDataGroup`, then shows or hides the leading image. `bindDataGroup` finds
 * the title, value and info views inside one container and shows them only when a group is given.
 * It also sets up the info icon when the group asks for it.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.R
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.accounts.mortgage.ui.adapters.models.DataGroup
import com.norledex.app.databinding.LayoutAccountDetailsSummaryQuadBinding
import com.norledex.tools.basic.resources.getString

class AccountDetailsSummaryQuadViewHolder(val binding: LayoutAccountDetailsSummaryQuadBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): AccountDetailsSummaryQuadViewHolder {
            // Passing false for attachToRoot leaves adding the inflated view to the RecyclerView.
            val binding: LayoutAccountDetailsSummaryQuadBinding = LayoutAccountDetailsSummaryQuadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AccountDetailsSummaryQuadViewHolder(binding)
        }
    }

    fun bind(item: AccountMortgageSummaryData.Quad) {
        val context = binding.root.context
        with(binding) {
            title.text = context.getString(item.title)
            bindDataGroup(com.norledex.app.R.id.first_title_container, item.first, context)
            bindDataGroup(com.norledex.app.R.id.second_title_container, item.second, context)
            bindDataGroup(com.norledex.app.R.id.third_title_container, item.third, context)
            bindDataGroup(com.norledex.app.R.id.fourth_title_container, item.fourth, context)
            // The binding fields for the image and the alignment view are nullable, so either view
            // may be missing from a layout variant; each null case is skipped.
            leftImage?.apply {
                // `setImageDrawable` returns Unit, so `let` yields non-null whenever `item.image`
                // is non-null, and `isSomeValue` is true only then.
                val isSomeValue = item.image?.let { drawable ->
                    setImageDrawable(ResourcesCompat.getDrawable(resources, drawable.toInt(), null))
                } != null
                // With no image, INVISIBLE keeps the image's space, and the alignment view is
                // shown in its place; with an image, the alignment view is GONE.
                visibility = if (isSomeValue) View.VISIBLE else View.INVISIBLE
                titleImageAlignmentView?.visibility = if (isSomeValue) View.GONE else View.VISIBLE
            }
        }
    }

    // Fills the container with the given id from the group; hides its views when there is no group.
    fun bindDataGroup(parent: Int, summaryQuadData: DataGroup?, context: Context) {
        binding.root.findViewById<ViewGroup>(parent).apply {
            val txtTitle: TextView = this.findViewById(R.id.title_text)
            val txtValue: TextView = this.findViewById(com.norledex.app.R.id.value_text)
            val imgInfo: ImageView? = this.findViewById(com.norledex.app.R.id.info_icon)
            // INVISIBLE rather than GONE keeps an empty slot's space, so the other slots do not
            // shift.
            txtTitle.visibility = if (summaryQuadData != null) View.VISIBLE else View.INVISIBLE
            txtValue.visibility = if (summaryQuadData != null) View.VISIBLE else View.INVISIBLE
            summaryQuadData?.let { group ->
                txtTitle.text = context.getString(group.title)
                txtValue.text = context.getString(group.value)
                val description = group.description
                // With no description, the contentDescription is cleared so a recycled holder
                // does not carry over an earlier row's label.
                txtValue.contentDescription = description?.let { context.getString(it) }

                imgInfo?.apply {
                    visibility = if (group.isInfoIconVisible) View.VISIBLE else View.GONE
                    // This reads back the visibility set just above, so the click wiring runs only
                    // when the group wants the icon shown.
                    if (visibility == View.VISIBLE) {
                        // The content description and click listener are set only when the group
                        // supplies an `onInfoClick` callback.
                        group.onInfoClick
                            ?.let { navItem ->
                                contentDescription = context.getString(R.string.placeholder_more_info)
                                setOnClickListener {
                                    navItem()
                                }
                            }
                    }
                }
            } ?: run {
                // An empty slot removes its info icon entirely, even though its title and value
                // only become invisible.
                imgInfo?.apply {
                    visibility = View.GONE
                }
            }
        }
    }
}
