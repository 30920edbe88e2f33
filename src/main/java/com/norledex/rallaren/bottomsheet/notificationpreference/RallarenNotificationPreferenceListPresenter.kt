/*
 * Creates the notification list adapter and connects its row taps to a listener. The listener is
 * held through a WeakReference, so the presenter does not keep the fragment alive.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import java.lang.ref.WeakReference

class RallarenNotificationPreferenceListPresenter(contextualHelpListener: BottomSheetOptionsInteractionListener, private val slideUpOptionRows: List<TitleSubtitleValueData>): RecyclerBasePresenter() {

    private val contextualHelpListenerRef: WeakReference<BottomSheetOptionsInteractionListener> = WeakReference(contextualHelpListener)

    /**
     * Narrows the base adapter to this list's adapter type. The cast throws if the base class
     * holds a different adapter.
     */
    override fun getAdapter(): RallarenNotificationPreferenceListAdapter {
        return super.getAdapter() as RallarenNotificationPreferenceListAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = RallarenNotificationPreferenceListAdapter(slideUpOptionRows)
        val contextualHelpListener = contextualHelpListenerRef.get()
        // If the listener has already been collected, the adapter is created without a click
        // listener.
        if (contextualHelpListener != null) {
            adapter.setClickListener(BottomSheetOptionsViewHolderClickListener(contextualHelpListener))
        }
        // Prepare the adapter list so its cells are created
        adapter.prepare()
        return adapter
    }
}
