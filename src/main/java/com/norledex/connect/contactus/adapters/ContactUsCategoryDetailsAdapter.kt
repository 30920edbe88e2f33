/*
 * Turns contactUsCategoryDetails into recycler cells for headers, messages, phone numbers and
 * links. prepare adds, in list order, one cell per item of a matched type, with its layout and
 * data-binding values. onBindViewHolder lets the base class bind those values, then looks up the
 * item at the same position and adds behaviour. Links get an underline and a click handler. Phone
 * rows get a spoken description and, when a dialer is available, a call icon that reports taps to
 * the listener.
 */
package com.norledex.connect.contactus.adapters

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.norledex.component.textfield.TextFieldComponent
import com.norledex.connect.BR
import com.norledex.connect.R
import com.norledex.ebanking.models.external.ContactUsCategoryDetailsItem
import com.norledex.ebanking.models.external.ContactUsCategoryDetailsItemType
import com.norledex.framework.controllers.multiuse.main.binding.BindingRecyclerAdapter
import com.norledex.framework.controllers.multiuse.main.binding.BindingViewHolder
import com.norledex.tools.system.AccessibilityUtils

import java.util.UUID

class ContactUsCategoryDetailsAdapter(
    private val clickListener: ViewHolderItemClickListener
) : BindingRecyclerAdapter() {

    /**
     * When this is null, prepare adds no cells and onBindViewHolder returns right after the base
     * binding.
     */
    var contactUsCategoryDetails: ArrayList<ContactUsCategoryDetailsItem>? = null

    interface ViewHolderItemClickListener {
        fun onViewHolderItemClicked(
           view: View,
           contactUsCategoryDetailsItem: ContactUsCategoryDetailsItem
       )
        /**
         * Checked on every phone-row bind to decide between showing the call icon and clearing it.
         */
        fun isPhoneDialerAvailable(): Boolean
    }

    override fun prepare(cells: MutableList<BindingRecyclerAdapter.BindingViewHolderModel>) {
        // An item whose found type matches none of the four branches adds no cell.
        contactUsCategoryDetails?.forEach { categoryDetailsItem ->
            when (ContactUsCategoryDetailsItemType.find(categoryDetailsItem.type)) {
                ContactUsCategoryDetailsItemType.HEADER -> {
                    // Each cell gets a fresh random 64-bit id on every prepare call.
                    cells.add(BindingViewHolderModelImpl(
                        UUID.randomUUID().mostSignificantBits,
                        R.layout.layout_contact_us_category_header
                    ).apply {
                        // A missing label or value binds an empty string rather than null.
                        add(BR.header, categoryDetailsItem.label?.localizedValue.orEmpty())
                        add(BR.headerContentDescription, categoryDetailsItem.label?.localizedValueContentDescription.orEmpty())
                    })
                }
                ContactUsCategoryDetailsItemType.MESSAGE -> {
                    cells.add(BindingViewHolderModelImpl(
                        UUID.randomUUID().mostSignificantBits,
                        R.layout.layout_contact_us_category_message
                    ).apply {
                        add(BR.message, categoryDetailsItem.label?.localizedValue.orEmpty())
                        add(BR.messageContentDescription, categoryDetailsItem.label?.localizedValueContentDescription.orEmpty())
                    })
                }
                ContactUsCategoryDetailsItemType.PHONE -> {
                    cells.add(BindingViewHolderModelImpl(
                            UUID.randomUUID().mostSignificantBits,
                            R.layout.layout_contact_us_category_phone
                    ).apply {
                        add(BR.label, categoryDetailsItem.label?.localizedValue.orEmpty())
                        // Phone cells bind no content description here; onBindViewHolder builds it
                        // from the label and number.
                        add(BR.number, categoryDetailsItem.number?.localizedValue.orEmpty())
                    })
                }
                ContactUsCategoryDetailsItemType.LINK -> {
                    cells.add(BindingViewHolderModelImpl(
                        UUID.randomUUID().mostSignificantBits,
                        R.layout.layout_contact_us_category_link
                    ).apply {
                        add(BR.link, categoryDetailsItem.label?.localizedValue.orEmpty())
                        add(BR.linkContentDescription, categoryDetailsItem.label?.localizedValueContentDescription.orEmpty())
                    })
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The base binding runs first, so the layout's values are set before the extra behaviour
        // is attached.
        super.onBindViewHolder(holder, position)
        val details = contactUsCategoryDetails ?: return
        val view = holder.itemView
        // This assumes cells follow contactUsCategoryDetails one to one and in order, as prepare
        // adds them.
        val categoryDetailsItem = details[position]

        when(ContactUsCategoryDetailsItemType.find(categoryDetailsItem.type)) {
            ContactUsCategoryDetailsItemType.LINK -> {
                if (view is TextView) {
                    // The or keeps any existing paint flags and adds the underline.
                    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    view.setOnClickListener { clickListener.onViewHolderItemClicked(it, categoryDetailsItem) }
                }
            }
            ContactUsCategoryDetailsItemType.PHONE -> {
                if (view is TextFieldComponent) {
                    // The description is the label, a space, then the number run through
                    // toCharactersReadIndividually. With no label it starts with a space.
                    view.textView.contentDescription =
                        "${categoryDetailsItem.label?.localizedValue.orEmpty()} " +
                                AccessibilityUtils.toCharactersReadIndividually(
                                    categoryDetailsItem.number?.localizedValue.orEmpty()
                                )
                    if (clickListener.isPhoneDialerAvailable()) {
                        // The call icon gets a description combining the localized call text with
                        // the individually read number. Only the icon, not the whole row, starts
                        // the call.
                        view.setDrawable(R.drawable.button_selector_contact)
                        val description = view.context.getString(R.string.contactus_call_accessibility)
                        view.setDrawableContentDescription(
                            "$description ${AccessibilityUtils.toCharactersReadIndividually(
                                categoryDetailsItem.number?.localizedValue.orEmpty()
                            )}"
                        )
                        view.actionIcon.setOnClickListener { clickListener.onViewHolderItemClicked(it, categoryDetailsItem) }
                    } else {
                        // Resource id 0 is passed instead of the call drawable, and no click
                        // listener is set on the icon.
                        view.setDrawable(0)
                    }
                }
            }
            else -> {}
        }
    }

}
