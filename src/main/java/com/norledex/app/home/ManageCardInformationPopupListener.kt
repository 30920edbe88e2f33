/*
 * A popup listener for a data-less popup, whose show throws a NullPointerException whatever it is
 * given.
 */
package com.norledex.app.home

import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class ManageCardInformationPopupListener(): PopupListener<Void?> {

    override fun show(data: Void?, dismissListener: SimpleAlertFragment.DismissListener) {
        throw NullPointerException()
    }
}
