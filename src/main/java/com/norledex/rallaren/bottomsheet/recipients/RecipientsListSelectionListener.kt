/*
 * Routes a tapped row of a recipients list to the presenter and on to its interaction listener.
 * The selectionKind given at construction fixes the expected item type: 0 casts the item to a
 * device Contact, and any other value casts it to an EmtRecipient. An item of the wrong type, or a
 * null item, throws at the cast. The choice is stored on the presenter first, then passed to the
 * listener, if one is set, along with whether the presenter is shown as a bottom sheet.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.view.View
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.framework.adapters.BaseHeaderAdapter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.services.modules.contacts.Contact

class RecipientsListSelectionListener(
    val presenter: RallarenRecipientsListPresenter,
    val selectionKind: Int,
) : BaseHeaderAdapter.Listener<Any?>
{
    override fun onItemSelected(
        item: Any?, view: View?,
    )
    {
        // 0 selects a device contact, anything else a saved recipient
        when (selectionKind)
        {
            0 ->
            {
                val contact = item as Contact
                presenter.selectedDeviceContact = contact
                val listener: RallarenMoveMoneyInteractionListener? = presenter.interactionListener
                if (listener != null && contact != null)
                {
                    val isBottomSheet: Boolean = presenter.displayMode === BaseFragment.Mode.BOTTOM_SHEET
                    listener.onDeviceContactSelected(isBottomSheet, presenter.selectedDeviceContact!!)
                }
            }

            else -> {
                // The cast is to a non-null type, so a null item throws here rather than reaching
                // the presenter.
                var recipient: EmtRecipient = item as EmtRecipient
                // A new EmtRecipient is built from the tapped item, so the presenter holds that
                // new instance rather than the adapter's own object.
                recipient = EmtRecipient(recipient)
                presenter.selectedRecipient = recipient
                val listener : RallarenMoveMoneyInteractionListener? = presenter.interactionListener
                if (listener != null)
                {
                    val isBottomSheet: Boolean = presenter.displayMode === BaseFragment.Mode.BOTTOM_SHEET
                    // The !! holds because selectedRecipient was assigned just above.
                    listener.onRecipientSelected(isBottomSheet, presenter.selectedRecipient!!)
                    // The list's checked row is changed only when the presenter is not in
                    // bottom-sheet mode, and only after the listener has been told.
                    if (!isBottomSheet)
                    {
                        presenter.listView.setItemChecked(presenter.NO_POSITION, true)
                    }
                }
            }
        }
    }
}
