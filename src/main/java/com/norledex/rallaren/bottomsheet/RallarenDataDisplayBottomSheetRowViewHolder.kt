/*
 * Binds a TitleSubtitleValueData item onto the DataDisplayRowComponent in the inflated row layout,
 * and sends taps on that row through a debounced listener to the base view holder's click
 * handling. setupView has to run before onBind, because onBind does nothing while the row
 * reference is still null. setClickListener looks the same view up again from itemView instead of
 * reusing the stored reference. Resource fields equal to zero leave the row model's current value
 * in place. Each text prefers a string resource id over plain text.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import android.view.ViewGroup
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenDataDisplayBottomSheetRowViewHolder(parent: ViewGroup, layoutRes: Int) :
    SimpleViewHolderImpl<TitleSubtitleValueData>(parent, layoutRes) {

    /**
     * Stays null until setupView finds the row; onBind skips all binding while it is null.
     */
    private var dataDisplayRow: DataDisplayRowComponent? = null

    override fun onBind(item: TitleSubtitleValueData?) {
        item?.also { data ->
            dataDisplayRow?.also {
                it.isSelected = data.isSelected

                // Zero counts as "not given", so the model keeps whatever icon value it already
                // had.
                if (data.actionIconResource != 0) {
                    it.model.actionIconResource = data.actionIconResource
                }

                if (data.rowIconResource != 0) {
                    it.model.rowIconResource = data.rowIconResource
                }

                if (data.primaryTextStyle != 0) {
                    it.model.primaryDataStyle = data.primaryTextStyle
                }

                // Only View.VISIBLE shows the divider; INVISIBLE and GONE both hide it.
                it.model.bottomBarVisible = data.dividerVisibility == View.VISIBLE

                // A nonzero textRes wins over the plain text; for example, textRes 0 with text
                // "Fee" shows "Fee" as the primary text.
                if (data.title.textInfo.textRes == 0) {
                    it.model.primaryDataText = data.title.textInfo.text
                } else {
                    it.model.primaryDataText = getString(data.title.textInfo.textRes)
                }

                if (data.subtitle.textInfo.textRes == 0) {
                    it.model.leftSecondaryDataText = data.subtitle.textInfo.text
                } else {
                    it.model.leftSecondaryDataText = getString(data.subtitle.textInfo.textRes)
                }


                if (data.value.textInfo.textRes == 0) {
                    it.model.rightSecondaryDataText = data.value.textInfo.text
                } else {
                    it.model.rightSecondaryDataText = getString(data.value.textInfo.textRes)
                }
            }
        }
    }

    override fun setupView(view: View?) {
        dataDisplayRow = view?.findViewById(R.id.bottom_sheet_data_display_row)
    }

    /**
     * The base listener is kept first, so onClick(clickArea) can report the tap to it, and
     * repeated taps are debounced before they get there.
     */
    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)

        val clickArea = itemView.findViewById<View>(R.id.bottom_sheet_data_display_row)

        DebouncedOnClickListener {
            onClick(clickArea)
        }.also {
            clickArea.setOnClickListener(it)
        }
    }
}
