/*
 * A contact-us row whose phone button calls Listener when tapped. The button is wired only when
 * the device can dial and the layout is not a tablet layout, and otherwise it gets no click
 * handler. contactUsListener is read at tap time, so it must be set through
 * setContactUsClickListener before the first tap. An unset lateinit throws
 * UninitializedPropertyAccessException.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.norledex.app.R
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.framework.viewholders.BlankViewHolder
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.Utils

class MortgageContactUsViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BlankViewHolder(parent, layoutId) {

    interface Listener {
        /** Click on Contact us phone number */
        fun onContactUsPhoneClicked()
    }

    /**
     * Mandatory!
     */
    internal lateinit var contactUsListener: Listener

    fun setContactUsClickListener(mortgageContactUsListener: Listener) {
        contactUsListener = mortgageContactUsListener
    }

    override fun setupView(view: View) {

        // Phone Number
        if (Utils.isPhoneDialerAvailable(context) && !DisplayUtils.isTabletLayout(context)) {
            // A missing button view is skipped by the safe call.
            view.findViewById<TertiaryButtonComponent>(R.id.mortgage_contact_us_phone)?.also {
                it.isClickable = true
                it.setOnClickListener { contactUsListener.onContactUsPhoneClicked() }
            }
        }
    }
}
