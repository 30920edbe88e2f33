/*
 * State for a text-labelled button, enabled and with width 1 by default.
 */
package com.norledex.edesauthmobile.ui.views.components.button

data class ButtonTextState(
    val text: String,
    override val enabled: Boolean = true,
    override val width: Float = 1f
) : ButtonState
