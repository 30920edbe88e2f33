/*
 * Builds the recycler adapter that shows the move-money option rows and routes row clicks to a
 * bottom-sheet interaction listener. createAdapter attaches the click listener only while the
 * weakly held listener is still reachable, and then prepares the adapter.
 */
package com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions

import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import java.lang.ref.WeakReference

/**
 * Presenter for dispatching the move money option rows to the associated view holder adapter
 */
class RallarenMoveMoneyRecipientOptionsPresenter(
    contextualHelpListener: BottomSheetOptionsInteractionListener,
    private val slideUpOptionRows: List<TitleSubtitleValueData>
) : RecyclerBasePresenter() {

    /**
     * The listener is held weakly so the presenter does not keep it alive; once it has been
     * collected, newly created adapters get no click listener.
     */
    private val listenerRef: WeakReference<BottomSheetOptionsInteractionListener> =
        WeakReference<BottomSheetOptionsInteractionListener>(contextualHelpListener)

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter: RallarenMoveMoneyRecipientOptionsAdapter =
            RallarenMoveMoneyRecipientOptionsAdapter(slideUpOptionRows)
        listenerRef.get()?.let {
            adapter.let { rallarenMoveMoneyRecipientOptionsAdapter ->
                rallarenMoveMoneyRecipientOptionsAdapter.setClickListener(
                    BottomSheetOptionsViewHolderClickListener(it)
                )
            }
        }
        adapter.prepare()
        return adapter
    }

    override fun getAdapter(): RallarenMoveMoneyRecipientOptionsAdapter {
        // The cast succeeds only when the base class returns the adapter built by createAdapter;
        // any other adapter type throws ClassCastException.
        return super.getAdapter() as RallarenMoveMoneyRecipientOptionsAdapter
    }
}
