/*
 * Owns the recycler list of contact details and links it to a bottom-sheet listener. createAdapter
 * builds the adapter from the same set and phone-number flag, wires row clicks to the listener,
 * and prepares the cells before returning. The listener is held only weakly. setSelected later
 * marks one entry and scrolls to it, so it relies on the adapter already existing.
 */
package com.norledex.rallaren.bottomsheet.recipients.add

import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import java.lang.ref.WeakReference

class RallarenAddContactDetailsPresenter : RecyclerBasePresenter
{
    private val listenerRef: WeakReference<out BottomSheetOptionsInteractionListener?>
    private val contactsSet: LinkedHashSet<String>?
    private var addContactPhoneNumber: Boolean = false

    constructor(listener: BottomSheetOptionsInteractionListener, contactsSet: LinkedHashSet<String>?)
    {
        listenerRef = WeakReference<BottomSheetOptionsInteractionListener?>(listener)
        this.contactsSet = contactsSet
    }

    constructor(
        listener: BottomSheetOptionsInteractionListener,
        contactsSet: LinkedHashSet<String>?, addContactPhoneNumber: Boolean
    ) : this(listener, contactsSet)
    {
        this.addContactPhoneNumber = addContactPhoneNumber
    }

    override fun getAdapter(): RallarenAddContactDetailsAdapter
    {
        return super.getAdapter() as RallarenAddContactDetailsAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*>
    {
        val adapter = if (addContactPhoneNumber)
            RallarenAddContactDetailsAdapter(contactsSet, true)
        else
            RallarenAddContactDetailsAdapter(contactsSet)
        // If the listener has been collected, get() yields null and that null is what the click
        // listener receives.
        if (listenerRef != null)
        {
            adapter.setClickListener(BottomSheetOptionsViewHolderClickListener(listenerRef.get()))
        }
        adapter.prepare()
        return adapter
    }

    // Does nothing for a null item, a missing set, or a value not in the set. The set index equals
    // the row position because the adapter emits one row per entry in the same order; for example,
    // the third address scrolls to position 2.
    fun setSelected(item: String?)
    {
        if (item != null && contactsSet != null && contactsSet.contains(item))
        {
            val indexOf: Int = contactsSet.indexOf(item)
            getAdapter().selectedContactDetail = item
            getAdapter().reset()
            layoutManager.scrollToPosition(indexOf)
        }
    }
}
