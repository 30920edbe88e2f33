package com.norledex.googlepushpay.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.norledex.framework.ui.views.state.State
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus

// Observer of the contact information screen; the id selects which value is handled.
class GooglePayContactInformationObserver(private val fragment: GooglePayContactInformationFragment, private val id:Int):Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(id) {
            // Ids 0 and 1 observe the mobile number and email address state lists; values that are
            // null or not a List are ignored.
            0, 1 -> {
                with (it as? List<State>?) {
                    if (this != null)
                        (if (id == 0) fragment.mobileNumberState else fragment.contentBinding.googlePayAddEmailAddressContainer.state).stateList = this
                }
            }
            else -> {
                // Other ids observe a visibility; only VISIBLE scrolls to and focuses the error
                // header.
                with (it as? Int?) {
                    if (this != null) {
                        if (this == View.VISIBLE) {
                            with(fragment.contentBinding) {
                                fragment.scrollAndRequestFocus(scrollview, googlePayErrorMessageHeader)
                            }
                        }
                    }
                }
            }
        }
    }
}
