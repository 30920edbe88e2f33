/*
 * Callbacks PopupManager raises when its pending popup queue empties or gains views.
 */
package com.norledex.android.mobi.banking.tools.viewmanager.interfaces

interface EmptyQueueListener {
    fun queueEmpty()
    fun queueNotEmpty()
}
