/*
 * A single no-argument hook whose default does nothing.
 */
package com.norledex.app.modules.accounts.viewmodels

interface EventCallback {
    fun onEvent() {}
}
