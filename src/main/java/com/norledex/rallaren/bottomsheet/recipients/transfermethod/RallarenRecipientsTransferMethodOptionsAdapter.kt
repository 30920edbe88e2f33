/*
 * Turns each TitleSubtitleValueData into one option cell of view type 402, in list order, and
 * renders the cells with the BottomSheetOptionsViewHolderFactory set at construction.
 */
package com.norledex.rallaren.bottomsheet.recipients.transfermethod

import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenRecipientsTransferMethodOptionsAdapter(
    /**
     * The transfer methods options
     */
    private val transferMethods: List<TitleSubtitleValueData>?
) : BaseFactoryRecyclerAdapter() {
    override fun prepare(cells: MutableList<ViewHolderModel>) {
        // A null list adds nothing, leaving cells unchanged.
        transferMethods?.let { list ->
            list.forEach { data ->
                // 402: view holder type of an option row
                val pvm = ViewHolderModelImpl(
                    402,
                    data
                )
                cells.add(pvm)
            }
        }
    }

    init {
        factory = BottomSheetOptionsViewHolderFactory()
    }
}
