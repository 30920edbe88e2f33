/*
 * Drives the list in the recipients bottom sheet and switches on launchMode between saved
 * e-transfer recipients and device contacts. The adapter gets its mode, display mode and, for
 * saved recipients, the action click listener and formatter when it is created. setContactList or
 * the two setters then feed data, attach the adapter as the item click handler and hide the
 * keyboard on scroll. If a selection was stored beforehand, it is re-checked and scrolled into
 * view. The visibility, hint and title methods derive what the view shows from the same launchMode
 * and displayMode.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.view.View
import android.widget.AbsListView
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.tools.EmtRecipientFormatter
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment.LaunchMode.DEVICE_CONTACTS
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.controllers.multiuse.ListBasePresenter
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.tools.basic.Utils

@StabilityInferred(parameters = 0)
class RallarenRecipientsListPresenter(
    private val activity: RallarenActivity,
    val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode?
) : ListBasePresenter<RallarenRecipientsAdapter>() {

    /**
     * Stored here for collaborators to read; nothing in this class calls it.
     */
    internal var interactionListener: RallarenMoveMoneyInteractionListener? = null
    /**
     * Kept so the selection can be restored when a new recipient list is set.
     */
    internal var selectedRecipient: EmtRecipient? = null
    internal var selectedDeviceContact: Contact? = null
    /**
     * Read by createAdapter and dividerVisibility, so it should be set before the adapter is first
     * created.
     */
    var displayMode: BaseFragment.Mode = BaseFragment.Mode.INLINE
    internal val NO_POSITION = -1
    /**
     * Passed to the adapter only in createAdapter and only in EXISTING_EMT_CONTACTS mode, so a
     * later change does not reach an existing adapter.
     */
    var formatter: EmtRecipientFormatter? = null
    override fun createAdapter(): RallarenRecipientsAdapter {
        val adapter = RallarenRecipientsAdapter(
            activity,
            listView.context,
            R.layout.row_component_rallaren_recipient_list_item
        )
        adapter.displayMode = displayMode
        // Any launchMode other than EXISTING_EMT_CONTACTS, including null, falls into the else
        // branch and configures the adapter for device contacts.
        if (launchMode === EXISTING_EMT_CONTACTS) {
            adapter.launchMode = EXISTING_EMT_CONTACTS
            adapter.setActionClickListener(actionClickListener)
            formatter?.let { adapter.formatter = it }
        } else {
            adapter.launchMode = DEVICE_CONTACTS
        }
        // Zero height and a null divider together remove the list's built-in separators.
        listView.dividerHeight = 0
        listView.divider = null
        return adapter
    }

    /**
     * For example, the add-new-contact link shows in EXISTING_EMT_CONTACTS mode and is GONE for
     * DEVICE_CONTACTS or null.
     */
    fun addNewContactLinkVisibility(): Int {
        return if (launchMode === EXISTING_EMT_CONTACTS) {
            View.VISIBLE

        } else
            View.GONE
    }

    fun headerVisibility(): Int {
        // The header is visible only for device contacts; null launchMode hides it.
        return if (launchMode === DEVICE_CONTACTS) {
            View.VISIBLE

        } else {
            View.GONE
        }
    }

    fun dividerVisibility(): Int {
        return if (displayMode === BaseFragment.Mode.BOTTOM_SHEET) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A null launchMode gets the saved-recipient hint.
     */
    fun getContactSearchViewHintText(): Int {
        return if (launchMode === DEVICE_CONTACTS) {
            R.string.rallaren_device_contact_list_bottom_sheet_search_view_hint
        } else {
            R.string.rallaren_contact_list_bottom_sheet_search_view_hint
        }
    }

    /**
     * Dispatches on launchMode and ignores the other list. With a null launchMode nothing is set,
     * even though createAdapter treats null as device contacts.
     */
    fun setContactList(
        emtRecipientsList: List<EmtRecipient>?,
        deviceContactList: List<Contact>?
    ) {
        if (launchMode === DEVICE_CONTACTS) {
            setDeviceContactList(deviceContactList)
        } else if (launchMode === EXISTING_EMT_CONTACTS) {
            setRecipientList(emtRecipientsList)
        }
    }

    fun setDeviceContactList(deviceContactList: List<Contact>?) {
        val adapter = getAdapter()
        adapter.setDeviceContactList(
            deviceContactList,
            true
        )

        // A new selection listener is installed on every call; the 0 here and the 1 in
        // setRecipientList differ between the two modes.
        adapter.listener = RecipientsListSelectionListener(this, 0)
        listView.setOnItemClickListener(adapter)
        // Any scroll state change, including the start of a drag, hides the soft keyboard.
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(
                view: AbsListView,
                scrollState: Int
            ) {
                Utils.hideKeyboard(view)
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })

        // Restores a contact chosen earlier. If findItemPosition misses, the result is handed to
        // setItemChecked and smoothScrollToPosition unchanged.
        selectedDeviceContact?.let { contact ->
            selectedDeviceContact = contact
            val selectionPos = adapter.findItemPosition(contact)
            listView.setItemChecked(selectionPos, true)
            listView.smoothScrollToPosition(selectionPos)
            Utils.hideKeyboard(listView)
        }
    }

    fun setRecipientList(emtRecipientsList: List<EmtRecipient>?) {
        // Assigned before getAdapter so that, if the adapter is created by this call,
        // createAdapter sees a non-null formatter.
        formatter = EtranferRecipientListFormatter()
        val adapter = getAdapter()
        adapter.setEmtRecipientList(emtRecipientsList, true)
        adapter.listener = RecipientsListSelectionListener(this, 1)
        listView.setOnItemClickListener(adapter)
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(
                view: AbsListView,
                scrollState: Int
            ) {
                Utils.hideKeyboard(view)
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })

        // Re-applies a recipient chosen before the list arrived, going through
        // setSelectedRecipient so the check, scroll and keyboard hiding match a user selection.
        selectedRecipient?.let { recipient ->
            setSelectedRecipient(recipient)
        }
    }

    /**
     * Only the list for the current launchMode is inspected. For example, with
     * EXISTING_EMT_CONTACTS, three recipients and isFilteredListEmpty true, the result is the
     * search-empty message. With zero recipients it is the empty-list message, whatever the filter
     * says.
     */
    fun updateFilteredContactListTitle(
        isFilteredListEmpty: Boolean,
        emtRecipientsList: List<EmtRecipient>?,
        deviceContactList: List<Contact>?
    ): String {
        if (launchMode === EXISTING_EMT_CONTACTS) {
            if (emtRecipientsList == null || emtRecipientsList.isEmpty()) {
                return activity.getString(R.string.rallaren_contact_list_recipient_empty_message)

            } else if (isFilteredListEmpty) {
                return activity.getString(R.string.rallaren_device_contact_list_search_result_empty_message)
            }
        } else if (launchMode === DEVICE_CONTACTS) {
            if (deviceContactList == null || deviceContactList.isEmpty()) {
                return activity.getString(R.string.rallaren_contact_list_recipient_empty_message)

            } else if (isFilteredListEmpty) {
                return activity.getString(R.string.rallaren_device_contact_list_search_result_empty_message)
            }
        }
        // Reached for a null launchMode or when the list is non-empty and the filter matched
        // something.
        return activity.getString(R.string.rallaren_contact_list_recipient_all_recipients)
    }

    /**
     * Same as updateFilteredContactListTitle without the filter check: only an empty or null list
     * for the current mode changes the title.
     */
    fun getContactListTitle(
        emtRecipientsList: List<EmtRecipient>?,
        deviceContactList: List<Contact>?
    ): String {
        if (launchMode === EXISTING_EMT_CONTACTS) {
            if (emtRecipientsList == null || emtRecipientsList.isEmpty()) {
                return activity.getString(R.string.rallaren_contact_list_recipient_empty_message)
            }
        } else if (launchMode === DEVICE_CONTACTS) {
            if (deviceContactList == null || deviceContactList.isEmpty()) {
                return activity.getString(R.string.rallaren_contact_list_recipient_empty_message)
            }
        }
        return activity.getString(R.string.rallaren_contact_list_recipient_all_recipients)
    }

    /**
     * Stores the recipient first, so it survives a later setRecipientList even if it is not found
     * now.
     */
    fun setSelectedRecipient(recipient: EmtRecipient) {
        selectedRecipient = recipient
        val pos = getAdapter().findItemPosition(recipient)
        listView.setItemChecked(pos, true)
        listView.smoothScrollToPosition(pos)
        Utils.hideKeyboard(listView)
    }

    fun setInteractionListener(interactionListener: RallarenMoveMoneyInteractionListener?) {
        this.interactionListener = interactionListener
    }

    /**
     * Initialized at construction and handed to the adapter only in EXISTING_EMT_CONTACTS mode.
     */
    private val actionClickListener = DebouncedOnClickListener(RedemptionActionFunction(this, 18))
}
