/*
 * Shared shape of pop up content; the one-button and two-button data classes both implement it.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.annotation.DrawableRes
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState

interface PopUpData {
    val title: String
    val heading: String?
    val message: String
    /**
     * Holds a drawable resource id.
     */
    @get:DrawableRes
    val icon: Int
    val iconAccessibilityText: String?
    val positiveButtonState: ButtonState
}
