/*
 * Holds the state for a button drawn from a drawable icon, with optional accessibility text and
 * label.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.annotation.DrawableRes

data class ButtonImageState(
    @DrawableRes val icon: Int,
    val iconAccessibilityText: String? = null,
    val text: String? = null,
    override val enabled: Boolean = true,
    override val width: Float = 1f
) : ButtonState
