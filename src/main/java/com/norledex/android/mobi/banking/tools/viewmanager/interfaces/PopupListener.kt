/*
 * Displays a popup for optional data and reports its dismissal through the given listener.
 */
package com.norledex.android.mobi.banking.tools.viewmanager.interfaces

import com.norledex.framework.fragments.alert.SimpleAlertFragment

interface PopupListener<T> {
    fun show(data: T?, dismissListener: SimpleAlertFragment.DismissListener)
}
