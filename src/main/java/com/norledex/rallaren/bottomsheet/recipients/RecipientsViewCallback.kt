/*
 * Single callback class for the bottom sheet, where type picks what an invocation does. Types 0 to
 * 2 treat the argument as a View but forward a fixed view from the fragment's binding to
 * fragment.onClick. Type 3 and every other value replace the presenter's recipient or
 * device-contact list. They then replay the current search text through onTextChanged.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.view.View
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.framework.services.modules.contacts.Contact
import kotlin.jvm.functions.Function1

class RecipientsViewCallback(
    private val fragment: RallarenRecipientsBottomSheetFragment,
    val type: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (type) {
            // The cast only checks the argument's type; the binding's addNewContact view is what
            // reaches onClick. A non-View argument throws ClassCastException.
            0 -> with(it as View) {
                fragment.onClick(fragment.contentBinding.addNewContact)
            }

            1 -> with(it as View) {
                fragment.onClick(fragment.contentBinding.oneTimeRecipient)
            }

            2 -> with(it as View) {
                fragment.onClick(fragment.contentBinding.oneTimeRecipientInformation)
            }

            // The unchecked generic cast verifies only the ArrayList class; element types are not
            // checked here.
            3 -> with(it as ArrayList<EmtRecipient>) {
                fragment.contentPresenter.setRecipientList(this)
                fragment.onTextChanged(fragment.contentBinding.contactsSearchView.searchQuery.toString())
            }

            else -> with(it as List<Contact>) {
                fragment.contentPresenter.setDeviceContactList(this)
                fragment.onTextChanged(fragment.contentBinding.contactsSearchView.searchQuery.toString())
            }
        }
    }

}
