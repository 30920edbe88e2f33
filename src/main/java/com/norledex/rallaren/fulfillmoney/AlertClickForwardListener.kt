package com.norledex.rallaren.fulfillmoney

import android.view.View
import com.norledex.framework.fragments.alert.SimpleAlertFragment

/**
 * Button listener of the fulfill money dialogs: closes the dialog, then hands the click on to the
 * caller's listener. The action index only tells the dialogs' buttons apart.
 */
internal class AlertClickForwardListener(
    val dialog: SimpleAlertFragment,
    val clickListener: View.OnClickListener,
    val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        clickListener.onClick(view)
    }
}
