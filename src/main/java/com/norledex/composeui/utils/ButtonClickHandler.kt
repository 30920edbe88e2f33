/*
 * Contract for running a click event, possibly filtered by the implementation.
 */
package com.norledex.composeui.utils

interface ButtonClickHandler {

    fun processEvent(event: () -> Unit)
}
