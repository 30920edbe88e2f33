/*
 * Turns the channel rows into adapter cells in list order, one option cell per row, and uses
 * BottomSheetOptionsViewHolderFactory to build their view holders.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenNotificationPreferenceListAdapter(private val notificationChannelRows: List<TitleSubtitleValueData>?): BaseFactoryRecyclerAdapter() {

    init {
        // Set the factory!
        factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {
        // A null or empty row list adds no cells. Otherwise cell positions match row positions,
        // which the fragment uses to map a tap back to its row.
        notificationChannelRows?.let { rows ->
            if (rows.isNotEmpty()) {
                for (optionData in rows) {
                    // 402 is the view type of the option row built by BottomSheetOptionsViewHolderFactory
                    cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(402, optionData))
                }
            }
        }
    }
}
