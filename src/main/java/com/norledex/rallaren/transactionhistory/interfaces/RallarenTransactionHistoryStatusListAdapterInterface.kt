/*
 * Wraps an Android ListAdapter and adds typed item access by position, which can return null, plus
 * reset and refresh hooks.
 */
package com.norledex.rallaren.transactionhistory.interfaces

import android.widget.ListAdapter

interface RallarenTransactionHistoryStatusListAdapterInterface<T> {

    fun getAdapter(): ListAdapter

    fun getCellItem(position: Int): T?

    fun getCellItems(): MutableList<T>

    fun reset()

    fun refresh()

}
