/*
 * Turns a row click into the holder's adapter position and hands it with the view to the
 * interaction listener; with a null listener clicks are dropped.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener

/**
 * Handles click actions for the
 * slide up options recycler
 */
class BottomSheetOptionsViewHolderClickListener(private val interactionListener: BottomSheetOptionsInteractionListener?) : OnViewHolderItemClickListener {

    override fun onViewHolderItemClick(holder: BaseViewHolderV2, view: View) {
        // RecyclerView reports NO_POSITION (-1) here if the holder is no longer bound, and that
        // value is passed on unchanged.
        val idx = holder.adapterPosition
        interactionListener?.onSlideUpRowPressed(view, idx)
    }
}
