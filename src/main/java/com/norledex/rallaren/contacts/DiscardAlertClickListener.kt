package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.framework.fragments.alert.SimpleAlertFragment

/**
 * Discard button of the add contact alert: closes the alert, then runs the caller's listener.
 */
internal class DiscardAlertClickListener(
    val clickListener: View.OnClickListener,
    val dialog: SimpleAlertFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        clickListener.onClick(view)
    }
}
