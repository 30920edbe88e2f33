/*
 * Presenter that creates the options adapter, wires row clicks to the interaction listener and
 * moves the selection. createAdapter builds and prepares the adapter; setSelected later pushes a
 * new selected item into that same adapter, resets it and scrolls to it.
 */
package com.norledex.rallaren.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import java.lang.ref.WeakReference

class RallarenBottomSheetPresenter(
    listener: BottomSheetOptionsInteractionListener,
    private val bottomSheetOptions: List<Any?>?
) : RecyclerBasePresenter() {

    /**
     * Held weakly so the presenter does not keep the listener alive.
     */
    private val listenerRef: WeakReference<BottomSheetOptionsInteractionListener?> = WeakReference<BottomSheetOptionsInteractionListener?>(listener)

    override fun getAdapter(): RallarenBottomSheetAdapter {
        return super.getAdapter() as RallarenBottomSheetAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {

        val adapter = RallarenBottomSheetAdapter(bottomSheetOptions)

        // The listener is read once here; if it has already been collected, the click listener
        // gets null and row clicks are ignored.
        adapter.clickListener = BottomSheetOptionsViewHolderClickListener(listenerRef.get())

        // Rows are prepared before the adapter is returned.
        adapter.prepare()

        return adapter
    }

    fun setSelected(item: Any?) {
        // Null items and items not in the options list change nothing.
        item?.let { data ->
            when (bottomSheetOptions != null) {
                true -> {
                    when (bottomSheetOptions.contains(data)) {
                        true -> {
                            // The list index is the scroll position, so picking "B" from ["A",
                            // "B"] scrolls to 1; that matches the adapter row only while every
                            // option before it is a String.
                            val position: Int = bottomSheetOptions.indexOf(data)
                            (adapter as RallarenBottomSheetAdapter).setSelectedItem(data)
                            (adapter as RallarenBottomSheetAdapter).reset()
                            layoutManager.scrollToPosition(position)
                        }

                        else -> {
                            // Nothing To Do Here
                        }
                    }
                }

                else -> {
                    // Nothing To Do Here
                }
            }
        }
    }

    fun getSelectedSecurityQuestion(securityQuestion: String?): String {
        return when {
            securityQuestion != null && bottomSheetOptions != null && !bottomSheetOptions.contains(securityQuestion) -> {
                securityQuestion
            }

            else -> {
                ""
            }
        }
    }

}
