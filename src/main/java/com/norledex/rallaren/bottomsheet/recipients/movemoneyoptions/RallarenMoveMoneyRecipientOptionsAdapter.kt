/*
 * Feeds the recycler view of the move-money options bottom sheet: it installs the options view
 * holder factory at construction, and in prepare it turns each supplied row into one cell, adding
 * none when the list is null or empty.
 */
package com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions

import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenMoveMoneyRecipientOptionsAdapter(val notificationChannelRows: List<TitleSubtitleValueData>?) : BaseFactoryRecyclerAdapter()
{
    init
    {
        factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<ViewHolderModel>)
    {
        // 402 is the option row view holder type of BottomSheetOptionsViewHolderFactory
        notificationChannelRows?.takeIf { it.isNotEmpty() }?.forEach { data ->  cells.add(ViewHolderModelImpl(402, data)) }
    }
}
