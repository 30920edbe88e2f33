/*
 * Shows either saved e-Transfer recipients or device contacts in a header-grouped list, and
 * launchMode decides which one is used. Callers set launchMode and then pass a list through
 * setEmtRecipientList or setDeviceContactList. That call replaces the shown items and keeps the
 * list as the filter source. getFilter creates the filter for the current mode the first time, or
 * again after a setter asked for a reset. The completion callbacks put the filtered list back in
 * through the same setters without a reset, and tell the title listener whether the result is
 * empty. Headers use the first letter of each name, and rows are drawn either as a plain name or
 * as a full recipient row.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.main.ContactListFilter
import com.norledex.android.mobi.banking.main.EmtRecipientListFilter
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.tools.EmtRecipientFormatter
import com.norledex.framework.adapters.BaseHeaderAdapter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.framework.views.component.SubtitleComponentView
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.StringUtils

/**
 *  Adapter for the e-Transfer recipients list, showing either saved recipients or device contacts
 */
class RallarenRecipientsAdapter(
    private val activity: Activity,
    val context: Context,
    rowLayoutId: Int
) : BaseHeaderAdapter<Any>(
    ArrayList<Any>(),
    rowLayoutId
), Filterable, EmtRecipientListFilter.Listener, ContactListFilter.Listener {

    /**
     * Holds the last list passed to a setter, including filtered results sent back by the
     * callbacks. It is read only when a filter is created, so a filter built over the full list is
     * not replaced by one over a filtered subset unless a reset was asked for.
     */
    private var emtRecipients: List<EmtRecipient?>? = null
    private var deviceContacts: List<Contact?>? = null

    /**
     * Cached per mode. Each stays null until getFilter runs for that mode with a non-null source
     * list.
     */
    private var emtRecipientFilter: EmtRecipientListFilter? = null
    private var contactFilter: ContactListFilter? = null

    private var actionClickListener: View.OnClickListener? = null

    /**
     * Optional shared formatter. When it is null, setupItemView makes a fresh
     * EmtRecipientFormatter for each row.
     */
    internal var formatter: EmtRecipientFormatter? = null

    /**
     * Only BOTTOM_SHEET changes row drawing: it gives the row container a selector background.
     */
    var displayMode = BaseFragment.Mode.INLINE

    /**
     * Controls headers, filtering, fast-scroll items and row binding. While it is null, headers
     * are empty, getFilter returns null and setupItemView binds nothing.
     */
    var launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode? = null

    private var titleListener: UpdateFilteredContactListTitleListener? = null

    /**
     * Set from a setter's resetRecipientsFilter argument and cleared once getFilter has rebuilt
     * the filter for that mode.
     */
    private var resetEmtRecipientFilter = false
    private var resetContactFilter = false

    init {
        setup()
        // Tablet layouts use a different header row layout. Phones keep the base adapter's header
        // layout.
        if (DisplayUtils.isTabletLayout(context)) headerLayoutId = R.layout.row_component_date_header
    }

    /**
     * Uses the upper-cased, normalized first character of the name, so "alice" and "Adam" share
     * the header built from "A". An item whose type does not match launchMode gets an empty header
     * name.
     */
    override fun determineHeaderName(item: Any): String {
        return when {
            item is EmtRecipient && (launchMode == RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS) -> {
                StringUtils.normalizeCharacters(StringUtils.toUpperCase(item.name?.first().toString()))
            }
            item is Contact && (launchMode == RallarenRecipientsBottomSheetFragment.LaunchMode.DEVICE_CONTACTS) -> {
                StringUtils.normalizeCharacters(StringUtils.toUpperCase(item.name[0].toString()))
            }
            else -> ""
        }
    }

    /**
     * Example: setEmtRecipientList(list, true) followed by getFilter creates a new filter over
     * list and clears the flag. The filtered result then comes back through
     * setEmtRecipientList(result, false), which keeps that same filter.
     */
    override fun getFilter(): Filter? {
        val cibcTransferContactFilterListener: ContactListFilter.Listener = this
        return when (launchMode) {
            RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS -> {
                if ((emtRecipientFilter == null && emtRecipients != null) || resetEmtRecipientFilter) {
                    emtRecipientFilter = EmtRecipientListFilter(
                        this,
                        emtRecipients
                    )
                    resetEmtRecipientFilter = false
                }
                emtRecipientFilter
            }
            RallarenRecipientsBottomSheetFragment.LaunchMode.DEVICE_CONTACTS -> {
                if ((contactFilter == null && deviceContacts != null) || resetContactFilter) {
                    contactFilter = ContactListFilter(
                        cibcTransferContactFilterListener,
                        deviceContacts
                    )
                    resetContactFilter = false
                }
                contactFilter
            }
            else -> null
        }
    }

    /**
     * Casts the whole current item list to the mode's type and collects names. Recipients with a
     * null name are skipped.
     */
    override fun getItemsForFastScroll(): List<String?> {
        val indexableItems: MutableList<String?> = ArrayList()
        when (launchMode) {
            RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS -> {
                val emtRecipientList: List<EmtRecipient> = items as List<EmtRecipient>
                for (receiver in emtRecipientList) {
                    val name = receiver.name
                    if (name != null) {
                        indexableItems.add(name)
                    }
                }
            }

            RallarenRecipientsBottomSheetFragment.LaunchMode.DEVICE_CONTACTS -> {
                val contactList: List<Contact> = items as List<Contact>
                for (contact in contactList) {
                    indexableItems.add(contact.name)
                }
            }

            else -> {}
        }
        return indexableItems
    }

    override fun isFastScrollEnabled(): Boolean {
        // Fast scroll stays off in every mode, whatever getItemsForFastScroll returns.
        return false
    }

    /**
     * Shows the filtered contacts without resetting the filter, then reports true to the title
     * listener when nothing matched.
     */
    override fun onContactsFilterCompleted(filteredResult: List<Contact?>?) {
        setDeviceContactList(filteredResult, false)
        if (filteredResult!!.isNullOrEmpty()) {
            titleListener?.updateFilteredContactListTitle(true)
        } else {
            titleListener?.updateFilteredContactListTitle(false)
        }
    }

    /**
     * Same flow as the contact callback, applied to saved recipients.
     */
    override fun onEmtRecipientFilterCompleted(filteredResult: List<EmtRecipient?>) {
        setEmtRecipientList(filteredResult, false)
        if (filteredResult.isNullOrEmpty()) {
            titleListener?.updateFilteredContactListTitle(true)
        } else {
            titleListener?.updateFilteredContactListTitle(false)
        }
    }

    /**
     * Attached to the edit button of every recipient row bound after this call.
     */
    fun setActionClickListener(actionClickListener: View.OnClickListener) {
        this.actionClickListener = actionClickListener
    }

    /**
     * Replaces both the shown items and the filter source, then calls the base reset() and
     * refresh() so headers and rows are rebuilt.
     */
    fun setDeviceContactList(
        deviceContacts: List<Contact?>?,
        resetRecipientsFilter: Boolean
    ) {
        this.items = deviceContacts
        this.deviceContacts = deviceContacts
        resetContactFilter = resetRecipientsFilter

        reset()
        refresh()
    }

    fun setEmtRecipientList(
        emtRecipients: List<EmtRecipient?>?,
        resetRecipientsFilter: Boolean
    ) {
        this.items = emtRecipients
        this.emtRecipients = emtRecipients
        resetEmtRecipientFilter = resetRecipientsFilter

        reset()
        refresh()
    }

    fun setFormatter(formatter: EmtRecipientFormatter?) {
        this.formatter = formatter
    }

    fun setUpdateFilteredContactListTitleListener(listener: UpdateFilteredContactListTitleListener) {
        titleListener = listener
    }

    /**
     * Shows the divider and gives the title a spoken description built from the header name. The
     * header view itself is marked not important for accessibility. It uses NO rather than a
     * hide-descendants value, so the title's description is still available.
     */
    public override fun setupHeaderView(
        headerView: View?,
        headerName: String?
    ) {
        super.setupHeaderView(headerView, headerName)
        val dividerView = headerView?.findViewById<View>(R.id.divider)
        dividerView?.visibility = View.VISIBLE
        val headerTextView = headerView?.findViewById<View>(R.id.title) as TextView?
        headerTextView?.contentDescription = context.getString(
            R.string.rallaren_contact_list_recipient_header_content_description,
            headerName
        )
        if (headerView != null) {
            ViewCompat.setImportantForAccessibility(
                headerView,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
        }
    }

    /**
     * One row layout holds both variants, and each branch hides the views that belong to the
     * other.
     */
    override fun setupItemView(
        itemView: View,
        item: Any
    ) {
        val parentLayout = itemView.findViewById<RelativeLayout>(R.id.recipient_container)
        val recipientProfile = itemView.findViewById<SubtitleComponentView>(R.id.recipient_profile)
        val recipientPhoto = itemView.findViewById<ImageView>(R.id.recipient_photo)
        val editButton = itemView.findViewById<ImageView>(R.id.edit_button)
        val rallarenDeviceContactProfile =
            itemView.findViewById<TextView>(R.id.rallaren_device_contact_profile)

        if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            parentLayout.setBackgroundResource(R.drawable.selector_list_item_with_selector)
        }

        if (item is Contact && launchMode == RallarenRecipientsBottomSheetFragment.LaunchMode.DEVICE_CONTACTS) {
            // Lets a plain contact row shrink to its text instead of keeping a minimum height.
            parentLayout.minimumHeight = 0
            rallarenDeviceContactProfile.visibility = View.VISIBLE
            rallarenDeviceContactProfile.text = item.name
            rallarenDeviceContactProfile.isFocusable = false
            recipientProfile.visibility = View.GONE
            recipientPhoto.visibility = View.GONE
            editButton.visibility = View.GONE
        } else if (item is EmtRecipient && launchMode == RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS) {
            val receiver = item
            val receiverFormatter: EmtRecipientFormatter
            // A shared formatter is pointed at each row's recipient as that row is bound, so its
            // contactMethodValue must be read before the next bind.
            if (formatter == null) {
                receiverFormatter = EmtRecipientFormatter()
                receiverFormatter.setReceiver(receiver)
            } else {
                formatter!!.setReceiver(receiver)
                receiverFormatter = formatter as EmtRecipientFormatter
            }

            rallarenDeviceContactProfile.visibility = View.GONE
            recipientProfile.visibility = View.VISIBLE
            recipientProfile.setContent(receiver.name)
            recipientProfile.setContentTextAppearance(R.style.MaterialText_Body1_Bold)
            // The subtitle is the recipient's contact method as the chosen formatter gives it for
            // this receiver.
            recipientProfile.setSubtitle(receiverFormatter.contactMethodValue)
            recipientProfile.isFocusable = false
            ViewContentUtils.loadRecipientInitialsImage(
                activity,
                recipientPhoto,
                receiver.name
            )
            // The recipient is attached to the edit button so the click listener can identify it
            editButton.setTag(R.string.recipient, item)
            editButton.setOnClickListener(actionClickListener)
            editButton.contentDescription = context.getString(
                R.string.rallaren_contact_list_edit_recipient_icon_content_description,
                receiver.name
            )
        }
    }

    /**
     * A fun interface, so a lambda taking isListEmpty can be passed to
     * setUpdateFilteredContactListTitleListener.
     */
    fun interface UpdateFilteredContactListTitleListener {
        fun updateFilteredContactListTitle(isListEmpty: Boolean)
    }
}
